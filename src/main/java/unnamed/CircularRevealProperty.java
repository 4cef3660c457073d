/*
 * Exposes a reveal widget's reveal info as an android.util.Property, so an animator can read and
 * write it by property object instead of through direct calls.
 */
package unnamed;

import android.util.Property;

public final class CircularRevealProperty extends Property {
    /**
     * Shared instance named "circularReveal". get and set cast the target to RevealWidget, so any
     * other object type fails with ClassCastException.
     */
    public static final CircularRevealProperty CIRCULAR_REVEAL = new CircularRevealProperty(RevealInfo.class, "circularReveal");

    public CircularRevealProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override // android.util.Property
    public final Object get(Object obj) {
        return ((RevealWidget) obj).getRevealInfo();
    }

    @Override // android.util.Property
    public final void set(Object obj, Object obj2) {
        ((RevealWidget) obj).setRevealInfo((RevealInfo) obj2);
    }
}
