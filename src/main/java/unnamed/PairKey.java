/*
 * Immutable key pairing an index with an enabled flag; two keys are equal only when both match.
 * hashCode is index * 31 plus 1 when enabled, so index 2 gives 63 enabled and 62 disabled.
 */
package unnamed;

public final class PairKey {
    public final boolean enabled;
    public final int index;

    public PairKey(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PairKey.class != obj.getClass()) {
            return false;
        }
        PairKey pairKey = (PairKey) obj;
        return this.index == pairKey.index && this.enabled == pairKey.enabled;
    }

    public final int hashCode() {
        return (this.index * 31) + (this.enabled ? 1 : 0);
    }
}
