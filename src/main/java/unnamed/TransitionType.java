/*
 * Int-backed value type with two shared instances, 0 and 1; equality and hashing use only the
 * value, so new TransitionType(1) equals jumpCutMode.
 */
package unnamed;

public final class TransitionType {
    public static final TransitionType defaultMode = new TransitionType(0);
    public static final TransitionType jumpCutMode = new TransitionType(1);
    public final int value;

    public TransitionType(int value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof TransitionType) {
                int otherValue = ((TransitionType) o).value;
                if (this.value == otherValue) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Value 1 hashes to 31 and 0 to 0; equal values always give equal hashes.
        return this.value * 31;
    }

    @Override
    public final String toString() {
        int i = this.value;
        if (i != 0) {
            if (i != 1) {
                // Values other than 0 and 1 are still rendered, via TextFormat.prefixed with an
                // "Unknown value: " prefix.
                return TextFormat.prefixed(i, "Unknown value: ");
            }
            return "JUMP_CUT";
        }
        return "DEFAULT";
    }
}
