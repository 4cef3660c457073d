/*
 * Layout modifier node that pads its child by the insets still unconsumed on each side. It
 * measures the child in constraints shrunk by that padding, sizes itself to the child plus the
 * padding, and places the child offset by the left and top amounts. chainWith combines its wrapped
 * spec with another one.
 */
package unnamed;

public class PaddingLayoutModifier extends InsetsModifierNode implements InsetsConsumer {
    public InsetsSpec wrapped;

    public PaddingLayoutModifier(InsetsSpec insetsSpec) {
        this.wrapped = insetsSpec;
    }

    @Override
    public final MeasureResult measure(LayoutMeasureScope layoutMeasureScope, ValueConverter measurable, long constraints) {
        // Each side is the full inset minus the part already consumed; left and right depend on
        // layout direction. For example, insets of 24 left and 16 right with 8 consumed on the
        // left give left 16, right 16 and horizontal 32.
        int left = insets.getLeft(layoutMeasureScope, layoutMeasureScope.getLayoutDirection()) - consumedInsets.getLeft(layoutMeasureScope, layoutMeasureScope.getLayoutDirection());
        int top = insets.getTop(layoutMeasureScope) - consumedInsets.getTop(layoutMeasureScope);
        int right = insets.getRight(layoutMeasureScope, layoutMeasureScope.getLayoutDirection()) - consumedInsets.getRight(layoutMeasureScope, layoutMeasureScope.getLayoutDirection());
        int bottom = insets.getBottom(layoutMeasureScope) - consumedInsets.getBottom(layoutMeasureScope);
        int horizontal = left + right;
        int vertical = top + bottom;
        // Negative offsets shrink the incoming constraints by the total padding, so in the example
        // the child gets 32 fewer pixels of width.
        TextLayoutBase placeable = measurable.measure(ConstraintMath.offset(-horizontal, -vertical, constraints));
        OffsetPlacement offset = new OffsetPlacement(left, top, 0, placeable);
        // Adding the padding back and constraining keeps the result within the original
        // constraints; a child 100 wide becomes 132 before the width is clamped.
        return layoutMeasureScope.layout(ConstraintMath.constrainWidth(placeable.width + horizontal, constraints), ConstraintMath.constrainHeight(placeable.height + vertical, constraints), EmptyMap.EMPTY, offset);
    }

    @Override
    public final void onDetached() {
        super.onDetached();
        // Requests a new measurement once the node is detached.
        NodeInvalidation.invalidateMeasurement(this);
    }

    @Override
    public final InsetsSpec chainWith(InsetsSpec insetsSpec) {
        // The given spec comes first and this node's wrapped spec second.
        return new CombinedInsets(insetsSpec, this.wrapped);
    }
}
