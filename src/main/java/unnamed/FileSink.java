/*
 * Drains a segmented buffer into a FileOutputStream. write copies bytes from the source's head
 * segment, advances that segment and recycles it once emptied. flush and close pass straight to
 * the stream, and every operation rethrows failures unchanged.
 */
package unnamed;

import java.io.FileOutputStream;

/** Sink that writes buffered segments to a file stream. */
public final class FileSink implements ByteSink {
    public final FileOutputStream output;
    public final TimeoutPolicy timeout;

    public FileSink(FileOutputStream output, TimeoutPolicy timeout) {
        this.output = output;
        this.timeout = timeout;
    }

    @Override
    public final void write(SegmentBuffer source, long byteCount) {
        try {
            source.getClass();
            // Checks byteCount against the source size before any byte is written.
            AppUtils.checkOffsetAndCount(source.size, 0L, byteCount);
            while (byteCount > 0L) {
                // The timeout is checked once per segment, so a long write can stop between
                // segments but not inside one.
                this.timeout.throwIfReached();
                BufferSegment head = source.head;
                head.getClass();
                // Copies at most what the head holds. For example, byteCount 10 with 6 readable
                // bytes writes 6, pops that segment, then writes 4 from the next.
                int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
                this.output.write(head.data, head.pos, toCopy);
                int pos = head.pos += toCopy;
                long copied = toCopy;
                byteCount -= copied;
                source.size -= copied;
                if (pos == head.limit) {
                    source.head = head.pop();
                    SegmentRecycler.recycle(head);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            this.output.close();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            this.output.flush();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final TimeoutPolicy timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "sink(" + this.output + ')';
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
