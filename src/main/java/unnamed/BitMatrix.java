/*
 * Holds a grid of bits packed into ints, row after row, with rowStride ints per row, and gives it
 * value semantics. clone copies the packed array, equals and hashCode cover every field plus the
 * array contents, and toString draws set bits as X.
 */
package unnamed;

import java.util.Arrays;

public final class BitMatrix implements Cloneable {
    public int width;
    public int height;
    public int rowStride;
    public int[] bits;

    @Override
    public final Object clone() {
        int width = this.width;
        int height = this.height;
        int rowStride = this.rowStride;
        // The array is cloned so the copy's bits can change without touching this matrix.
        int[] bits = (int[]) this.bits.clone();
        BitMatrix copy = new BitMatrix();
        copy.width = width;
        copy.height = height;
        copy.rowStride = rowStride;
        copy.bits = bits;
        return copy;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof BitMatrix)) {
            return false;
        }

        BitMatrix other = (BitMatrix)object;
        return this.width == other.width && this.height == other.height && this.rowStride == other.rowStride && Arrays.equals(this.bits, other.bits);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bits) + ((((ObjectUtil.mixHash(this.width, 31, this.width, 31) + this.height) * 31) + this.rowStride) * 31);
    }

    @Override
    public final String toString() {
        int y;
        StringBuilder sb = new StringBuilder((this.width + 1) * this.height);
        for(y = 0; true; ++y) {
            if(y >= this.height) {
                return sb.toString();
            }

            int w;
            for(w = 0; w < this.width; ++w) {
                // Bit w of row y is bit w mod 32 of int y * rowStride + w / 32; with rowStride 2,
                // cell (w 35, y 1) reads bit 3 of bits[3]. Each cell adds two characters.
                sb.append((this.bits[y * this.rowStride + w / 0x20] >>> (w & 0x1F) & 1) != 0 ? "X " : "  ");
            }

            sb.append("\n");
        }
    }
}
