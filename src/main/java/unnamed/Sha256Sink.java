/*
 * Wraps a byte sink so that each write also updates a SHA-256 digest, held in the public digest
 * field, before the bytes are passed on to the delegate.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha256Sink extends DelegatingSink {
    public final MessageDigest digest;

    public Sha256Sink(ByteSink sink) throws NoSuchAlgorithmException {
        super(sink);
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        instance.getClass();
        this.digest = instance;
    }

    // Feeds every written segment into the digest before forwarding the bytes.
    @Override
    public final void write(SegmentBuffer source, long byteCount) {
        source.getClass();
        // byteCount is checked against source.size before any segment is read.
        AppUtils.checkOffsetAndCount(source.size, 0L, byteCount);
        BufferSegment segment = source.head;
        segment.getClass();
        long bytesWritten = 0L;
        while (bytesWritten < byteCount) {
            // Each segment contributes at most its readable bytes (limit - pos): writing 10 bytes
            // over segments holding 6 and 8 hashes 6, then 4.
            int count = (int) Math.min(byteCount - bytesWritten, (long) (segment.limit - segment.pos));
            byte[] data = segment.data;
            int pos = segment.pos;
            this.digest.update(data, pos, count);
            bytesWritten += (long) count;
            segment = segment.next;
            segment.getClass();
        }
        // Forwarding comes last so the segments are hashed before the delegate receives the
        // buffer.
        this.delegate.write(source, byteCount);
    }
}
