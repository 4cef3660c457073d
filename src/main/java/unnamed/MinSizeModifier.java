/*
 * Compose modifier node that enforces an optional minimum width and height, given as floats where
 * NaN means none. Measurement raises the child's lower bounds only when the incoming ones are 0,
 * and intrinsic queries report at least the minimum in pixels.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class MinSizeModifier extends Modifier.Node implements MeasuringModifierNode {
    public float minHeight;
    public float minWidth;

    @Override
    public final int minIntrinsicWidth(DensityScope scope, ValueConverter converter, int i) {
        int lenY = converter.toY(i);
        // A NaN minimum counts as 0, so the child's value passes through. A child value of 30 with
        // a minimum that rounds to 48 returns 48.
        int counterWidth = !Float.isNaN(this.minWidth) ? scope.roundToPixels(this.minWidth) : 0;
        return lenY < counterWidth ? counterWidth : lenY;
    }

    @Override
    public final int maxIntrinsicWidth(DensityScope scope, ValueConverter converter, int i) {
        int lenWidth = converter.toWidth(i);
        int counterWidth = !Float.isNaN(this.minWidth) ? scope.roundToPixels(this.minWidth) : 0;
        return lenWidth < counterWidth ? counterWidth : lenWidth;
    }

    @Override
    public final l66 measure(LayoutMeasureScope measureScope, ValueConverter converter, long constraints) {
        int dpToPixel2;
        // When minWidth is set and k72.j(constraints) is 0, the bound becomes the pixel minimum
        // clamped to 0..k72.h(constraints). A minimum of 96 with k72.h of 80 gives 80, and -4
        // gives 0. Otherwise k72.j passes through unchanged.
        if (Float.isNaN(minWidth) || k72.j(constraints) != 0) {
            dpToPixel2 = k72.j(constraints);
        } else {
            int conv = measureScope.roundToPixels(minWidth);
            int maxWidth = k72.h(constraints);
            if (conv < 0) {
                conv = 0;
            }
            dpToPixel2 = conv > maxWidth ? maxWidth : conv;
        }
        int j = k72.h(constraints);
        int conv2;
        // The same rule applies to height, clamped by k72.g(constraints).
        if (!Float.isNaN(minHeight) && k72.i(constraints) == 0) {
            int conv3 = measureScope.roundToPixels(minHeight);
            int g = k72.g(constraints);
            if (conv3 < 0) conv3 = 0;
            conv2 = conv3 > g ? g : conv3;
        } else {
            conv2 = k72.i(constraints);
        }
        // Only the two lower bounds may change; the other two arguments pass through from the
        // incoming constraints.
        TextLayoutBase placeable = converter.measure(ConstraintsFactory.create(dpToPixel2, j, conv2, k72.g(constraints)));
        int width = placeable.width;
        int height = placeable.height;
        PlacementCallback placementBlock = new PlacementCallback(placeable, 11);
        // The layout reports exactly the child's measured size.
        return measureScope.layout(width, height, re3.c, placementBlock);
    }

    @Override
    public final int maxIntrinsicHeight(DensityScope scope, ValueConverter converter, int i) {
        int lenUnit = converter.toUnit(i);
        // The same floor rule as for width: a NaN minimum leaves the child's value as it is.
        int diameter = !Float.isNaN(this.minHeight) ? scope.roundToPixels(this.minHeight) : 0;
        return lenUnit < diameter ? diameter : lenUnit;
    }

    @Override
    public final int minIntrinsicHeight(DensityScope scope, ValueConverter converter, int i) {
        int lenCoordinate = converter.toCoordinate(i);
        int diameter = !Float.isNaN(this.minHeight) ? scope.roundToPixels(this.minHeight) : 0;
        return lenCoordinate < diameter ? diameter : lenCoordinate;
    }
}
