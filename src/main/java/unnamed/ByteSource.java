/*
 * Closeable source that reads into a SegmentBuffer for a given byte count, returning a long, and
 * exposes its timeout settings.
 */
package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable
{

	long read(SegmentBuffer sink, long byteCount);

	TimeoutSettings timeout();

}
