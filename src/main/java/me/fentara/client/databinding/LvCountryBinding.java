/*
 * Holds the root row of lv_country and its two required child views. Both inflate overloads lead
 * into bind, which checks ivFlag and then tvNameCountry and throws a NullPointerException naming
 * the first one missing. A binding is therefore only built when both views are present.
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

/**
 * View binding of lv_country: the flag and name of one server row.
 */
public final class LvCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvNameCountry;

  private LvCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag,
      @NonNull TextView tvNameCountry) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvNameCountry = tvNameCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, then added to parent when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.lv_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress, so after a break it names the view that was missing.
      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tvNameCountry;
      TextView tvNameCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCountry == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new LvCountryBinding((LinearLayout) rootView, ivFlag, tvNameCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
