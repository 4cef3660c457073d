/*
 * Holds a default index of 0 and a 64-bit mask.
 */
package unnamed;

public abstract class PackedConstants {
    public static final int DEFAULT_INDEX;
    public static final long PACKED_MASK;

    static {
        DEFAULT_INDEX = 0;
        // Math.min(0, 1023) is 0, so the shifted part adds nothing and the mask is just the low 50
        // bits set.
        PACKED_MASK = ((long) Math.min(0, 1023)) << 50 | 0x3ffffffffffffL;
    }
}
