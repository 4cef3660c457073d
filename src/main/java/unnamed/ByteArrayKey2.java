/*
 * Wraps a byte array as a key that is compared and hashed by content, so two arrays with equal
 * bytes match.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey2 implements KeyBase {
    public final byte[] bytes;

    public ByteArrayKey2(byte[] bArr) {
        // The array is stored without copying, so changing it after the key is in a map changes
        // the key's hash.
        this.bytes = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ByteArrayKey2) && Arrays.equals(this.bytes, ((ByteArrayKey2) obj).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
