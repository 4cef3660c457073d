/*
 * Reads an upstream stream in which every blockSize audio bytes are followed by an embedded
 * metadata block. It hands only the audio bytes to the caller. Non-empty metadata is written to a
 * TrackOutput as one sample. bytesUntilMetadata carries the position within the current block
 * across read calls. Only read and the delegating getters work; open and close throw
 * UnsupportedOperationException.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ChunkedAudioSource implements DataSource {
    @Override
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final long open(DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    public final DataSource upstream;
    /**
     * Audio bytes left before the next metadata length byte; starts at blockSize.
     */
    public int bytesUntilMetadata;
    public final byte[] lengthByte;
    public final int blockSize;
    public final OutputState outputState;

    public ChunkedAudioSource(DataSource dataSource, int blockSize, OutputState outputState) {
        // A positive block size is required, so each block has at least one audio byte before the
        // next header.
        AppSupport.assertTrue(blockSize > 0);
        this.upstream = dataSource;
        this.blockSize = blockSize;
        this.outputState = outputState;
        this.lengthByte = new byte[1];
        this.bytesUntilMetadata = blockSize;
    }

    // After every blockSize bytes the stream holds one length byte (in units of 16)
    // followed by a zero-padded metadata chunk of that length.
    @Override
    public final int read(byte[] buffer, int offset, int length) {
        int trimmedLength;
        int remaining = this.bytesUntilMetadata;
        DataSource dataSource = this.upstream;
        if (remaining == 0) {
            byte[] header = this.lengthByte;
            // End of stream at the header ends the read with -1.
            if (dataSource.read(header, 0, 1) == -1) {
                return -1;
            }
            // Example: length byte 0x03 gives 3 << 4 = 48 metadata bytes, and 0xFF gives 4080; 0
            // means no metadata follows.
            remaining = (header[0] & 255) << 4;
            if (remaining != 0) {
                byte[] chunk = new byte[remaining];
                int position = 0;
                int toRead = remaining;
                // Upstream reads may return fewer bytes than asked, so this loops until the whole
                // chunk arrives; end of stream inside the chunk returns -1.
                while (toRead > 0) {
                    int read = dataSource.read(chunk, position, toRead);
                    if (read == -1) {
                        return -1;
                    }
                    position += read;
                    toRead -= read;
                }
                trimmedLength = remaining;
                // Drops trailing zero padding, so a chunk of only zeros emits no sample.
                while (trimmedLength > 0 && chunk[trimmedLength - 1] == 0) {
                    trimmedLength--;
                }
                if (trimmedLength > 0) {
                    ParsableByteArray parsableByteArray = new ParsableByteArray(chunk, trimmedLength);
                    OutputState outputState = this.outputState;
                    // The first sample uses startTimeUs; later ones use the clock's timestamp, but
                    // never earlier than startTimeUs.
                    long peekTimestamp = !outputState.outputStarted ? outputState.startTimeUs : Math.max(outputState.clock.peekTimestamp(true), outputState.startTimeUs);
                    int size = parsableByteArray.bytesLeft();
                    TrackOutput trackOutput = outputState.output;
                    trackOutput.getClass();
                    trackOutput.sampleData(parsableByteArray, size, 0);
                    trackOutput.sampleMetadata(peekTimestamp, 1, size, 0, null);
                    outputState.outputStarted = true;
                }
            }
            // The counter is reset even for an empty metadata block, so the next blockSize bytes
            // are audio.
            remaining = this.blockSize;
            this.bytesUntilMetadata = remaining;
        }
        // Caps the read at the bytes left in the block: with 100 left and length 4096, at most 100
        // bytes are read, so the header is never passed to the caller.
        int bytesRead = dataSource.read(buffer, offset, Math.min(remaining, length));
        // A -1 result leaves the counter unchanged.
        if (bytesRead != -1) {
            this.bytesUntilMetadata -= bytesRead;
        }
        return bytesRead;
    }
}
