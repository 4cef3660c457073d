/*
 * Gives typed access to the views of the slide_fragment layout, whose root is a LinearLayout.
 * inflate builds the layout without attaching it, adds it to the parent itself when asked, then
 * passes the tree to bind. bind looks up each required child by id in a fixed order and stops at
 * the first missing one, naming it in a NullPointerException. On success every view is passed to
 * the private constructor and kept in a final field.
 */
package me.fentara.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.fentara.client.R;

public final class SlideFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSliderBottom;

  @NonNull
  public final ImageView ivCountrySlide;

  @NonNull
  public final ImageView ivPublicIP;

  /**
   * Same object as the root; bind does not look it up as a child.
   */
  @NonNull
  public final LinearLayout slideFragmentId;

  @NonNull
  public final TextView tvCountrySlide;

  @NonNull
  public final TextView tvIPAddress;

  @NonNull
  public final TextView tvMembershipType;

  @NonNull
  public final TextView tvRemainingDays;

  /**
   * Private, so instances come only from bind, which has already checked each child view for null.
   */
  private SlideFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSliderBottom,
      @NonNull ImageView ivCountrySlide, @NonNull ImageView ivPublicIP,
      @NonNull LinearLayout slideFragmentId, @NonNull TextView tvCountrySlide,
      @NonNull TextView tvIPAddress, @NonNull TextView tvMembershipType,
      @NonNull TextView tvRemainingDays) {
    this.rootView = rootView;
    this.btnSliderBottom = btnSliderBottom;
    this.ivCountrySlide = ivCountrySlide;
    this.ivPublicIP = ivPublicIP;
    this.slideFragmentId = slideFragmentId;
    this.tvCountrySlide = tvCountrySlide;
    this.tvIPAddress = tvIPAddress;
    this.tvMembershipType = tvMembershipType;
    this.tvRemainingDays = tvRemainingDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is built detached and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; addView does that below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.slide_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    missingId: {
      id = R.id.btnSliderBottom;
      Button btnSliderBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnSliderBottom == null) {
        break missingId;
      }

      id = R.id.ivCountrySlide;
      ImageView ivCountrySlide = ViewBindings.findChildViewById(rootView, id);
      if (ivCountrySlide == null) {
        break missingId;
      }

      id = R.id.ivPublicIP;
      ImageView ivPublicIP = ViewBindings.findChildViewById(rootView, id);
      if (ivPublicIP == null) {
        break missingId;
      }

      // The root itself fills this field. The cast depends on the layout's root being a
      // LinearLayout, which is also what getRoot returns.
      LinearLayout slideFragmentId = (LinearLayout) rootView;

      id = R.id.tvCountrySlide;
      TextView tvCountrySlide = ViewBindings.findChildViewById(rootView, id);
      if (tvCountrySlide == null) {
        break missingId;
      }

      id = R.id.tvIPAddress;
      TextView tvIPAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIPAddress == null) {
        break missingId;
      }

      id = R.id.tvMembershipType;
      TextView tvMembershipType = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipType == null) {
        break missingId;
      }

      id = R.id.tvRemainingDays;
      TextView tvRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDays == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as slideFragmentId, so both fields refer to the
      // same view.
      return new SlideFragmentBinding((LinearLayout) rootView, btnSliderBottom, ivCountrySlide,
          ivPublicIP, slideFragmentId, tvCountrySlide, tvIPAddress, tvMembershipType,
          tvRemainingDays);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
