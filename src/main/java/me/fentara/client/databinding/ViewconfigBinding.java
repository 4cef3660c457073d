/*
 * Binds the viewconfig layout, a RelativeLayout with one required TextView, and exposes that text
 * view and the root. inflate creates the layout and can attach it; bind resolves the child by ID
 * and fails at once if it is absent.
 */
package me.fentara.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.fentara.client.R;

public final class ViewconfigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView configview;

  private ViewconfigBinding(@NonNull RelativeLayout rootView, @NonNull TextView configview) {
    this.rootView = rootView;
    this.configview = configview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewconfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated RelativeLayout as the returned view; parent only lends
    // layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.viewconfig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewconfigBinding bind(@NonNull View rootView) {
    int id = R.id.configview;
    TextView configview = ViewBindings.findChildViewById(rootView, id);
    // A missing configview is reported by its full resource name instead of producing a binding
    // with a null field.
    if (configview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes rootView is the layout's RelativeLayout; any other root type throws
    // ClassCastException.
    return new ViewconfigBinding((RelativeLayout) rootView, configview);
  }
}
