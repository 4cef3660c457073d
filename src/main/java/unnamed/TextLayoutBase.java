/*
 * Packs a measured size into one long, with the width in the high 32 bits and the height in the
 * low 32 bits. A change to the size or the constraints triggers recalculate, which clamps each
 * dimension into the constraints and stores half of each difference as a centering offset packed
 * the same way. The width and height fields hold the clamped values, while the getters return the
 * raw packed size.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class TextLayoutBase {

    public int width;

    public int height;

    public long size = 0L;

    public long constraints = PlaceableDefaults.defaultConstraints;

    public long offset = 0L;

    public abstract int measureChildren(AlignmentKey constraints);

    public abstract void placeChildren(long towards, float measuredSize, Function1 towardsWidth);

    public Object getTag() {
        return null;
    }

    public int getWidth() {
        // This is the raw width from the high half, which can differ from the clamped width field.
        return (int) (size >> Integer.SIZE);
    }

    public int getHeight() {
        return (int) (size & 0xffffffffL);
    }

    // Coerces the size into the constraints and centres it via the offset.
    public final void recalculate() {
        width = ComposeUtilsKt.coerceInInt((int) (size >> Integer.SIZE), Constraints.minWidth(constraints), Constraints.maxWidth(constraints));
        height = ComposeUtilsKt.coerceInInt((int) (size & 0xffffffffL), Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
        // Example: a size of 100 by 40 with a maximum width of 80 and a minimum height of 60 gives
        // width 80 and height 60. The offset is then x = (80 - 100) / 2 = -10 and y = (60 - 40) /
        // 2 = 10. The mask stops a negative y from spreading into the x half.
        offset = (long) ((width - (int) (size >> Integer.SIZE)) / 2) << 32 | 0xFFFFFFFFL & (height - (int) (size & 0xffffffffL)) / 2;
    }

    public final void setSize(long size) {
        // Clamping and centering run again only when the size actually changes.
        if (!IntSizeUtils.isEqual(this.size, size)) {
            this.size = size;
            recalculate();
        }
    }

    public final void setConstraints(long constraints) {
        // Any change to the constraints re-clamps the current size against the new bounds.
        if (!Constraints.isEqual(this.constraints, constraints)) {
            this.constraints = constraints;
            recalculate();
        }
    }
}
