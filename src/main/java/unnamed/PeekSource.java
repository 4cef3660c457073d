/*
 * Reads ahead from a BufferedInput's buffer without consuming it. Each read copies buffered bytes
 * starting at the peek's own pos into the sink and advances only pos. The first head segment seen,
 * and its pos, are recorded; any later change means the upstream was read in the meantime, and the
 * peek fails. close only marks the peek closed, and timeout comes from the upstream.
 */
package unnamed;

public final class PeekSource implements ByteSource {

    public final BufferedInput upstream;

    public final DataBuffer buffer;

    public BufferSegment expectedSegment;

    public int expectedPos;

    public long pos;

    public boolean closed;

    public PeekSource(BufferedInput input) {
        this.upstream = input;
        DataBuffer bufferField = input.getBuffer();
        this.buffer = bufferField;
        BufferSegment head = bufferField.head;
        this.expectedSegment = head;
        // An empty buffer leaves no segment and pos -1; read records the head once the first
        // request fills it.
        this.expectedPos = head != null ? head.pos : -1;
    }

    @Override
    public final void close() {
        this.closed = true;
    }

    @Override
    public final IoTimeout timeout() {
        return this.upstream.timeout();
    }

    @Override
    public final long read(DataBuffer sink, long j2) {
        // A negative byteCount fails first, then a closed peek fails, then the upstream check
        // runs.
        if (j2 >= 0) {
            if (!this.closed) {
                BufferSegment expected = this.expectedSegment;
                DataBuffer source = this.buffer;
                // The upstream buffer must not have been consumed since this peek started.
                if (expected != null) {
                    BufferSegment head = source.head;
                    if (expected != head) {
                        StateErrors.fail("Peek source is invalid because upstream source was used");
                        return 0L;
                    }
                    if (this.expectedPos != head.pos) {
                        StateErrors.fail("Peek source is invalid because upstream source was used");
                        return 0L;
                    }
                }
                // A zero-byte read returns 0 after the checks, without asking the upstream for
                // data.
                if (j2 == 0) {
                    return 0L;
                }
                // Asks for one byte past pos, so at least one unread byte is buffered; pos 10
                // requests 11. false means the upstream is exhausted, and the peek reports -1.
                long j3 = this.pos + 1;
                if (!this.upstream.request(j3)) {
                    return -1L;
                }
                if (this.expectedSegment == null) {
                    BufferSegment head = source.head;
                    if (head != null) {
                        this.expectedSegment = head;
                        this.expectedPos = head.pos;
                    }
                }
                // Copies no more than is buffered beyond pos. For example, a request of 8192 with
                // size 100 and pos 40 copies 60 bytes.
                long jMin = Math.min(j2, source.size - this.pos);
                this.buffer.copyTo(sink, this.pos, jMin);
                this.pos += jMin;
                return jMin;
            }
            StateErrors.fail("closed");
            return 0L;
        }
        ArgumentErrors.fail(TextConcat.concat(j2, "byteCount < 0: "));
        return 0L;
    }
}
