/*
 * Declares the typed handle for a registration layout that uses data binding: four EditTexts, a
 * progress bar, a status text, and a RegisterViewModel variable that drives them. A concrete
 * subclass supplies setViewModel and the binding logic. The static inflate and bind methods
 * delegate to ViewDataBinding, which picks that subclass by R.layout.register_layout. Overloads
 * without an explicit component pass DataBindingUtil's default component.
 */
package me.fentara.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.fentara.client.R;
import me.fentara.vpn.ui.viewmodels.RegisterViewModel;

public abstract class RegisterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRegisterConfirmPassword;

  @NonNull
  public final EditText etRegisterEmail;

  @NonNull
  public final EditText etRegisterPassword;

  @NonNull
  public final EditText etRegisterUsername;

  @NonNull
  public final ProgressBar ivLoading;

  @NonNull
  public final TextView tvLoginStatus;

  /**
   * Set only through the subclass's setViewModel and null until then, so getViewModel can return
   * null.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  protected RegisterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRegisterConfirmPassword, EditText etRegisterEmail, EditText etRegisterPassword,
      EditText etRegisterUsername, ProgressBar ivLoading, TextView tvLoginStatus) {
    // _localFieldCount is the number of observable fields the subclass listens to; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etRegisterConfirmPassword = etRegisterConfirmPassword;
    this.etRegisterEmail = etRegisterEmail;
    this.etRegisterPassword = etRegisterPassword;
    this.etRegisterUsername = etRegisterUsername;
    this.ivLoading = ivLoading;
    this.tvLoginStatus = tvLoginStatus;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<RegisterLayoutBinding>inflateInternal(inflater, R.layout.register_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated tree stands alone.
    return ViewDataBinding.<RegisterLayoutBinding>inflateInternal(inflater, R.layout.register_layout, null, false, component);
  }

  @NonNull
  public static RegisterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that is already inflated; the layout id passed here is what
    // lets the result be cast to this type.
    return (RegisterLayoutBinding)bind(component, view, R.layout.register_layout);
  }
}
