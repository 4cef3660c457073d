package me.fentara.client;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingMapper;
import unnamed.ErrorHelper;
import unnamed.ErrorReporter;
import unnamed.IncludedLayoutBinding;
import unnamed.LayoutBinding;
import unnamed.RegisterInputListener;
import unnamed.RegisterLayoutBinding;
import unnamed.SignInInputListener;
import unnamed.SignInLayoutBinding;

/**
 * Turns an inflated view into its binding for register_layout or sign_in_layout; any other layout
 * id yields null.
 */
public class DataBinderMapperImpl extends BindingMapper {
    private static final int LAYOUT_REGISTERLAYOUT = 1;
    private static final int LAYOUT_SIGNINLAYOUT = 2;
    /**
     * SparseIntArray.get returns 0 for an absent key, so the layout constants start at 1 and 0
     * means the id is not handled here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_layout, LAYOUT_REGISTERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in_layout, LAYOUT_SIGNINLAYOUT);
    }
    @Override
    public final List getBindingMappers() {
        ArrayList result = new ArrayList<>(1);
        // Layout ids not handled here are left to the base adapters mapper listed here.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    @Override
    public final LayoutBinding bindLayout(View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A recognised id needs a non-null root tag; a missing tag is reported and null is
        // returned.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                ErrorReporter.fail("view must have a tag");
                return null;
            }
            switch(localizedLayoutId) {
                case  LAYOUT_REGISTERLAYOUT: {
                    // The tag must match exactly; any other value is reported along with the
                    // received tag, and null is returned.
                    if ("layout/register_layout_0".equals(tag)) {
                        // Seven slots cover indexes 0 to 6; slot 0 holds the root ScrollView.
                        Object[] bindings = new Object[7];
                        LayoutBinding.mapBindings(view, bindings, RegisterLayoutBinding.viewsWithIds, true);
                        EditText firstInput = (EditText) bindings[4];
                        EditText secondInput = (EditText) bindings[1];
                        EditText thirdInput = (EditText) bindings[3];
                        EditText fourthInput = (EditText) bindings[2];
                        ProgressBar progressBar = (ProgressBar) bindings[5];
                        TextView label = (TextView) bindings[6];
                        RegisterLayoutBinding binding = new RegisterLayoutBinding(view, firstInput, secondInput,
                                thirdInput, fourthInput);
                        binding.firstListener = new RegisterInputListener(binding, 0);
                        binding.secondListener = new RegisterInputListener(binding, 1);
                        binding.thirdListener = new RegisterInputListener(binding, 2);
                        binding.fourthListener = new RegisterInputListener(binding, 3);
                        // All flag bits stay set during setup; they are replaced by 2 under the
                        // binding's monitor before rebinding.
                        binding.dirtyFlags = -1L;
                        // These tags are cleared only after mapBindings has walked the view tree.
                        binding.firstBoundView.setTag(null);
                        binding.secondBoundView.setTag(null);
                        binding.thirdBoundView.setTag(null);
                        binding.fourthBoundView.setTag(null);
                        ((ScrollView) bindings[0]).setTag(null);
                        // the binding is kept on the root view under this tag id
                        view.setTag(2131361972, binding);
                        synchronized (binding) {
                            binding.dirtyFlags = 2L;
                        }
                        // Rebinding is requested last, once the binding is stored on the root and
                        // its flags are set.
                        binding.requestRebind();
                        return binding;
                    }
                    ErrorHelper.failWithValue("The tag for register_layout is invalid. Received: ", tag);
                    return null;
                }
                case  LAYOUT_SIGNINLAYOUT: {
                    if ("layout/sign_in_layout_0".equals(tag)) {
                        // Fourteen slots cover indexes 0 to 13; slot 0 holds the root FrameLayout.
                        Object[] bindings = new Object[14];
                        LayoutBinding.mapBindings(view, bindings, SignInLayoutBinding.viewsWithIds, true);
                        ImageButton imageButton = (ImageButton) bindings[4];
                        MaterialButton firstButton = (MaterialButton) bindings[7];
                        MaterialButton secondButton = (MaterialButton) bindings[10];
                        MaterialButton thirdButton = (MaterialButton) bindings[13];
                        MaterialButton fourthButton = (MaterialButton) bindings[6];
                        EditText firstInput = (EditText) bindings[2];
                        EditText secondInput = (EditText) bindings[1];
                        LinearLayout container = (LinearLayout) bindings[5];
                        Object includedView = bindings[3];
                        // Slot 3 may be empty; included is then null and is passed on as null.
                        IncludedLayoutBinding included = includedView != null
                                ? IncludedLayoutBinding.bind((View) includedView) : null;
                        LinearLayout firstRow = (LinearLayout) bindings[8];
                        LinearLayout secondRow = (LinearLayout) bindings[11];
                        TextView firstLabel = (TextView) bindings[9];
                        TextView secondLabel = (TextView) bindings[12];
                        SignInLayoutBinding binding = new SignInLayoutBinding(view, imageButton, firstButton,
                                secondButton, thirdButton, fourthButton, firstInput, secondInput, included, firstRow,
                                secondRow);
                        binding.firstListener = new SignInInputListener(binding, 0);
                        binding.secondListener = new SignInInputListener(binding, 1);
                        // Same flag sequence as register_layout: all bits set, then 2 under the
                        // lock before rebinding.
                        binding.dirtyFlags = -1L;
                        binding.firstBoundView.setTag(null);
                        binding.secondBoundView.setTag(null);
                        ((FrameLayout) bindings[0]).setTag(null);
                        // the binding is kept on the root view under this tag id
                        view.setTag(2131361972, binding);
                        synchronized (binding) {
                            binding.dirtyFlags = 2L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    ErrorHelper.failWithValue("The tag for sign_in_layout is invalid. Received: ", tag);
                    return null;
                }
            }
        }
        // Reached only for a layout id absent from the lookup.
        return null;
    }
}
