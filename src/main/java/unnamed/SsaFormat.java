/*
 * Parses a subtitle Format line into the column positions of the start, end, style and text fields
 * and the total field count. The same integer fields are also read by matchesFlags, which uses
 * them as operands of a bitmask comparison rather than as positions.
 */
package unnamed;

import android.text.TextUtils;

public final class SsaFormat {
    public int fieldCount;
    public int startIndex;
    public int endIndex;
    /**
     * Stays -1 when the Format line has no Style field.
     */
    public int styleIndex;
    public int textIndex;

    public static SsaFormat parseFormatLine(String str) {
        // Input without the "Format:" prefix fails the argument check before any parsing.
        AdContainer.checkArgument(str.startsWith("Format:"));
        // Example: "Format: Layer, Start, End, Style, Text" gives start=1, end=2, style=3, text=4
        // and fieldCount=5. Names are trimmed and lowercased, unknown names are ignored, and a
        // repeated name keeps its last position.
        String[] strArrSplit = TextUtils.split(str.substring(7), ",");
        int index = -1;
        int i = -1;
        int index2 = -1;
        int index3 = -1;
        for (int i2 = 0; i2 < strArrSplit.length; i2++) {
            String strR = EffectsFactory.toLowerInvariant(strArrSplit[i2].trim());
            strR.getClass();
            switch (strR) {
                case "text":
                    index3 = i2;
                    break;
                case "start":
                    index = i2;
                    break;
                case "end":
                    i = i2;
                    break;
                case "style":
                    index2 = i2;
                    break;
            }
        }
        // Start, end and text are required, and missing any one of them yields null; style is
        // optional.
        if (index == -1 || i == -1 || index3 == -1) {
            return null;
        }
        SsaFormat format = new SsaFormat();
        format.startIndex = index;
        format.endIndex = i;
        format.styleIndex = index2;
        format.textIndex = index3;
        format.fieldCount = strArrSplit.length;
        return format;
    }

    // Treats startIndex as a mask of 3-bit groups (gt=1, eq=2, lt=4) that the comparisons must match.
    public boolean matchesFlags() {
        // Example: a startIndex of 18 (0x12) requires textIndex == endIndex (value 2 in the low
        // group) and textIndex > styleIndex (value 1 in the second group). A group whose bits are
        // all zero is not tested.
        if ((this.startIndex & 7) != 0) {
            int index = this.textIndex > this.endIndex ? 1 : this.textIndex == this.endIndex ? 2 : 4;
            if ((index & this.startIndex) == 0) {
                return false;
            }
        }
        if ((this.startIndex & 112) != 0) {
            int index2 = this.textIndex > this.styleIndex ? 1 : this.textIndex == this.styleIndex ? 2 : 4;
            if (((index2 << 4) & this.startIndex) == 0) {
                return false;
            }
        }
        // The third and fourth groups compare fieldCount instead of textIndex, against endIndex
        // and styleIndex respectively.
        if ((this.startIndex & 1792) != 0) {
            int index3 = this.fieldCount > this.endIndex ? 1 : this.fieldCount == this.endIndex ? 2 : 4;
            if (((index3 << 8) & this.startIndex) == 0) {
                return false;
            }
        }
        if ((this.startIndex & 28672) != 0) {
            int index4 = this.fieldCount > this.styleIndex ? 1 : this.fieldCount == this.styleIndex ? 2 : 4;
            if (((index4 << 12) & this.startIndex) == 0) {
                return false;
            }
        }
        return true;
    }
}
