/*
 * Wraps a width and height packed into one long as raw float bits, with width in the high 32 bits
 * and height in the low 32. Equality and hashing use the packed long alone.
 */
package unnamed;

public final class PackedDpSize {
    public PackedDpSize(long j) {
        packedValue = j;
    }

    public final long packedValue;

    public static final float heightFromPacked(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final float widthFromPacked(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final long toLargePackedSize(float f, long j) {
        float widthFromPacked = widthFromPacked(j) * f;
        float heightFromPacked = heightFromPacked(j) * f;
        // Masking the height bits stops a negative int from sign-extending over the width half.
        // For factor 2, a size of 3 x 1 becomes 6 x 2.
        return (Float.floatToRawIntBits(heightFromPacked) & 4294967295L) | (((long) Float.floatToRawIntBits(widthFromPacked)) << 32);
    }

    @Override
    public final String toString() {
        long j = this.packedValue;
        if (j == 9205357640488583168L) {
            return "DpSize.Unspecified";
        }
        return StateNames.concat(DpValue.format(widthFromPacked(j)), " x ", DpValue.format(heightFromPacked(j)));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedDpSize) && this.packedValue == ((PackedDpSize) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }
}
