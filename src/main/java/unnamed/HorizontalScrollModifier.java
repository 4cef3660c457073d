/*
 * A layout modifier for text that scrolls horizontally. When the measurable's toY of the maximum
 * height is not below the maximum width, the child is measured with unbounded width. The reported
 * width is then clamped back to the caller's original maximum, and placement is left to a
 * PlacementAction that holds this modifier, the scope, the placeable and that width. Equality
 * needs the same scroller position instance, an equal cursor offset and transformed text, and an
 * equal layout-result provider.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class HorizontalScrollModifier
        implements MeasuringModifier {

    public final ScrollerPosition scrollerPosition;

    public final int cursorOffset;

    public final TextTransformResult transformedText;

    public final Function0 textLayoutResultProvider;

    public HorizontalScrollModifier(ScrollerPosition scrollerPosition, int cursorOffset, TextTransformResult transformedText, Function0 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final MeasureResult measure(LayoutMeasureScope scope, ValueConverter measurable, long constraints) {
        long original;
        // Both branches keep the caller's constraints in original, because the width clamp below
        // needs the original maximum even after constraints has been widened.
        if (measurable.toY(Constraints.maxHeight(constraints)) < Constraints.maxWidth(constraints)) {
            original = constraints;
        } else {
            original = constraints;
            // Let the child measure with unbounded width so it can scroll horizontally.
            constraints = Constraints.copy(0, original, Integer.MAX_VALUE, 0, 0, 13);
        }

        TextLayoutBase placeable = measurable.measure(constraints);
        // A child measured at 500 pixels wide inside a maximum of 300 reports 300. The height is
        // taken from the child unchanged.
        int width = Math.min(placeable.width, Constraints.maxWidth(original));
        int height = placeable.height;
        PlacementAction placement = new PlacementAction(this, scope, placeable, width);
        // The layout reports no alignment lines.
        return scope.layout(width, height, EmptyMap.INSTANCE, placement);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof HorizontalScrollModifier) {
                HorizontalScrollModifier that = (HorizontalScrollModifier) other;
                // The scroller position is compared by identity, so an equal but separate instance
                // makes the modifiers unequal.
                if (this.scrollerPosition != that.scrollerPosition) {
                    return false;
                }

                if (this.cursorOffset == that.cursorOffset && this.transformedText.equals(that.transformedText) && Objects2.equal(this.textLayoutResultProvider, that.textLayoutResultProvider)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The fields are combined in the same order that equals checks them. Two modifiers with
        // the same scroller instance and equal other fields therefore hash the same.
        return this.textLayoutResultProvider.hashCode() + (this.transformedText.hashCode() + MiscUtils2.hashCombine(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31;
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
