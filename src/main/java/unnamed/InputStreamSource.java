/*
 * Adapts a blocking InputStream to ByteSource by reading straight into the tail segment of the
 * sink Buffer. Each read checks the timeout first, then copies at most the free space left in that
 * one segment, and returns -1 at end of stream. close() closes the wrapped stream. Checked
 * exceptions leave read() undeclared through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements ByteSource {
    public final InputStream input;
    public final Timeout timeout;

    public InputStreamSource(InputStream input, Timeout timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public void close() throws IOException {
        this.input.close();
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            if (byteCount == 0) {
                return 0L;
            }
            if (byteCount >= 0) {
                try {
                    this.timeout.throwIfReached();
                    Segment tail = sink.writableSegment(1);
                    // The copy is capped at the tail segment's free space, taking 8192 as the
                    // segment size: with limit 8000 and byteCount 1000, at most 192 bytes are
                    // read.
                    int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
                    int bytesRead = this.input.read(tail.data, tail.limit, maxToCopy);
                    if (bytesRead == -1) {
                        // At end of stream, a tail segment that holds no bytes is unlinked from
                        // the sink and recycled, so the buffer is not left with an empty segment.
                        if (tail.pos == tail.limit) {
                            sink.head = tail.pop();
                            SegmentPool.recycle(tail);
                        }
                        return -1L;
                    }
                    tail.limit += bytesRead;
                    sink.size = sink.size + bytesRead;
                    return bytesRead;
                } catch (AssertionError e) {
                    // An AssertionError that IoErrors.isIoError accepts is rethrown as an
                    // IOException; any other AssertionError propagates unchanged.
                    if (IoErrors.isIoError(e)) {
                        throw new IOException(e);
                    }
                    throw e;
                }
            }
            // A negative byteCount goes to Requirements.fail; the 0L after it is returned only if
            // fail returns normally.
            Requirements.fail(Logger2.concat(byteCount, "byteCount < 0: "));
            return 0L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    public String toString() {
        return "source(" + this.input + ')';
    }

    // Lets checked exceptions such as IOException pass through read() undeclared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
