/*
 * Holds a slide-offset function and an animation spec as a value. Equality, hashing and the text
 * form all use both fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FlowTransform {

    public final Function1 slideOffset;

    public final TrackFormatInterface animationSpec;

    public FlowTransform(Function1 slideOffset, TrackFormatInterface animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof FlowTransform)) {
            return false;
        }
        FlowTransform other = (FlowTransform) that;
        // Both fields must match through Objects2.equal. A mismatch in either one makes the
        // objects unequal.
        if (!Objects2.equal(slideOffset, other.slideOffset)) {
            return false;
        }
        if (!Objects2.equal(animationSpec, other.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the offset hash plus the spec hash. With hashes 2 and 5 it is 62
        // + 5 = 67.
        int result = slideOffset.hashCode() * 31;
        return animationSpec.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + slideOffset + ", animationSpec=" + animationSpec + ")";
    }
}
