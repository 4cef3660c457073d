/*
 * Holds one inherit mode and compares holders by that mode. The field is final and set inline to
 * InheritMode.Inherit, so any two holders are equal. hashCode mixes constant flag values with the
 * mode's hash, so equal holders also hash alike.
 */
package unnamed;

public final class InheritModeHolder {

    public final InheritMode inheritMode = InheritMode.Inherit;

    @Override
    public final boolean equals(Object obj) {
        InheritModeHolder inheritModeHolder;
        if (obj != this) {
            if (obj instanceof InheritModeHolder) {
                inheritModeHolder = (InheritModeHolder) obj;
                if (this.inheritMode == inheritModeHolder.inheritMode) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    // Combines the fixed flag values with the inherit mode
    @Override
    public final int hashCode() {
        int first = HashCombiner.mix(Boolean.hashCode(true) * 31, 31, true);
        int second = HashCombiner.mix((inheritMode.hashCode() + first) * 31, 31, true);
        return ((Boolean.hashCode(true) + second) * 31 + 2) * 31;
    }

}
