/*
 * Draws a horizontal indicator track as a line of a given thickness with rounded or square ends,
 * plus an optional stop dot near the +width/2 end. The five-argument draw must run first on a
 * canvas. It moves the origin to the horizontal center of the bounds, clips to a band one
 * thickness tall, and stores width, dotSize, radius, isRound and progress, which drawDots,
 * drawSelected and drawRoundRect then read. The cell overload of draw and drawSegment both blend a
 * color through ComposeHelpers and pass fractions of the width to drawDots, which turns them into
 * pixels in the centered coordinates.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

public final class DotIndicatorDrawable extends IndicatorDrawable {
    /**
     * Stroke width and the height of filled end pieces: the thickness scaled by the current
     * offset, set by the five-argument draw.
     */
    public float dotSize;
    /**
     * True only when cornerRadius equals half the thickness; selects round stroke caps instead of
     * butt caps plus filled end pieces.
     */
    public boolean isRound;
    /**
     * Equals offset only for a switched draw with hideBehavior 3, otherwise 1; drawDots feeds 1 -
     * progress into its lerp of the fractions.
     */
    public float progress;
    /**
     * Corner radius after scaling by offset; before scaling it never exceeds half the thickness.
     */
    public float radius;
    /**
     * Track width in pixels from the last bounds passed to draw; drawDots maps fractions onto it.
     */
    public float width;

    public DotIndicatorDrawable(DrawableSpec spec) {
        super(spec);
    }

    /**
     * Must run before the other draw methods on the same canvas: it leaves its translation, mirror
     * and clip in place without save or restore, and sets the fields they read.
     */
    @Override
    public void draw(Canvas canvas, Rect rect, float offset, boolean movingDown, boolean switched) {
        width = (float) rect.width();

        IndicatorSpec spec = (IndicatorSpec) this.spec;
        float size = (float) spec.thickness;


        float midX = (float) rect.left + (float) rect.width() / 2.0F;
        float midY = (float) rect.top + (float) rect.height() / 2.0F;
        canvas.translate(midX, midY + Math.max(0.0F, ((float) rect.height() - size) / 2.0F));
        if (spec.inverse) {
            // Mirrors horizontally so positions measured from the left edge start at +width/2
            // instead.
            canvas.scale(-1.0F, 1.0F);
        }

        float halfSize = size / 2.0F;
        canvas.clipRect(-width / 2.0F, -halfSize, width / 2.0F, halfSize);

        // thickness / 2 is integer division because thickness is an int, so thickness 5 counts as
        // round with cornerRadius 2.
        isRound = spec.thickness / 2 == spec.cornerRadius;
        dotSize = spec.thickness * offset;
        radius = Math.min(spec.thickness / 2, spec.cornerRadius) * offset;

        if (movingDown || switched) {
            // Flips vertically so the following shift moves the line up instead of down.
            if ((movingDown && spec.showBehavior == 2) || (switched && spec.hideBehavior == 1)) {
                canvas.scale(1.0F, -1.0F);
            }

            if (movingDown || (switched && spec.hideBehavior != 3)) {
                // Moves the shrunken line by half the thickness it lost: offset 0.5 with thickness
                // 8 shifts it 2 px. hideBehavior 3 skips the shift because it animates through
                // progress instead.
                canvas.translate(0.0F, (1.0F - offset) * spec.thickness / 2.0F);
            }
        }

        if (switched && spec.hideBehavior == 3) {
            progress = offset;
        } else {
            progress = 1.0F;
        }
    }

    @Override
    public void draw(Canvas canvas, Paint paint, IndicatorCell cell, int index) {
        // Draws one cell between its start and end fractions, using the cell's gap on both sides.
        int color = ComposeHelpers.blendColor(cell.color, index);
        drawDots(canvas, paint, cell.startFraction, cell.endFraction, color, cell.gapSize, cell.gapSize);
    }

    @Override
    public void drawSegment(Canvas canvas, Paint paint, float startX, float endX, int colorIndex, int intensity, int gap) {
        int color = ComposeHelpers.blendColor(colorIndex, intensity);
        drawDots(canvas, paint, startX, endX, color, gap, gap);
    }

    @Override
    public void drawSelected(Canvas canvas, Paint paint, int colorIndex, int intensity) {
        int color = ComposeHelpers.blendColor(colorIndex, intensity);
        IndicatorSpec spec = (IndicatorSpec) this.spec;

        // Nothing is drawn for a stop size of 0 or less or a blended color value of 0.
        if ((spec.stopIndicatorSize > 0) && (color != 0)) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);

            // With the origin at the track center, width / 2 is the track end; the dot center sits
            // half a dotSize inside it.
            PointF pointF = new PointF(width / 2.0F - dotSize / 2.0F, 0.0F);
            // Passing null skips the clip in drawRoundRect, so a square box stopIndicatorSize wide
            // and tall is filled at that point.
            drawRoundRect(canvas, paint, pointF, null, spec.stopIndicatorSize, spec.stopIndicatorSize);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getSize() {
        return ((IndicatorSpec) spec).thickness;
    }

    /**
     * Draws a segment between two fractions of the track width (each clamped to 0-1).
     *
     * @param startLeftGapSize Size of gap on the left side
     * @param startRightGapSize Size of gap on the right side
     */
    public void drawDots(
            Canvas canvas,
            Paint paint,
            float startX,
            float endX,
            int color,
            int startLeftGapSize,
            int startRightGapSize
    ) {
        // Fractions are clamped to 0-1 before being remapped with ComposeLayouts.lerp, whose first
        // two arguments are 1 - progress and 1.
        startX = CoroutineLauncher.clamp(startX, 0.0f, 1.0f);
        endX = CoroutineLauncher.clamp(endX, 0.0f, 1.0f);
        startX = ComposeLayouts.lerp(1.0f - progress, 1.0f, startX);
        endX = ComposeLayouts.lerp(1.0f - progress, 1.0f, endX);

        // Calculate gap adjustments at edges (0.01 threshold)
        int endLeftGap = (int) (CoroutineLauncher.clamp(startX, 0.0f, 0.01f) * startLeftGapSize / 0.01f);
        // The gap scales with how close a bound is to the track edge: startX 0.005 with a gap of
        // 10 gives 5, startX 0 gives 0, and startX at or above 0.01 gives the full 10; endX
        // mirrors this between 0.99 and 1.
        int endRightGap = (int) ((1.0f - CoroutineLauncher.clamp(endX, 0.99f, 1.0f)) * startRightGapSize / 0.01f);

        // Convert to pixel positions
        int leftX = (int) ((endLeftGap + (startX * width)));
        // Example: width 200, fractions 0.25 and 0.75, gaps of 4 give leftX 54 and rightX 146.
        int rightX = (int) (((endX * width) - endRightGap));

        // Center the drawing (offset to middle of canvas)
        float midOffset = -width / 2.0f;

        // Validate positions
        if (leftX > rightX) {
            // Gaps wider than the segment make leftX pass rightX; nothing is drawn then.
            return;
        }

        float radius = this.radius;
        // Line ends are inset by radius because round caps or filled end pieces reach radius
        // beyond them, so the drawn shape spans exactly leftX to rightX.
        float segmentStart = leftX + radius;
        float segmentEnd = rightX - radius;
        float minSize = radius * 2.0F;

        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeWidth((float) dotSize);

        // The inset ends cross when the segment is at most 2 * radius long.
        if (segmentStart >= segmentEnd) {
            // Too short for a line - draw a single rounded rect
            PointF startPoint = new PointF(midOffset + segmentStart, 0.0F);
            PointF endPoint = new PointF(midOffset + segmentEnd, 0.0F);
            // A 2 * radius box at segmentStart is clipped by one at segmentEnd, so only their
            // overlap shows: leftX 50, rightX 54, radius 4 centers boxes at 54 and 50 whose
            // overlap is the 4 px between leftX and rightX.
            drawRoundRect(canvas, paint, startPoint, endPoint, minSize, dotSize);
        } else {
            // Draw the segment as a line
            paint.setStyle(Paint.Style.STROKE);

            // Set stroke cap based on corner radius
            if (isRound) {
                // Round caps extend dotSize / 2 past each end, which equals radius whenever
                // isRound holds.
                paint.setStrokeCap(Paint.Cap.ROUND);
            } else {
                paint.setStrokeCap(Paint.Cap.BUTT);
            }

            PointF startPoint = new PointF(midOffset + segmentStart, 0.0F);
            PointF endPoint = new PointF(midOffset + segmentEnd, 0.0F);
            canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, paint);

            // Draw rounded ends when the caps are not round
            if (!isRound && radius > 0) {
                // Butt caps end flat, so a filled 2 * radius box with rounded corners is laid over
                // each end to round it.
                paint.setStyle(Paint.Style.FILL);

                // segmentStart and segmentEnd are still measured from the left edge, hence the
                // comparison with 0 and width.
                if (segmentStart > 0.0F) {
                    startPoint = new PointF(startPoint.x, 0.0F);
                    drawRoundRect(canvas, paint, startPoint, null, minSize, dotSize);
                }

                if (segmentEnd < width) {
                    endPoint = new PointF(endPoint.x, 0.0F);
                    drawRoundRect(canvas, paint, endPoint, null, minSize, dotSize);
                }
            }
        }
    }

    public void drawRoundRect(Canvas canvas, Paint paint, PointF start, PointF startHorizontal, float rectWidth, float rectHeight) {
        // Height is capped at dotSize and the corner radius scales radius by the height ratio,
        // capped at half the width: width 8, height 4, dotSize 8, radius 4 give corners of 2.
        float minHeight = Math.min(rectHeight, dotSize);
        float cornerRadius = Math.min(rectWidth / 2.0F, (minHeight * radius) / dotSize);

        RectF rect = new RectF(-rectWidth / 2.0F, -minHeight / 2.0F, rectWidth / 2.0F, minHeight / 2.0F);
        paint.setStyle(Paint.Style.FILL);
        // save and restore bracket the clip and translations so they do not carry into later
        // segments.
        canvas.save();

        if (startHorizontal != null) {
            // The clip is placed at startHorizontal and the translation is undone, so the rect
            // drawn at start shows only where both boxes overlap.
            canvas.translate(startHorizontal.x, startHorizontal.y);
            Path path = new Path();
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CCW);
            canvas.clipPath(path);
            canvas.translate(-startHorizontal.x, -startHorizontal.y);
        }

        canvas.translate(start.x, start.y);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        canvas.restore();
    }
}
