/*
 * Immutable style value for text: the string and its segments, a line limit, start and end brushes
 * with widths, a gap, a start and end index, and corner and radius pairs. equals and hashCode
 * cover all 14 fields, so any new field has to be added to both.
 */
package unnamed;

import java.util.List;

public final class StyledText extends StyleBase {
    public final String text;
    public final List segments;
    public final int maxLines;
    public final Brush startBrush;
    public final float startWidth;
    public final Brush endBrush;
    public final float endWidth;
    public final float gap;
    public final int startIndex, endIndex;
    public final float cornerX, cornerY;
    public final float radiusX, radiusY;

    /**
     * Stores the arguments as given; segments is kept by reference, so later changes to that list
     * show up in equals and hashCode.
     */
    public StyledText(String text, List segments, int maxLines, Brush startBrush,
                      float startWidth, Brush endBrush, float endWidth, float gap, int startIndex,
                      int endIndex, float cornerX, float cornerY, float radiusX, float radiusY) {
        this.text = text;
        this.segments = segments;
        this.maxLines = maxLines;
        this.startBrush = startBrush;
        this.startWidth = startWidth;
        this.endBrush = endBrush;
        this.endWidth = endWidth;
        this.gap = gap;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.cornerX = cornerX;
        this.cornerY = cornerY;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        // The getClass comparison means only an object of exactly this class can be equal.
        if (other == null || getClass() != other.getClass()) return false;

        StyledText that = (StyledText) other;

        // text is compared first and with equals, so it has to be non-null, while the brushes and
        // segments may be null.
        if (!text.equals(that.text)) return false;
        if (!Objects2.areEqual(startBrush, that.startBrush)) return false;
        // Float fields are compared with !=, so a NaN value never matches, while 0.0f and -0.0f
        // count as equal.
        if (startWidth != that.startWidth) return false;
        if (!Objects2.areEqual(endBrush, that.endBrush)) return false;
        if (endWidth != that.endWidth) return false;
        if (gap != that.gap) return false;
        if (startIndex != that.startIndex) return false;
        if (endIndex != that.endIndex) return false;
        if (cornerX != that.cornerX) return false;
        if (cornerY != that.cornerY) return false;
        if (radiusX != that.radiusX) return false;
        if (radiusY != that.radiusY) return false;
        if (maxLines != that.maxLines) return false;
        return Objects2.areEqual(segments, that.segments);
    }

    public int hashCode() {
        // Starts from text and segments, then folds the other fields with 31 as the multiplier; a
        // null brush adds 0.
        int result = Strings.hashObject(text.hashCode() * 31, 31, segments);
        result = (result + (startBrush != null ? startBrush.hashCode() : 0)) * 31;
        result = CommonUtils.combineFloatHash(startWidth, result, 31);
        result = (result + (endBrush != null ? endBrush.hashCode() : 0)) * 31;
        result = CommonUtils.combineFloatHash(endWidth, result, 31);
        result = CommonUtils.combineFloatHash(gap, result, 31);
        result = MiscUtils2.hashCombine(startIndex, result, 31);
        result = MiscUtils2.hashCombine(endIndex, result, 31);
        result = CommonUtils.combineFloatHash(cornerX, result, 31);
        result = CommonUtils.combineFloatHash(cornerY, result, 31);
        result = CommonUtils.combineFloatHash(radiusX, result, 31);
        result = CommonUtils.combineFloatHash(radiusY, result, 31);
        // maxLines comes last and is added without a multiplication, e.g. two instances that
        // differ only by 1 in maxLines get hashes that differ by 1.
        return Integer.hashCode(maxLines) + result;
    }
}
