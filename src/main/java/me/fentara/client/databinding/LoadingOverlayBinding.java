/*
 * Wraps an inflated loading_overlay view. inflate inflates the layout and may attach it, then bind
 * finds the one required text view by ID and builds the binding, or throws a NullPointerException
 * that names the missing ID.
 */
package me.fentara.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.fentara.client.R;

/**
 * View binding of loading_overlay (a progress spinner with the running task's text), included in
 * sign_in_layout and subscription_layout.
 */
public final class LoadingOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loadingText;

  private LoadingOverlayBinding(@NonNull FrameLayout rootView, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent; the view is added only after inflation.
    View root = inflater.inflate(R.layout.loading_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingOverlayBinding bind(@NonNull View rootView) {
    // findViewById searches the root as well as its descendants.
    TextView loadingText = rootView.findViewById(R.id.loadingText);
    if (loadingText == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.loadingText));
    }
    // A root that is not a FrameLayout fails this cast.
    return new LoadingOverlayBinding((FrameLayout) rootView, loadingText);
  }
}
