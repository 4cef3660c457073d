/*
 * Finds frame headers that begin with a 16-bit sync word, to support seeking by bisection.
 * scanForPageHeader moves the peek position one byte at a time. At each candidate it asks
 * FrameHeaderReader to validate the header and write the frame number into the shared tracker, and
 * it returns that number. When it runs into the last six bytes of the input, it returns the
 * stream's end sample number instead. seekPoints runs two scans, the second one at least six bytes
 * further on, and compares both numbers with the target to place it between, after or before them.
 */
package unnamed;

public final class SyncSeeker implements TimestampSearcher {
    public final SyncConfig streamConfig;
    public final int syncWord;
    /**
     * Reused by every scan; a successful header read leaves its number here, and the scan returns
     * it.
     */
    public final FrameNumberHolder tracker;

    public SyncSeeker(SyncConfig streamConfig, int syncWord) {
        this.streamConfig = streamConfig;
        this.syncWord = syncWord;
        this.tracker = new FrameNumberHolder(0);
    }

    // Advances the peek position to the next frame whose header validates, or to the end of the input.
    public final long scanForPageHeader(PeekableInput input) {
        FrameNumberHolder tracker;
        SyncConfig streamConfig;
        while (true) {
            long peekPosition = input.getPeekPosition();
            // Candidates are only tried while at least six bytes remain after the peek position.
            long limit = input.getLength() - 6L;
            tracker = this.tracker;
            streamConfig = this.streamConfig;
            if (peekPosition >= limit) {
                break;
            }
            long frameStart = input.getPeekPosition();
            byte[] header = new byte[2];
            boolean found = false;
            input.peekFully(header, 0, 2);
            // The first two bytes are read big-endian: 0xFF then 0xF8 gives 0xFFF8, which must
            // equal syncWord.
            int candidate = (header[0] & 0xff) << 8 | header[1] & 0xff;
            int syncWord = this.syncWord;
            if (candidate == syncWord) {
                ParsableBytes buffer = new ParsableBytes(16);
                System.arraycopy(header, 0, buffer.data, 0, 2);
                byte[] data = buffer.data;
                int bytesRead = 0;
                int peeked;
                // peek may return fewer bytes than asked, so the loop keeps reading until 14 extra
                // bytes have arrived or peek returns -1 at end of input.
                for (; bytesRead < 14; bytesRead += peeked) {
                    peeked = input.peek(data, 2 + bytesRead, 14 - bytesRead);
                    if (peeked == -1) {
                        break;
                    }
                }
                buffer.setLimit(bytesRead);
                // The peek position goes back to the candidate's first byte, so the one-byte step
                // below starts from frameStart whatever the header check peeked.
                input.resetPeekPosition();
                input.advancePeekPosition((int) (frameStart - input.getPosition()));
                found = FrameHeaderReader.tryReadFrameHeader(buffer, streamConfig, syncWord, tracker);
            } else {
                input.resetPeekPosition();
                input.advancePeekPosition((int) (frameStart - input.getPosition()));
            }
            if (found) {
                break;
            }
            input.advancePeekPosition(1);
        }
        // Only true when the loop hit the limit without a valid header; the peek position then
        // moves to the end and endSampleNumber is returned.
        if (input.getPeekPosition() >= input.getLength() - 6L) {
            input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
            return streamConfig.endSampleNumber;
        }
        return tracker.number;
    }

    @Override
    public final SeekSearchResult seekPoints(PeekableInput input, long target) {
        long position = input.getPosition();
        long firstValue = scanForPageHeader(input);
        long peekPosition = input.getPeekPosition();
        // Skipping at least six bytes keeps the second scan from finding the same frame again.
        input.advancePeekPosition(Math.max(6, streamConfig.seekDistance));
        long secondValue = scanForPageHeader(input);
        long secondPeekPosition = input.getPeekPosition();
        // Example: first 100, second 250, target 180 gives type 0 at the first frame's position; a
        // target of 300 gives -2 with 250 and the second position; a target of 50 falls through to
        // -1 with 100 and the starting position.
        if (firstValue <= target && secondValue > target) {
            return new SeekSearchResult(0, 1, -9223372036854775807L, peekPosition);
        }
        if (secondValue <= target) {
            return new SeekSearchResult(-2, 1, secondValue, secondPeekPosition);
        }
        return new SeekSearchResult(-1, 1, firstValue, position);
    }
}
