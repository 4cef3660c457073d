/*
 * Exposes a float "childrenAlpha" on a ViewGroup as an animatable Property. The value is kept in a
 * view tag and copied to the alpha of each current child.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import com.google.android.material.R;

public final class ChildrenAlphaProperty extends Property {
    public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

    public ChildrenAlphaProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public final Object get(Object object) {
        Float alpha = (Float) ((ViewGroup) object).getTag(R.id.mtrl_internal_children_alpha_tag);
        // With no tag stored yet, the value reads as fully opaque, 1.0.
        return alpha != null ? alpha : Float.valueOf(1.0f);
    }

    @Override
    public final void set(Object object, Object value) {
        ViewGroup viewGroup = (ViewGroup) object;
        Float alpha = (Float) value;
        float alphaValue = alpha.floatValue();
        // The tag is written so a later get returns this value. Children added after this call are
        // not updated.
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(alphaValue);
        }
    }
}
