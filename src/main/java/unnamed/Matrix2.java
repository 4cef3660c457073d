/*
 * Applies 4×4 float matrix operations to 16-element arrays. The operations are in-place
 * translation, reset to identity and multiplication, plus mapping packed 2D points and rectangles
 * through the matrix with a perspective divide. The static methods work directly on arrays owned
 * by the caller. Each one does nothing, or returns the offset unchanged, when an array holds fewer
 * than 16 values. Instances only wrap an array to give it equality, hashing and a four-row text
 * form.
 */
package unnamed;

import java.util.Arrays;

public final class Matrix2 {

    /**
     * Backing array read by index 0–15. The constructor stores the given array reference, so
     * writes made to it through the static methods show up here.
     */
    public final float[] values;

    public Matrix2(float[] values) {
        this.values = values;
    }

    /**
     * Post-multiplies by a translation of (x, y, 0). Each of slots 12–15 gains x times the
     * matching slot among 0–3, plus y times the matching slot among 4–7; the slots among 8–11 are
     * multiplied by zero because z is 0. Example: on the identity, translate(10, 5) sets slots 12
     * and 13 to 10 and 5 and leaves slot 14 at 0 and slot 15 at 1.
     */
    public static final void translate(float[] matrix, float x, float y) {
        if (matrix.length < 16) {
            return;
        }
        float m30 = matrix[8] * 0.0f + (matrix[4] * y + matrix[0] * x) + matrix[12];
        float m31 = matrix[9] * 0.0f + (matrix[5] * y + matrix[1] * x) + matrix[13];
        float m32 = matrix[10] * 0.0f + (matrix[6] * y + matrix[2] * x) + matrix[14];
        float m33 = matrix[11] * 0.0f + (matrix[7] * y + matrix[3] * x) + matrix[15];
        matrix[12] = m30;
        matrix[13] = m31;
        matrix[14] = m32;
        matrix[15] = m33;
    }

    /**
     * Reads the long as two packed floats, x in the high 32 bits and y in the low 32. It maps (x,
     * y, 0, 1) through the matrix and packs the result the same way. Example: the identity with
     * slots 12 and 13 set to 10 and 5 maps (2, 3) to (12, 8), because the divisor m03·x + m13·y +
     * m33 is 1.
     */
    public static final long mapOffset(long offset, float[] matrix) {
        if (matrix.length < 16) {
            return offset;
        }
        float m00 = matrix[0];
        float m01 = matrix[1];
        float m03 = matrix[3];
        float m10 = matrix[4];
        float m11 = matrix[5];
        float m13 = matrix[7];
        float m30 = matrix[12];
        float m31 = matrix[13];
        float m33 = matrix[15];
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        // Perspective divide; a non-finite scale collapses to 0
        float scale = 1.0f / (m13 * y + m03 * x + m33);
        // Clearing the sign bit and comparing against the all-ones exponent pattern catches
        // positive infinity, negative infinity and NaN, for example when the divisor is 0.
        if ((Float.floatToRawIntBits(scale) & 0x7fffffff) >= 2139095040) {
            scale = 0.0f;
        }
        float mappedY = (m11 * y + m01 * x + m31) * scale;
        // The low word must be masked; otherwise sign extension of y's bits, when they form a
        // negative int, would overwrite the x half.
        return (long) Float.floatToRawIntBits((m10 * y + m00 * x + m30) * scale) << 32
                | Float.floatToRawIntBits(mappedY) & 0xffffffffL;
    }

