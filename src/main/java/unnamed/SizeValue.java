/*
 * Holds a width and a height dimension, with value-based equality, hashing and a readable string
 * form. The three-argument constructor is used during deserialization: it checks a presence
 * bitmask and reports missing fields through SerializationErrors. The two-argument constructor
 * requires a FixedSizeDimension for the height. Equality and hashing both depend on the two fields
 * in the same way.
 */
package unnamed;

public final class SizeValue {
    public static final SizeValueCompanion Companion = new SizeValueCompanion();
    public final SizeDimension width;
    public final SizeDimension height;

    // deserialization constructor: bits 0 and 1 of seen0 mark width and height as present
    public SizeValue(int seen0, SizeDimension width, SizeDimension height) {
        // Both bits must be set: seen0 = 1 gives 1 & 3 = 1, which is not 3, so the missing height
        // is reported.
        if (3 != (seen0 & 3)) {
            SerializationErrors.throwMissingFields(seen0, 3, SizeValueSerializer.INSTANCE.descriptor());
            throw null;
        } else {
            this.width = width;
            this.height = height;
        }
    }

    public SizeValue(SizeDimension width, FixedSizeDimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof SizeValue) {
            SizeValue that = (SizeValue)other;
            // The widths are compared first, and the heights are compared only when the widths are
            // equal.
            if (!Objects2.areEqual(this.width, that.width)) {
                return false;
            } else {
                return Objects2.areEqual(this.height, that.height);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The width hash is multiplied by 31 and the height hash is added; for example, hashes 2
        // and 5 give 2 * 31 + 5 = 67.
        int result = this.width.hashCode() * 31;
        return this.height.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }
}
