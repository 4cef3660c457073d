/*
 * Abstract base that reports start, end, size, padding and layout mode along one axis, so layout
 * code can measure children and space without branching on orientation. create picks an axis
 * helper for orientation 0 or 1. Subclasses supply every measurement and offsetChildren.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper {
    public final androidx.recyclerview.widget.n layoutManager;
    public int lastOffset = Integer.MIN_VALUE;
    public final Rect tempRect = new Rect();

    public OrientationHelper(androidx.recyclerview.widget.n layoutManager) {
        this.layoutManager = layoutManager;
    }

    // Orientation 0 is horizontal, 1 is vertical
    public static OrientationHelper create(androidx.recyclerview.widget.n layoutManager, int orientation) {
        if (orientation == 0) {
            return new AxisOrientationHelper(layoutManager, 0);
        }
        if (orientation == 1) {
            return new AxisOrientationHelper(layoutManager, 1);
        }
        // Any other value, for example 2, reaches this error report, and null is returned if fail
        // returns.
        ErrorReporter2.fail("invalid orientation");
        return null;
    }

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getEnd();

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getMode();

    public abstract int getModeInOther();

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace();

    public abstract int getMeasurementOther(View view);

    public abstract int getMeasurementSpan(View view);

    public abstract void offsetChildren(int offset);
}