    /**
     * Maps the four corners (left, top), (left, bottom), (right, top) and (right, bottom), each
     * with its own perspective divide. It then replaces rect with their bounding box, so a rotated
     * rectangle becomes the box that encloses it.
     */
    public static final void mapRect(float[] matrix, MutableBounds rect) {
        if (matrix.length < 16) {
            return;
        }
        float m00 = matrix[0];
        float m01 = matrix[1];
        float m03 = matrix[3];
        float m10 = matrix[4];
        float m11 = matrix[5];
        float m13 = matrix[7];
        float m30 = matrix[12];
        float m31 = matrix[13];
        float m33 = matrix[15];
        float left = rect.left;
        float top = rect.top;
        float right = rect.right;
        float bottom = rect.bottom;
        // Each edge's partial products are computed once and shared by the two corners that lie on
        // that edge.
        float wLeft = m03 * left;
        float wTop = m13 * top;
        float scale1 = 1.0f / (wLeft + wTop + m33);
        if ((Float.floatToRawIntBits(scale1) & 0x7fffffff) >= 2139095040) {
            scale1 = 0.0f;
        }
        float xLeft = m00 * left;
        float xTop = m10 * top;
        float x1 = (xLeft + xTop + m30) * scale1;
        float yLeft = left * m01;
        float yTop = top * m11;
        float y1 = (yLeft + yTop + m31) * scale1;
        float wBottom = m13 * bottom;
        float scale2 = 1.0f / (wLeft + wBottom + m33);
        if ((Float.floatToRawIntBits(scale2) & 0x7fffffff) >= 2139095040) {
            scale2 = 0.0f;
        }
        float xBottom = m10 * bottom;
        float x2 = (xLeft + xBottom + m30) * scale2;
        float yBottom = m11 * bottom;
        float y2 = (yLeft + yBottom + m31) * scale2;
        float wRight = m03 * right;
        float scale3 = 1.0f / (wTop + wRight + m33);
        if ((Float.floatToRawIntBits(scale3) & 0x7fffffff) >= 2139095040) {
            scale3 = 0.0f;
        }
        float xRight = m00 * right;
        float x3 = (xRight + xTop + m30) * scale3;
        float yRight = right * m01;
        float y3 = (yTop + yRight + m31) * scale3;
        float scale4 = 1.0f / (wRight + wBottom + m33);
        if ((Float.floatToRawIntBits(scale4) & 0x7fffffff) >= 2139095040) {
            scale4 = 0.0f;
        }
        float x4 = (xRight + xBottom + m30) * scale4;
        float y4 = (yRight + yBottom + m31) * scale4;
        // Taking min and max over the corners keeps left ≤ right and top ≤ bottom even when the
        // matrix flips an axis. A corner whose divisor is not finite maps to (0, 0) and still
        // counts toward the box.
        rect.left = Math.min(x1, Math.min(x2, Math.min(x3, x4)));
        rect.top = Math.min(y1, Math.min(y2, Math.min(y3, y4)));
        rect.right = Math.max(x1, Math.max(x2, Math.max(x3, x4)));
        rect.bottom = Math.max(y1, Math.max(y2, Math.max(y3, y4)));
    }

    /**
     * Overwrites all 16 slots with the identity. Arrays shorter than 16 stay untouched.
     */
    public static final void reset(float[] matrix) {
        if (matrix.length < 16) {
            return;
        }
        matrix[0] = 1.0f;
        matrix[1] = 0.0f;
        matrix[2] = 0.0f;
        matrix[3] = 0.0f;
        matrix[4] = 0.0f;
        matrix[5] = 1.0f;
        matrix[6] = 0.0f;
        matrix[7] = 0.0f;
        matrix[8] = 0.0f;
        matrix[9] = 0.0f;
        matrix[10] = 1.0f;
        matrix[11] = 0.0f;
        matrix[12] = 0.0f;
        matrix[13] = 0.0f;
        matrix[14] = 0.0f;
        matrix[15] = 1.0f;
    }

