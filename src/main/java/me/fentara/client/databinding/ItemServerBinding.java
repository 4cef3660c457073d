/*
 * Binds one server row from item_server: a flag and a chevron image, name, subtitle and connected
 * texts, and the row's root. bind looks up five ids in order and throws on the first absent one.
 * The root is exposed twice, as rootView and as rowRoot.
 */
package me.fentara.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.fentara.client.R;

public final class ItemServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivFlag;

  /**
   * Same object as the root returned by getRoot; bind fills it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout rowRoot;

  @NonNull
  public final TextView tvConnected;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSub;

  private ItemServerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChevron,
      @NonNull ImageView ivFlag, @NonNull LinearLayout rowRoot, @NonNull TextView tvConnected,
      @NonNull TextView tvName, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.ivFlag = ivFlag;
    this.rowRoot = rowRoot;
    this.tvConnected = tvConnected;
    this.tvName = tvName;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; attachToParent true adds the row itself and
    // then requires parent non-null.
    View root = inflater.inflate(R.layout.item_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to it; e.g. with both images found and
    // tvConnected missing, the message names tvConnected.
    missingId: {
      id = R.id.ivChevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      // A ClassCastException is thrown here, before tvConnected is searched, if the root is not a
      // LinearLayout; id is left at R.id.ivFlag but no break can follow until it is reassigned.
      LinearLayout rowRoot = (LinearLayout) rootView;

      id = R.id.tvConnected;
      TextView tvConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvConnected == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      return new ItemServerBinding((LinearLayout) rootView, ivChevron, ivFlag, rowRoot, tvConnected,
          tvName, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
