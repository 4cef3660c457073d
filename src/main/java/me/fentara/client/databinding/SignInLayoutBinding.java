/*
 * Declares the data-binding view for the sign-in form. It holds the form's input fields, buttons,
 * layout sections and an included loading overlay binding, plus a bindable login view model. The
 * static inflate and bind methods resolve sign_in_layout through ViewDataBinding and cast the
 * result to this type. The overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads that take one. The class is abstract: setViewModel has
 * no body here, and getViewModel just reads the protected mViewModel field.
 */
package me.fentara.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import me.fentara.client.R;
import me.fentara.vpn.ui.viewmodels.LoginViewModel;

public abstract class SignInLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnForgot;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final MaterialButton btnRestorePurchases;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final LinearLayout formLayout;

  /**
   * A nested binding for the included overlay, not a View; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LoadingOverlayBinding loadingOverlay;

  @NonNull
  public final LinearLayout registerLayout;

  @NonNull
  public final LinearLayout restorePurchaseLayout;

  @NonNull
  public final TextView tvRegisterDetails;

  @NonNull
  public final TextView tvSubscriptionDetails;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Protected, so only subclasses build instances; the component, root and _localFieldCount go to
   * ViewDataBinding, and the views are stored as passed.
   */
  protected SignInLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, MaterialButton btnForgot, MaterialButton btnRegister,
      MaterialButton btnRestorePurchases, MaterialButton btnSignIn, EditText etPassword,
      EditText etUsername, LinearLayout formLayout, LoadingOverlayBinding loadingOverlay,
      LinearLayout registerLayout, LinearLayout restorePurchaseLayout, TextView tvRegisterDetails,
      TextView tvSubscriptionDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnForgot = btnForgot;
    this.btnRegister = btnRegister;
    this.btnRestorePurchases = btnRestorePurchases;
    this.btnSignIn = btnSignIn;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.formLayout = formLayout;
    this.loadingOverlay = loadingOverlay;
    this.registerLayout = registerLayout;
    this.restorePurchaseLayout = restorePurchaseLayout;
    this.tvRegisterDetails = tvRegisterDetails;
    this.tvSubscriptionDetails = tvSubscriptionDetails;
  }

  /**
   * Has no body here, so storing the model into mViewModel and any rebinding are left to a
   * subclass.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the layout ID and the caller's attachToRoot directly, unlike the
    // view-binding classes above, which inflate detached and attach afterwards.
    return ViewDataBinding.<SignInLayoutBinding>inflateInternal(inflater, R.layout.sign_in_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignInLayoutBinding>inflateInternal(inflater, R.layout.sign_in_layout, null, false, component);
  }

  public static SignInLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns a general binding for the layout ID, hence the cast to
    // this type.
    return (SignInLayoutBinding)bind(component, view, R.layout.sign_in_layout);
  }
}
