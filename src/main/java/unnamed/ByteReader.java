/*
 * Keeps an eight-byte scratch buffer, a deque and a ParserState built with 1 when the constructor
 * kind is 1 and with 0 for any other kind. Each read method fills the front of the buffer from its
 * own input type and folds those bytes into a big-endian unsigned long.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ByteReader {
    public long value;
    public Object data;
    public int position;
    public int limit;
    public final byte[] buffer;
    public final ArrayDeque pending;
    public final Object cache;

    public ByteReader(int kind) {
        switch (kind) {
            case 1:
                this.buffer = new byte[8];
                this.pending = new ArrayDeque();
                this.cache = new ParserState(1);
                return;
            default:
                this.buffer = new byte[8];
                this.pending = new ArrayDeque();
                this.cache = new ParserState(0);
                return;
        }
    }

    // Reads totalLength bytes as a big-endian unsigned value.
    public long readLongFromSeekable(ExtractorInput input, int totalLength) {
        // The buffer holds eight bytes, so totalLength must be between 0 and 8. A length of 0
        // returns 0.
        input.readFully(buffer, 0, totalLength);
        long value = 0;
        for (int i = 0; i < totalLength; i++) {
            // The mask stops sign extension, so byte 0xFF adds 255 rather than -1. For the bytes
            // 0x01 and 0x02 the value goes from 1 to (1 << 8) | 2 = 258.
            value = (value << 8) | (buffer[i] & 255);
        }
        return value;
    }

    // Reads totalLength bytes as a big-endian unsigned value.
    public long readLongFromInput(DataInputSource input, int totalLength) {
        // This is the same fold as readLongFromSeekable and has the same limit of eight bytes, but
        // it reads from a DataInputSource.
        input.readFully(buffer, 0, totalLength);
        long value = 0;
        for (int i = 0; i < totalLength; i++) {
            value = (value << 8) | (buffer[i] & 255);
        }
        return value;
    }
}
