/*
 * Gives typed access to the views of the subscription_layout layout, whose root is a FrameLayout.
 * Two children are included layouts, and each is held as its own binding object rather than as a
 * plain view. inflate builds the layout detached, adds it to the parent only when asked, and then
 * calls bind. bind resolves every child by id in a fixed order; the first one missing ends the
 * search and is reported by its resource name in a NullPointerException. Only when all children
 * are found does it call the private constructor, which stores them in final fields.
 */
package me.fentara.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.fentara.client.R;

public final class SubscriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView connectionStatus;

  @NonNull
  public final MaterialButton existingMemberLoginButton;

  /**
   * Binding of an included layout, built in bind from the child found under the loading_overlay
   * id.
   */
  @NonNull
  public final LoadingOverlayBinding loadingOverlay;

  @NonNull
  public final LinearLayout loggedInView;

  @NonNull
  public final LinearLayout logoLayout;

  @NonNull
  public final LinearLayout logoLayout2;

  @NonNull
  public final TextView privacyPolicyButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton restorePurchaseButton;

  @NonNull
  public final MaterialButton startSubscriptionButton;

  @NonNull
  public final MaterialButton subDemoLogin;

  /**
   * Binding of an included layout, built in bind from the child found under the subLogin id.
   */
  @NonNull
  public final SubscriptionLoginBinding subLogin;

  @NonNull
  public final MaterialButton supportedServices;

  @NonNull
  public final TextView termsAndConditionsButton;

  @NonNull
  public final TextView tvCancelDetails;

  @NonNull
  public final TextView tvSubScribe;

  @NonNull
  public final TextView tvSubscriptionDetails;

  /**
   * Private, so it is reached only through bind. By then every argument has been checked for null,
   * and both included layouts have already been wrapped.
   */
  private SubscriptionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView connectionStatus,
      @NonNull MaterialButton existingMemberLoginButton,
      @NonNull LoadingOverlayBinding loadingOverlay, @NonNull LinearLayout loggedInView,
      @NonNull LinearLayout logoLayout, @NonNull LinearLayout logoLayout2,
      @NonNull TextView privacyPolicyButton, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton restorePurchaseButton,
      @NonNull MaterialButton startSubscriptionButton, @NonNull MaterialButton subDemoLogin,
      @NonNull SubscriptionLoginBinding subLogin, @NonNull MaterialButton supportedServices,
      @NonNull TextView termsAndConditionsButton, @NonNull TextView tvCancelDetails,
      @NonNull TextView tvSubScribe, @NonNull TextView tvSubscriptionDetails) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.connectionStatus = connectionStatus;
    this.existingMemberLoginButton = existingMemberLoginButton;
    this.loadingOverlay = loadingOverlay;
    this.loggedInView = loggedInView;
    this.logoLayout = logoLayout;
    this.logoLayout2 = logoLayout2;
    this.privacyPolicyButton = privacyPolicyButton;
    this.progressBar = progressBar;
    this.restorePurchaseButton = restorePurchaseButton;
    this.startSubscriptionButton = startSubscriptionButton;
    this.subDemoLogin = subDemoLogin;
    this.subLogin = subLogin;
    this.supportedServices = supportedServices;
    this.termsAndConditionsButton = termsAndConditionsButton;
    this.tvCancelDetails = tvCancelDetails;
    this.tvSubScribe = tvSubScribe;
    this.tvSubscriptionDetails = tvSubscriptionDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is built detached and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view; attachment is left to addView below, so it
    // happens at most once.
    View root = inflater.inflate(R.layout.subscription_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    // id is set before each lookup, so after a break it still names the child that was not found.
    // Only the first missing child is reported, even if several are absent.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.connectionStatus;
      TextView connectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatus == null) {
        break missingId;
      }

      id = R.id.existingMemberLoginButton;
      MaterialButton existingMemberLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (existingMemberLoginButton == null) {
        break missingId;
      }

      // The id name loading_overlay does not match the field name loadingOverlay, so a rename in
      // the layout must keep this lookup in step.
      id = R.id.loading_overlay;
      // Found as a plain View first, so a missing include is reported by its id like any other
      // child before it is wrapped below.
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the included binding is never built from a
      // missing view.
      LoadingOverlayBinding binding_loadingOverlay = LoadingOverlayBinding.bind(loadingOverlay);

      id = R.id.loggedInView;
      LinearLayout loggedInView = ViewBindings.findChildViewById(rootView, id);
      if (loggedInView == null) {
        break missingId;
      }

      id = R.id.logoLayout;
      LinearLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.logoLayout2;
      LinearLayout logoLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout2 == null) {
        break missingId;
      }

      id = R.id.privacyPolicyButton;
      TextView privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.restorePurchaseButton;
      MaterialButton restorePurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchaseButton == null) {
        break missingId;
      }

      id = R.id.startSubscriptionButton;
      MaterialButton startSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (startSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.subDemoLogin;
      MaterialButton subDemoLogin = ViewBindings.findChildViewById(rootView, id);
      if (subDemoLogin == null) {
        break missingId;
      }

      id = R.id.subLogin;
      // Looked up as a plain View for the same reason as the loading overlay: the null check comes
      // before the wrap.
      View subLogin = ViewBindings.findChildViewById(rootView, id);
      if (subLogin == null) {
        break missingId;
      }
      // The included layout's own binding performs its checks here, so a child missing inside it
      // is reported from that binding's bind.
      SubscriptionLoginBinding binding_subLogin = SubscriptionLoginBinding.bind(subLogin);

      id = R.id.supportedServices;
      MaterialButton supportedServices = ViewBindings.findChildViewById(rootView, id);
      if (supportedServices == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsButton;
      TextView termsAndConditionsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsButton == null) {
        break missingId;
      }

      id = R.id.tvCancelDetails;
      TextView tvCancelDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDetails == null) {
        break missingId;
      }

      id = R.id.tvSubScribe;
      TextView tvSubScribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubScribe == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionDetails;
      TextView tvSubscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDetails == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a lookup, so the layout's root element must be a
      // FrameLayout for this to succeed.
      return new SubscriptionLayoutBinding((FrameLayout) rootView, bottomLayout, connectionStatus,
          existingMemberLoginButton, binding_loadingOverlay, loggedInView, logoLayout, logoLayout2,
          privacyPolicyButton, progressBar, restorePurchaseButton, startSubscriptionButton,
          subDemoLogin, binding_subLogin, supportedServices,
          termsAndConditionsButton, tvCancelDetails, tvSubScribe, tvSubscriptionDetails);
    }
    // getResourceName gives the id's package:type/entry name, so the message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
