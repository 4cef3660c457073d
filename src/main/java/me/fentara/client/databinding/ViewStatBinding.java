/*
 * Wraps the view_stat layout, whose root is a LinearLayout holding an icon and two text views, and
 * hands out typed references to them. Both inflate overloads funnel into bind, which looks up each
 * child by ID and builds the binding only when all three are found. Otherwise it throws with the
 * missing resource name.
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

public final class ViewStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView statIcon;

  @NonNull
  public final TextView statLabel;

  @NonNull
  public final TextView statValue;

  private ViewStatBinding(@NonNull LinearLayout rootView, @NonNull ImageView statIcon,
      @NonNull TextView statLabel, @NonNull TextView statValue) {
    this.rootView = rootView;
    this.statIcon = statIcon;
    this.statLabel = statLabel;
    this.statValue = statValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the new LinearLayout as the return value; parent, if
    // given, only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.view_stat, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    // Lookups run in field order and stop at the first miss. With statIcon and statLabel present
    // but statValue absent, id is left at R.id.statValue and the exception names that resource.
    missingId: {
      id = R.id.statIcon;
      ImageView statIcon = ViewBindings.findChildViewById(rootView, id);
      if (statIcon == null) {
        break missingId;
      }

      id = R.id.statLabel;
      TextView statLabel = ViewBindings.findChildViewById(rootView, id);
      if (statLabel == null) {
        break missingId;
      }

      id = R.id.statValue;
      TextView statValue = ViewBindings.findChildViewById(rootView, id);
      if (statValue == null) {
        break missingId;
      }

      // The cast assumes the root is the layout's LinearLayout; any other view type throws
      // ClassCastException here.
      return new ViewStatBinding((LinearLayout) rootView, statIcon, statLabel, statValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
