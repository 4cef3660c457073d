/*
 * Stands in for a drawing surface but draws nothing. Each drawing, transform or clip call only
 * records whether the result could differ from a single plain fill over the whole area. Fields
 * width and height are the area checked against, opaque records such a fill, and dirty records any
 * other effect. Calls i and r change neither flag, and s passes through DrawScope.e on this
 * tracker.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.Xfermode;

public final class DrawCallTracker implements DrawScope {
    public final float width;
    public final float height;
    /**
     * Set once by a full-area plain fill and never cleared here.
     */
    public boolean opaque;
    /**
     * Set by every other recorded call and never cleared here, so one transform or stroke is
     * enough to make the tracker dirty.
     */
    public boolean dirty;

    public DrawCallTracker(final float width, final float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void a(final float dx, final float dy) {
        dirty = true;
    }

    @Override
    public final void b(final float degrees) {
        dirty = true;
    }

    @Override
    public final void c(final float radius, final long center, final PaintWrapper paintWrapper) {
        dirty = true;
    }

    @Override
    public final void d(final float left, final float top, final float right, final float bottom, final float startAngle, final float sweepAngle, final boolean useCenter, final PaintWrapper paintWrapper) {
        dirty = true;
    }

    @Override
    public final void f(final ImageData image, final long srcOffset, final long srcSize, final long dstOffset, final long dstSize, final PaintWrapper paintWrapper) {
        dirty = true;
    }

    @Override
    public final void g(final PathData path, final PaintWrapper paintWrapper) {
        dirty = true;
    }

    @Override
    public final void h(final float left, final float top, final float right, final float bottom, final float radiusX, final float radiusY, final PaintWrapper paintWrapper) {
        dirty = true;
    }

    @Override
    public final void i() {
    }

    @Override
    public final void j(final long start, final long end, final PaintWrapper paintWrapper) {
        dirty = true;
    }

    @Override
    public final void k() {
        dirty = true;
    }

    // A plain fill that covers the whole area marks it opaque; anything else marks it dirty.
    @Override
    public final void l(final float left, final float top, final float right, final float bottom, final PaintWrapper paintWrapper) {
        // The rectangle must cover at least 0..width by 0..height. For a 100 by 50 area, (0, 0,
        // 100, 50) or (-5, 0, 120, 60) passes, but (1, 0, 100, 50) goes dirty. A second full fill
        // after opaque is set also goes dirty.
        if (!opaque && left <= 0.0f && top <= 0.0f && right >= width && bottom >= height) {
            final Paint paint = (Paint)paintWrapper.paint;
            // A shader on the wrapper or the Paint, a stroke style, or any path effect, color
            // filter or mask filter rules out a plain fill.
            if (((Shader)paintWrapper.shader) == null && paint.getShader() == null && paint.getStyle() == Paint.Style.FILL && paint.getPathEffect() == null && paint.getColorFilter() == null && paint.getMaskFilter() == null) {
                final Xfermode xfermode = paint.getXfermode();
                // Any PorterDuff mode is accepted whatever its mode; other Xfermode kinds fall
                // through to dirty.
                if (xfermode == null || xfermode instanceof PorterDuffXfermode) {
                    this.opaque = true;
                    return;
                }
            }
        }
        dirty = true;
    }

    @Override
    public final void m(final PathData path) {
        dirty = true;
    }

    @Override
    public final void n(final float[] matrix) {
        dirty = true;
    }

    @Override
    public final void o(final float left, final float top, final float right, final float bottom, final int clipOp) {
        dirty = true;
    }

    @Override
    public final void p(final float sx, final float sy) {
        dirty = true;
    }

    @Override
    public final void q(final ImageData image, final long topLeft, final PaintWrapper paintWrapper) {
        dirty = true;
    }

    @Override
    public final void r() {
    }

    @Override
    public final void s(final Rect2 rect2) {
        DrawScope.e(this, rect2);
    }

    @Override
    public final void t(final Rect2 rect2, final PaintWrapper paintWrapper) {
        dirty = true;
    }

    @Override
    public final void u() {
        dirty = true;
    }
}
