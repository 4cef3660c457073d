package me.fentara.client;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.fentara.client.databinding.RegisterLayoutBindingImpl;
import me.fentara.client.databinding.SignInLayoutBindingImpl;

/**
 * Turns an inflated view into its binding for register_layout or sign_in_layout; any other layout
 * id yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // Layout ids not handled here are left to the base adapters mapper listed here.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A recognised id needs a non-null root tag; a missing tag throws.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_REGISTERLAYOUT: {
                    // The tag must match exactly; any other value throws, naming the received
                    // tag.
                    if ("layout/register_layout_0".equals(tag)) {
                        // The binding maps its seven slots (slot 0 is the root ScrollView), keeps
                        // itself on the root view under the dataBinding tag id and asks for a
                        // rebind.
                        return new RegisterLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for register_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SIGNINLAYOUT: {
                    if ("layout/sign_in_layout_0".equals(tag)) {
                        // Fourteen slots cover indexes 0 to 13; slot 0 holds the root FrameLayout
                        // and slot 3 the loading_overlay include, which may be absent.
                        return new SignInLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sign_in_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for a layout id absent from the lookup.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Neither layout has a merge root, so there is nothing to bind from several views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "viewModel");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/register_layout_0", R.layout.register_layout);
            sKeys.put("layout/sign_in_layout_0", R.layout.sign_in_layout);
        }
    }
}
