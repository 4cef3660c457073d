/*
 * An immutable pair of longs with value equality and a hash built from both values.
 */
package unnamed;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LongPair) {
            LongPair otherPair = (LongPair) other;
            long otherFirst = otherPair.first;
            // first is compared through PackedValues.areEqual and second by plain ==, and both
            // must match.
            if (PackedValues.areEqual(this.first, otherFirst)) {
                return second == otherPair.second;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // first is weighted by 31. For example, (1, 2) hashes to 31 + 2 = 33.
        int i = Long.hashCode(first) * 31;
        return Long.hashCode(second) + i;
    }
}
