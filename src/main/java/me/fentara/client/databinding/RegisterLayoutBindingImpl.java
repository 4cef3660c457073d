/*
 * Implements two-way binding between the registration form's four EditTexts and a
 * RegisterViewModel. Setting the view model marks dirty bits and requests a rebind.
 * executeBindings then copies email, username, password and password confirmation into the fields.
 * In the other direction, text watchers installed on the first pass push each edit back through
 * the matching setter. mDirtyFlags, guarded by synchronized(this), records pending work: bit 0x1
 * for a new view model and 0x2 for the one-time setup.
 */
package me.fentara.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.fentara.client.R;
import me.fentara.vpn.ui.viewmodels.RegisterViewModel;

public class RegisterLayoutBindingImpl extends RegisterLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots in the bindings array for views reached by id rather than by a binding
        // tag: the progress bar goes to slot 5 and the status text to slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLoading, 5);
        sViewsWithIds.put(R.id.tvLoginStatus, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etRegisterConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.passwordConfirm
            java.lang.String passwordConfirm = TextViewBindingAdapter.getTextString(etRegisterConfirmPassword);
            // Reads the field once into a local, so the null check and the setter use the same
            // instance; edits made while no view model is set are dropped.
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPasswordConfirm(passwordConfirm);
            }
        }
    };
    private InverseBindingListener etRegisterEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.email
            java.lang.String email = TextViewBindingAdapter.getTextString(etRegisterEmail);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setEmail(email);
            }
        }
    };
    private InverseBindingListener etRegisterPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.password
            java.lang.String password = TextViewBindingAdapter.getTextString(etRegisterPassword);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPassword(password);
            }
        }
    };
    private InverseBindingListener etRegisterUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.username
            java.lang.String username = TextViewBindingAdapter.getTextString(etRegisterUsername);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setUsername(username);
            }
        }
    };

    public RegisterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 7-slot array, one slot per bound view or
        // view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RegisterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order maps to fields: 4 is the confirm password, 1 email, 3 password, 2 username, 5
        // the progress bar and 6 the status text, with the root in slot 0.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to find these views.
        this.etRegisterConfirmPassword.setTag(null);
        this.etRegisterEmail.setTag(null);
        this.etRegisterPassword.setTag(null);
        this.etRegisterUsername.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns this instance
        // rather than making another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone redoes everything: executeBindings copies the text whenever
                // either bit of 0x3 is set, and it installs the watchers only under 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set; no child bindings are checked because sIncludes is
        // null.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view-model variable, the same value passed to notifyPropertyChanged below;
        // any other id returns false to show this layout lacks that variable.
        if (1 == variableId) {
            setViewModel((me.fentara.vpn.ui.viewmodels.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable me.fentara.vpn.ui.viewmodels.RegisterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORs in 0x1, so a pending 0x2 setup bit survives when the view model is set before
            // the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls fold into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty; only
        // setViewModel and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so flags set during this pass
            // cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelUsername = null;
        me.fentara.vpn.ui.viewmodels.RegisterViewModel viewModel = mViewModel;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelPasswordConfirm = null;

        // With dirtyFlags 0x1, as after setViewModel on a layout already bound, the four getters
        // run and the texts update but the watchers are not installed again; at the first pass it
        // is 0x2 or 0x3, so both happen. A null view model leaves all four strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                    // read viewModel.passwordConfirm
                    viewModelPasswordConfirm = viewModel.getPasswordConfirm();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips text that is unchanged, which keeps the cursor
            // in place and stops the inverse listeners from feeding back into themselves.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegisterConfirmPassword, viewModelPasswordConfirm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegisterEmail, viewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegisterPassword, viewModelPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegisterUsername, viewModelUsername);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Installed only under bit 0x2; the three nulls mean no before, on or after-change
            // callbacks besides the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegisterConfirmPassword, null, null, null, etRegisterConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegisterEmail, null, null, null, etRegisterEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegisterPassword, null, null, null, etRegisterPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegisterUsername, null, null, null, etRegisterUsernameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
