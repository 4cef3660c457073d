/*
 * Maps an input value between startValue and endValue to a point on either a quarter-ellipse arc
 * or a straight line. For arcs, the constructor adds up chord lengths at each degree and inverts
 * that table into 101 evenly spaced samples of arc position. setProgress turns an input value into
 * an angle through those samples and stores its sine and cosine. getX and getY then return a
 * vector along the tangent at that angle, with length scaledLength. setProgress must be called
 * before getX or getY, because both read the stored angle.
 */
package unnamed;

import java.util.Arrays;

/**
 * Quarter-ellipse arc between two points, sampled so that progress maps to arc length.
 */
public final class ArcEaseCurve {
    public float sinAngle;
    public float cosAngle;
    public final float startValue;
    public final float endValue;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    // -1 when the anchor is mirrored, otherwise 1
    public final float width;
    public final float timeScale;
    // arc position (0..1) for each hundredth of arc length
    public final float[] list;
    public final float xScale;
    public final float yScale;
    public final float anchorX;
    public final float anchorY;
    public final float totalLength;
    /**
     * The same as totalLength / (endValue - startValue)
     *
     * @see #totalLength
     * @see #startValue
     * @see #endValue
     */
    public final float scaledLength;
    public final boolean isLinear;

    public ArcEaseCurve(int type, float startValue, float endValue, float startX, float startY, float endX, float endY) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        float startToEndX = endX - startX;
        float startToEndY = endY - startY;
        // Type 1 always mirrors, type 4 mirrors when the end lies at a larger Y than the start,
        // and type 5 when it lies at a smaller Y.
        boolean negateAnchor = type == 1 || (type == 4 ? startToEndY > 0.0F : type == 5 && startToEndY < 0.0F);
        this.width = negateAnchor ? -1.0F : 1.0F;
        this.timeScale = 1.0F / (endValue - startValue);
        this.list = new float[101];
        boolean handleAsLinear = type == 3;
        // An arc is built only when the type is not 3 and both dX and dY are at least 0.001 in
        // magnitude. From (0,0) to (5,0.0005) the path is treated as linear.
        if (!handleAsLinear && !(Math.abs(startToEndX) < 0.001F) && !(Math.abs(startToEndY) < 0.001F)) {
            xScale = startToEndX * width;
            yScale = startToEndY * -width;
            anchorX = negateAnchor ? endX : startX;
            anchorY = negateAnchor ? startY : endY;
            float arcX = endX - startX;
            float arcY = startY - endY;
            // The static table is overwritten in place. Entry 0 is never written here, and the
            // binary search below relies on it and the written entries being in ascending order.
            float[] lengths = ArcTables.arcLengths;
            float lastX = 0.0F;
            float lastY = arcY;
            float sum = 0.0F;
            // accumulate the arc length at each degree of the quarter ellipse
            for (int step = 1; step <= 90; ++step) {
                // step * 90.0 / 90.0 is just step, so this converts step degrees to radians.
                double angle = (float) (step * 90.0 / 90.0 * 0.017453292519943295);
                float sin = (float) Math.sin(angle);
                float cos = (float) Math.cos(angle);
                float newX = sin * arcX;
                float newY = cos * arcY;
                // The arc length is approximated by summing the straight chords between
                // consecutive one-degree samples.
                sum += (float) Math.hypot(newX - lastX, newY - lastY);
                lengths[step] = sum;
                lastX = newX;
                lastY = newY;
            }
            this.totalLength = sum;
            //Scale so curve length = 1
            for (int i = 1; i <= 90; ++i) {
                lengths[i] /= sum;
            }
            // invert the length table into evenly spaced arc positions
            int binCount = list.length;
            for (int i = 0; i < binCount; i++) {
                float percent = i / 100.0F;
                // An exact hit gives the degree directly, and -1 means the target is below entry
                // 0. Otherwise the code interpolates inside the bracketing degrees. If 0.5 falls
                // between lengths[44]=0.49 and lengths[45]=0.51, idx is -46, iVal is 44 and the
                // sample is (0.01/0.02 + 44) / 90 = 44.5/90.
                int idx = Arrays.binarySearch(lengths, 0, 91, percent);
                if (idx >= 0) {
                    list[i] = idx / 90.0F;
                } else if (idx == -1) {
                    list[i] = 0.0F;
                } else {
                    int insertion = -idx;
                    int iVal = insertion - 2;
                    float lower = lengths[iVal];
                    list[i] = ((percent - lower) / (lengths[insertion - 1] - lower) + iVal) / 90.0F;
                }
            }
            scaledLength = totalLength * timeScale;
        } else {
            // In linear mode, anchorX and anchorY hold displacement per unit of input. A dX of 10
            // over values 0 to 2 gives 5.
            this.totalLength = (float) Math.hypot(startToEndY, startToEndX);
            scaledLength = totalLength * timeScale;
            anchorX = startToEndX * timeScale;
            anchorY = startToEndY * timeScale;
            xScale = Float.NaN;
            yScale = Float.NaN;
            handleAsLinear = true;
        }
        this.isLinear = handleAsLinear;
    }

    public final float getX() {
        float dx = xScale * cosAngle;
        float length = (float) Math.hypot(dx, -yScale * sinAngle);
        // Normalizes the tangent to length scaledLength, so only its direction depends on the
        // angle.
        float scale = scaledLength / length;
        return dx * width * scale;
    }

    public final float getY() {
        float dx = xScale * cosAngle;
        float dy = -yScale * sinAngle;
        float length = (float) Math.hypot(dx, dy);
        float scale = scaledLength / length;
        return dy * width * scale;
    }

    public final void setProgress(float v) {
        // Mirrored curves measure progress backward from endValue. With values 0 to 2 and v = 0.5,
        // progress is 0.25, or 1.5 * 0.5 = 0.75 when mirrored.
        float progress = (width == -1.0F ? endValue - v : v - startValue) * timeScale;
        float value = 0.0F;
        if (!(progress <= 0.0F)) {
            value = 1.0F;
            if (!(progress >= 1.0F)) {
                // Because progress stays below 1 here, index is at most 99, so index + 1 never
                // passes entry 100. A progress of 0.253 reads entries 25 and 26 with a fraction of
                // 0.3.
                float percent = progress * 100.0F;
                int index = (int) percent;
                float[] list = this.list;
                float lower = list[index];
                value = MathUtils.lerp(list[index + 1], lower, percent - index, lower);
            }
        }
        // map 0..1 onto 0..PI/2
        double angle = value * 1.5707964F;
        sinAngle = (float) Math.sin(angle);
        this.cosAngle = (float) Math.cos(angle);
    }
}