    /**
     * Replaces matrix with the product matrix × other, treating each group of four slots as a row:
     * result slot 4i+j is the sum over k of matrix[4i+k]·other[4k+j]. Every input is read into
     * locals before the first write, so passing the same array for both arguments squares it.
     * Example: if matrix is the identity, the result copies other slot by slot.
     */
    public static final void timesAssign(float[] matrix, float[] other) {
        if (matrix.length < 16 || other.length < 16) {
            return;
        }
        float a00 = matrix[0];
        float b00 = other[0];
        float a01 = matrix[1];
        float b10 = other[4];
        float a02 = matrix[2];
        float b20 = other[8];
        float a03 = matrix[3];
        float b30 = other[12];
        float r00 = a03 * b30 + (a02 * b20 + (a01 * b10 + a00 * b00));
        float b01 = other[1];
        float b11 = other[5];
        float b21 = other[9];
        float b31 = other[13];
        float r01 = a03 * b31 + (a02 * b21 + (a01 * b11 + a00 * b01));
        float b02 = other[2];
        float b12 = other[6];
        float b22 = other[10];
        float b32 = other[14];
        float r02 = a03 * b32 + (a02 * b22 + (a01 * b12 + a00 * b02));
        float b03 = other[3];
        float b13 = other[7];
        float b23 = other[11];
        float b33 = other[15];
        float r03 = a03 * b33 + (a02 * b23 + (a01 * b13 + a00 * b03));
        float a10 = matrix[4];
        float a11 = matrix[5];
        float a12 = matrix[6];
        float a13 = matrix[7];
        float r10 = a13 * b30 + (a12 * b20 + (a11 * b10 + a10 * b00));
        float r11 = a13 * b31 + (a12 * b21 + (a11 * b11 + a10 * b01));
        float r12 = a13 * b32 + (a12 * b22 + (a11 * b12 + a10 * b02));
        float r13 = a13 * b33 + (a12 * b23 + (a11 * b13 + a10 * b03));
        float a20 = matrix[8];
        float a21 = matrix[9];
        float a22 = matrix[10];
        float a23 = matrix[11];
        float r20 = a23 * b30 + (a22 * b20 + (a21 * b10 + a20 * b00));
        float r21 = a23 * b31 + (a22 * b21 + (a21 * b11 + a20 * b01));
        float r22 = a23 * b32 + (a22 * b22 + (a21 * b12 + a20 * b02));
        float r23 = a23 * b33 + (a22 * b23 + (a21 * b13 + a20 * b03));
        float a30 = matrix[12];
        float a31 = matrix[13];
        float a32 = matrix[14];
        float a33 = matrix[15];
        float r30 = b30 * a33 + (b20 * a32 + (b10 * a31 + b00 * a30));
        float r31 = b31 * a33 + (b21 * a32 + (b11 * a31 + b01 * a30));
        float r32 = b32 * a33 + (b22 * a32 + (b12 * a31 + b02 * a30));
        float r33 = a33 * b33 + (a32 * b23 + (a31 * b13 + a30 * b03));
        matrix[0] = r00;
        matrix[1] = r01;
        matrix[2] = r02;
        matrix[3] = r03;
        matrix[4] = r10;
        matrix[5] = r11;
        matrix[6] = r12;
        matrix[7] = r13;
        matrix[8] = r20;
        matrix[9] = r21;
        matrix[10] = r22;
        matrix[11] = r23;
        matrix[12] = r30;
        matrix[13] = r31;
        matrix[14] = r32;
        matrix[15] = r33;
    }

    /**
     * Prints the 16 values as four rows of four, starting with slots 0–3. Values are separated by
     * spaces and each row is framed by '|' margin markers before trimMargin processes the text.
     * Unlike the static methods, it reads slots 0–15 without checking the array length.
     */
    @Override
    public final String toString() {
        float[] values = this.values;
        float m00 = values[0];
        float m01 = values[1];
        float m02 = values[2];
        float m03 = values[3];
        float m10 = values[4];
        float m11 = values[5];
        float m12 = values[6];
        float m13 = values[7];
        float m20 = values[8];
        float m21 = values[9];
        float m22 = values[10];
        float m23 = values[11];
        float m30 = values[12];
        float m31 = values[13];
        float m32 = values[14];
        float m33 = values[15];
        StringBuilder builder = StringBuilders.of("\n            |", m00, " ", m01, " ");
        SharedHelpers.appendFloats(builder, m02, " ", m03, "|\n            |");
        SharedHelpers.appendFloats(builder, m10, " ", m11, " ");
        SharedHelpers.appendFloats(builder, m12, " ", m13, "|\n            |");
        SharedHelpers.appendFloats(builder, m20, " ", m21, " ");
        SharedHelpers.appendFloats(builder, m22, " ", m23, "|\n            |");
        SharedHelpers.appendFloats(builder, m30, " ", m31, " ");
        return TextMargins.trimMargin(builder.append(m32).append(" ").append(m33).append("|\n        ").toString());
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Matrix2) {
            float[] otherValues = ((Matrix2) other).values;
            if (Equality.areEqual(this.values, otherValues)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hashes the array's element values through Arrays.hashCode.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    /**
     * Returns a fresh identity array on each call, so callers can mutate it, for example as the
     * starting point for translate or timesAssign.
     */
    public static float[] identity() {
        return new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    }
}
