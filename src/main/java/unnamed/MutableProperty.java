/*
 * Abstract base that marks a Kotlin property reference as mutable by adding KMutableProperty; the
 * constructor passes every argument unchanged to PropertyReference.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.KMutableProperty;

public abstract class MutableProperty extends PropertyReference implements KMutableProperty {
    public MutableProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
