/*
 * Binds the item_section layout, a LinearLayout root with a section icon and a section text, to
 * final fields. bind requires both ids and throws naming the first one missing; both inflate
 * overloads call it after inflating.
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

public final class ItemSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSectionIcon;

  @NonNull
  public final TextView tvSection;

  private ItemSectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSectionIcon,
      @NonNull TextView tvSection) {
    this.rootView = rootView;
    this.ivSectionIcon = ivSectionIcon;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the view is added exactly
    // once, on the next line, which then needs parent non-null.
    View root = inflater.inflate(R.layout.item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionBinding bind(@NonNull View rootView) {
    int id;
    // If ivSectionIcon is missing the break fires before tvSection is searched, so id names
    // ivSectionIcon.
    missingId: {
      id = R.id.ivSectionIcon;
      ImageView ivSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionIcon == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      // ClassCastException results if the root passed to bind is not a LinearLayout.
      return new ItemSectionBinding((LinearLayout) rootView, ivSectionIcon, tvSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
