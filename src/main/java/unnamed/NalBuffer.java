/*
 * Growable byte accumulator that copies input ranges into buffer only while enabled, with length
 * counting the valid bytes. START_CODE holds the three-byte sequence 0, 0, 1.
 */
package unnamed;

import java.util.Arrays;

public final class NalBuffer {
    public static final byte[] START_CODE = {0, 0, 1};
    public byte[] buffer;
    public int length;
    public boolean enabled;
    public int flags;
    public int index;

    // Appends data[offset, limit) while enabled; grows the buffer to twice the needed size.
    public final void append(byte[] data, int offset, int limit) {
        if (!this.enabled) {
            return;
        }
        int readLength = limit - offset;
        int neededLength = this.length + readLength;
        // Example: length 10, a buffer of 12 and 6 incoming bytes need 16, so the contents move
        // into a new array of 32.
        if (this.buffer.length < neededLength) {
            this.buffer = Arrays.copyOf(this.buffer, neededLength * 2);
        }
        System.arraycopy(data, offset, this.buffer, this.length, readLength);
        this.length += readLength;
    }
}
