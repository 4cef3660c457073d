/*
 * Immutable key made of a kind, an offset, a length and a byte array, compared and hashed by
 * content.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey {
    public final int kind;
    public final byte[] data;
    public final int offset;
    public final int length;

    public ByteArrayKey(int kind, int offset, int length, byte[] data) {
        this.kind = kind;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null) {
                return false;
            }
            if (ByteArrayKey.class != obj.getClass()) {
                return false;
            }
            ByteArrayKey byteArrayKey = (ByteArrayKey) obj;
            // Two keys are equal only when kind, offset and length match and Arrays.equals finds
            // the whole arrays equal, including bytes outside the offset and length window.
            if (this.kind != byteArrayKey.kind || this.offset != byteArrayKey.offset || this.length != byteArrayKey.length || !Arrays.equals(this.data, byteArrayKey.data)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares feeds the hash, so equal keys hash alike. For example,
        // with array hash h, kind 1, offset 2 and length 3, the result is ((h + 31) * 31 + 2) * 31
        // + 3.
        return ((((Arrays.hashCode(this.data) + (this.kind * 31)) * 31) + this.offset) * 31) + this.length;
    }
}
