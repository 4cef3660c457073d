/*
 * Binds a layout that is merged straight into a caller's container. inflate adds the layout's
 * views to the parent and then binds against the parent itself, so getRoot returns that parent
 * rather than a view of its own. bind finds the required share_config button or throws
 * NullPointerException naming its ID.
 */
package me.fentara.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.fentara.client.R;

public final class ShareFabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton shareConfig;

  private ShareFabBinding(@NonNull View rootView, @NonNull ImageButton shareConfig) {
    this.rootView = rootView;
    this.shareConfig = shareConfig;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareFabBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked despite the annotation, because a null parent would leave nothing to inflate into or
    // bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's contents to parent, so its return value is
    // ignored and parent becomes the binding root.
    inflater.inflate(R.layout.share_fab, parent);
    return bind(parent);
  }

  @NonNull
  public static ShareFabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.share_config;
      ImageButton shareConfig = ViewBindings.findChildViewById(rootView, id);
      if (shareConfig == null) {
        break missingId;
      }

      return new ShareFabBinding(rootView, shareConfig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
