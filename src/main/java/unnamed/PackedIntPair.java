package unnamed;

/**
 * A 64-bit packed pair of 32-bit integers.
 * <p>
 * Two 32-bit signed integer components are stored in a single {@code long}.
 *
 * <h3>Component Layout</h3>
 * <ul>
 *   <li>High 32 bits (bits 63–32): First component</li>
 *   <li>Low 32 bits (bits 31–0): Second component</li>
 * </ul>
 * <p>
 * Components are interpreted as signed integers ({@code int}).
 *
 * <h3>Arithmetic Semantics</h3>
 * <ul>
 *   <li>Component-wise addition and subtraction are supported.</li>
 *   <li>Carry/borrow between components is <b>not</b> performed.</li>
 * </ul>
 */
public final class PackedIntPair {

    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }

    public static final boolean equals(long packed, long other) {
        return packed == other;
    }

    public static final long subtract(long x, long y) {
        // Each half is computed as an int and wraps on its own: low 0x7FFFFFFF minus -1 gives
        // MIN_VALUE without touching the high half.
        return ((long)((int)(x >> 32) - (int)(y >> 32)) << 32)
                | (((int)(x & 0xFFFFFFFFL) - (int)(y & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
    }

    public static final long add(long x, long y) {
        // The low result is masked to 32 bits; without it a negative low sum such as -1 would
        // sign-extend and overwrite the high component.
        return ((long)((int)(x >> 32) + (int)(y >> 32)) << 32)
                | (((int)(x & 0xFFFFFFFFL) + (int)(y & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
    }

    public static String format(long packed) {
        // Both halves print as signed ints, e.g. (-1, 2).
        return "(" + (int) (packed >> 32) + ", " + (int) (packed & 0xFFFFFFFFL) + ")";
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PackedIntPair && this.packed == ((PackedIntPair) other).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public final String toString() {
        return format(packed);
    }
}
