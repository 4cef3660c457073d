/*
 * Weak reference to a target that also holds a strong reference to an arbitrary tag, which
 * outlives the target.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class TaggedWeakReference extends WeakReference<ReferenceTarget> {
    public final Object tag;

    public TaggedWeakReference(ReferenceTarget referenceTarget, Object obj) {
        super(referenceTarget);
        this.tag = obj;
    }
}
