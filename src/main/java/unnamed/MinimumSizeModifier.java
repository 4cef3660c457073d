/*
 * Measures the child with the incoming constraints, then, when enforcement applies, grows the
 * reported width and height to at least a minimum size read from a local value and rounded to
 * pixels. In that case half the extra space on each axis is recorded as two alignment lines in a
 * map that is reused across measurements.
 */
package unnamed;

import androidx.compose.ui.Modifier$Node;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MinimumSizeModifier extends Modifier$Node implements LocalReaderNode, MeasureNode {
    public LinkedHashMap alignmentLines;

    @Override
    public final MeasureOutcome measure(MeasureContext measure, MeasurableChild measurable, long constraints) {
        int roundToInt;
        float minSize = ((DpValue) MapUtils.currentValueOf(this, MinimumSizeDefaults.LOCAL_MIN_SIZE)).value;
        // A negative minimum becomes zero, which then fails the positive check below.
        if (minSize < 0.0f) {
            minSize = 0.0f;
        }
        MeasuredChild placeable = measurable.measure(constraints);
        boolean z = I && !Float.isNaN(minSize) && DpValue.compare(minSize, 0.0f) > 0;
        if (!Float.isNaN(minSize)) {
            roundToInt = measure.roundToPx(minSize);
        } else {
            roundToInt = 0;
        }
        int i2 = placeable.width;
        if (z) {
            i2 = Math.max(i2, roundToInt);
        }
        int i = placeable.height;
        if (z) {
            i = Math.max(i, roundToInt);
        }
        if (z) {
            // Record how far the enlarged box extends past the child on each axis.
            LinkedHashMap map = this.alignmentLines;
            if (map == null) {
                map = new LinkedHashMap(2);
                this.alignmentLines = map;
            }
            WidthAlignmentLine widthLine = MinimumSizeDefaults.WIDTH_INSET;
            // A 48px minimum around a 30px-wide child gives (48 - 30) / 2 = 9; a wider child gives
            // a negative value, which is stored as 0.
            int roundToInt2 = Math.round((roundToInt - placeable.width) / 2.0f);
            map.put(widthLine, roundToInt2 < 0 ? 0 : roundToInt2);
            HeightAlignmentLine heightLine = MinimumSizeDefaults.HEIGHT_INSET;
            int roundToInt3 = Math.round((roundToInt - placeable.height) / 2.0f);
            map.put(heightLine, roundToInt3 >= 0 ? roundToInt3 : 0);
        } else {
            this.alignmentLines = null;
        }
        Map map3 = this.alignmentLines;
        return measure.layout(i2, i, map3 == null ? EventValue.INSTANCE : map3, new CenteringPlacer(i2, placeable, i));
    }
}
