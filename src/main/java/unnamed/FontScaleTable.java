/*
 * Converts font sizes between sp and dp by interpolating over two parallel arrays. spToDp reads
 * from fromSpValues into toDpValues, and dpToSp does the reverse with the same helper. Equality
 * and hashing compare array contents rather than references, so two tables built from equal arrays
 * are interchangeable as map keys.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleTable implements FontScaleConverterContract {

    public final float[] fromSpValues;

    public final float[] toDpValues;

    public FontScaleTable(float[] fArr, float[] fArr2) {
        // For example, arrays of lengths 3 and 3 pass, while lengths 3 and 2, or 0 and 0, are
        // rejected before any field is set.
        if (fArr.length != fArr2.length || fArr.length == 0) {
            ErrorReporter2.fail("Array lengths must match and be nonzero");
            throw null;
        }
        // The arrays are stored as given, so later changes by the caller alter conversions,
        // equality and the hash.
        this.fromSpValues = fArr;
        this.toDpValues = fArr2;
    }

    @Override
    public final float dpToSp(float f) {
        // The argument order is the value, then the source array, then the target array, which is
        // the reverse of spToDp.
        return FlowCombiner.interpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof FontScaleTable)) {
            FontScaleTable fontScaleTable = (FontScaleTable) obj;
            if (Arrays.equals(this.fromSpValues, fontScaleTable.fromSpValues) && Arrays.equals(this.toDpValues, fontScaleTable.toDpValues)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This is 31 times the from-array hash plus the to-array hash, so tables that are equal
        // under equals always hash the same.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override
    public final float spToDp(float f) {
        return FlowCombiner.interpolate(f, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final String toString() {
        return "FontScaleConverter{fromSpValues=" + Arrays.toString(this.fromSpValues) + ", toDpValues=" + Arrays.toString(this.toDpValues) + "}";
    }
}
