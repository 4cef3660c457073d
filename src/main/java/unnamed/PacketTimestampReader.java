/*
 * Holds timestamp state for one stream type and reads 33-bit timestamps packed into 9-byte
 * headers. Both constructor branches and both prepareInput branches do the same work, so type is
 * only stored. prepareInput loads the scratch array with RESET_BUFFER, marks the header as read
 * and resets the input's peek position.
 */
package unnamed;

public final class PacketTimestampReader {

    public final PtsAdjuster timestampAdjuster;
    public final ge7 scratch;
    public boolean hasPendingSeek;
    public boolean headerRead;
    public long firstPcrUs;
    public long lastPcrUs;
    public long startUs;
    public boolean isPcrPresent;
    public final int type;

    public PacketTimestampReader(int type) {
        this.type = type;
        switch (type) {
            case 1:
                timestampAdjuster = new PtsAdjuster(0L);
                // Timestamps start at the same sentinel that readPcrTimestamp returns when it
                // finds no timestamp.
                firstPcrUs = -9223372036854775807L;
                lastPcrUs = -9223372036854775807L;
                startUs = -9223372036854775807L;
                scratch = new ge7();
                break;
            default:
                timestampAdjuster = new PtsAdjuster(0L);
                firstPcrUs = -9223372036854775807L;
                lastPcrUs = -9223372036854775807L;
                startUs = -9223372036854775807L;
                scratch = new ge7();
                break;
        }
    }

    public static int readIntBigEndian(byte[] buffer, int offset) {
        // Masking each byte with 255 stops sign extension; bytes 01 02 03 04 give 0x01020304.
        return ((buffer[offset] & 255) << 24) | ((buffer[offset + 1] & 255) << 16) | ((buffer[offset + 2] & 255) << 8) | (buffer[offset + 3] & 255);
    }

    // Reads a 33-bit timestamp from the next 9 bytes without moving the read position
    public static long readPcrTimestamp(ge7 parsableByteArray) {
        int positionBytes = parsableByteArray.b;
        if (parsableByteArray.a() >= 9) {
            byte[] buffer = new byte[9];
            parsableByteArray.h(buffer, 0, 9);
            parsableByteArray.I(positionBytes);
            int limit;
            // Fixed marker bits in bytes 0, 2, 4, 5 and 8 must match; otherwise the sentinel is
            // returned.
            if ((buffer[0] & 196) == 68 && (buffer[2] & 4) == 4 && (buffer[4] & 4) == 4 && ((buffer[5] & 1) == 1) && (buffer[8] & 3) == 3) {
                limit = buffer[0] & 3;
                // The 33 bits are spread across five bytes: byte 0 gives bits 32-28 (three bits,
                // then two), byte 1 bits 27-20, byte 2 bits 19-13, byte 3 bits 12-5, and the top
                // five bits of byte 4 give bits 4-0.
                long timestamp = (long) limit << 28;
                timestamp |= (long) (buffer[0] & 56) >> 3 << 30;
                timestamp |= (long) (buffer[1] & 255) << 20;
                timestamp |= (long) (buffer[2] & 248) >> 3 << 15;
                timestamp |= (long) (buffer[2] & 3) << 13;
                timestamp |= (long) (buffer[3] & 255) << 5;
                return timestamp | (((long) (buffer[4] & 248) >> 3) << 0);
            }
        }
        return -9223372036854775807L;
    }

    public final void prepareInput(so3 input){
        switch (type) {
            case 0:
                byte[] data = ThreadNames.RESET_BUFFER;
                scratch.G(data, data.length);
                headerRead = true;
                input.resetPeekPosition();
                break;
            default:
                byte[] ts_packet_header = ThreadNames.RESET_BUFFER;
                scratch.G(ts_packet_header, ts_packet_header.length);
                headerRead = true;
                input.resetPeekPosition();
                break;
        }
    }

}
