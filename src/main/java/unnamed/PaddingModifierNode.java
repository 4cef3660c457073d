/*
 * Measures one child inside padding. It checks the four paddings, shrinks the incoming constraints
 * by their pixel totals and measures the child. It then grows the result back, clamps it to the
 * constraints and places the child offset by the left and top padding.
 */
package unnamed;

public final class PaddingModifierNode extends androidx.compose.ui.Modifier.Node implements LayoutNodeModifier {
    public PaddingSpec paddings;

    @Override
    public final LayoutResult measure(LayoutScope scope, MeasurableChild measurable, long constraints) {
        float left = this.paddings.leftPadding(scope.getLayoutDirection());
        float top = this.paddings.topPadding();
        float right = this.paddings.rightPadding(scope.getLayoutDirection());
        float bottom = this.paddings.bottomPadding();
        // all four paddings are checked, without short-circuiting
        boolean nonNegative = (DpMath.compare(left, 0.0F) >= 0)
                & (DpMath.compare(top, 0.0F) >= 0)
                & (DpMath.compare(right, 0.0F) >= 0)
                & (DpMath.compare(bottom, 0.0F) >= 0);
        if (!nonNegative) {
            LayoutErrors.fail("Padding must be non-negative");
        }

        // Example: left 4px and right 6px give horizontal 10; a child measured 90 wide yields 100,
        // which constrainWidth then clamps to the constraints.
        int leftPx = scope.toPixels(left);
        int horizontal = scope.toPixels(right) + leftPx;
        int topPx = scope.toPixels(top);
        int vertical = scope.toPixels(bottom) + topPx;
        AdSlot placeable = measurable.measure(ConstraintMath.offset(-horizontal, -vertical, constraints));
        int width = ConstraintMath.constrainWidth(placeable.width + horizontal, constraints);
        int height = ConstraintMath.constrainHeight(placeable.height + vertical, constraints);
        PaddingPlacement placement = new PaddingPlacement(leftPx, topPx, 3, placeable);
        return scope.layout(width, height, EmptyMapHolder.INSTANCE, placement);
    }
}
