/*
 * Connects a sign-in layout's views to a LoginViewModel in both directions. executeBindings copies
 * the view model's username and password into the two EditText fields, and two
 * InverseBindingListener objects push user edits back through the view model's setters. The
 * constructor maps the inflated tree into a 14-slot array, hands the typed views to the parent
 * class and calls invalidateAll so the first pass binds everything. setViewModel and invalidateAll
 * only set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later
 * reads and clears those bits in one locked step and uses them to pick which views to update.
 */
package me.fentara.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.fentara.client.R;

public class SignInLayoutBindingImpl extends SignInLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slots 0 to 2 are not
        // listed here; they hold the root and the two EditText views, whose tags the constructor
        // clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_overlay, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.formLayout, 5);
        sViewsWithIds.put(R.id.btnSignIn, 6);
        sViewsWithIds.put(R.id.btnForgot, 7);
        sViewsWithIds.put(R.id.registerLayout, 8);
        sViewsWithIds.put(R.id.tvRegisterDetails, 9);
        sViewsWithIds.put(R.id.btnRegister, 10);
        sViewsWithIds.put(R.id.restorePurchaseLayout, 11);
        sViewsWithIds.put(R.id.tvSubscriptionDetails, 12);
        sViewsWithIds.put(R.id.btnRestorePurchases, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    // writes edits of etPassword back to viewModel.password
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String so it can be handed straight to the view
            // model setter.
            java.lang.String password = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            me.fentara.vpn.ui.viewmodels.LoginViewModel viewModel = mViewModel;
            // With no view model set, the edit is dropped and the text stays only in the view.
            if (viewModel != null) {
                viewModel.setPassword(password);
            }
        }
    };
    // writes edits of etUsername back to viewModel.username
    private androidx.databinding.InverseBindingListener etUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String username = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
            me.fentara.vpn.ui.viewmodels.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setUsername(username);
            }
        }
    };

    public SignInLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, one slot for each index from 0 to 13 that the other constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SignInLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so onFieldChange never has a field to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , bindings[3] != null ? LoadingOverlayBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // These tags were only read while mapping the views; once the views sit in fields, the
        // tags are cleared.
        this.etPassword.setTag(null);
        this.etUsername.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first bind pass so the fields get their text and the watchers get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which loses nothing: bit 0x2 alone passes the 0x3
                // text test and the 0x2 watcher test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting. Because the field starts with every bit set, this
            // is true before the constructor's first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id this binding accepts; any other id changes nothing and returns
        // false so the caller can tell it was not handled.
        if (1 == variableId) {
            setViewModel((me.fentara.vpn.ui.viewmodels.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable me.fentara.vpn.ui.viewmodels.LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass reloads both strings but does not attach the
            // text watchers a second time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields declared in the constructor, there is never a field change
        // to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelUsername = null;
        me.fentara.vpn.ui.viewmodels.LoginViewModel viewModel = mViewModel;

        // 0x3 matches either a new view model (0x1) or a full invalidation (0x2). With a null view
        // model both strings stay null, so both fields are given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, viewModelUsername);
        }
        // Watchers are attached only on a full invalidation, such as the first pass after
        // construction, and not on every view model change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, null, null, null, etUsernameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
