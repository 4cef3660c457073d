/*
 * Wraps the root of payments_layout. inflate inflates the layout and may attach it, and bind only
 * checks that the view is non-null and casts it, because no children are looked up.
 */
package me.fentara.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.fentara.client.R;

/**
 * View binding for the payments_layout layout. It has no views with IDs, so only the root is
 * exposed.
 */
public final class PaymentsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PaymentsLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payments_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsLayoutBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming the parameter even when a caller
    // ignores the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any LinearLayout root is accepted, while any other view type fails the cast.
    return new PaymentsLayoutBinding((LinearLayout) rootView);
  }
}
