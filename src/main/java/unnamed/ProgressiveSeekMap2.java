/*
 * Estimates seek positions linearly from granule counts and the reader's sample rate. Duration is
 * totalGranules times one million divided by the sample rate. A seek maps time to a granule,
 * scales that proportionally across the payload byte range, backs off 30000 bytes and clamps the
 * result to the range start through end minus one. The same point is returned as both halves of
 * the pair.
 */
package unnamed;

import java.math.BigInteger;

public final class ProgressiveSeekMap2 implements StateEvent {
    public final StreamSeeker seeker;

    public ProgressiveSeekMap2(StreamSeeker seeker) {
        this.seeker = seeker;
    }

    @Override
    public final long getDurationUs() {
        StreamSeeker streamSeeker = this.seeker;
        AudioStreamReader reader = (AudioStreamReader) streamSeeker.streamReader;
        // Integer division in microseconds; a sample rate of 0 would throw ArithmeticException.
        return (streamSeeker.totalGranules * 1000000L) / reader.sampleRate;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        StreamSeeker streamSeeker = this.seeker;
        // With sampleRate 48000 and 2,000,000 us this gives 96000; with 480000 total granules and
        // a payload from 1000 to 1,001,000, the position is 200000 + 1000 - 30000 = 171000.
        // BigInteger keeps the granule times byte span product from overflowing.
        long granule = (((AudioStreamReader) streamSeeker.streamReader).sampleRate * timeUs) / 1000000L;
        long startPosition = streamSeeker.payloadStartPosition;
        BigInteger granuleValue = BigInteger.valueOf(granule);
        long endPosition = streamSeeker.payloadEndPosition;
        long position = ThreadNames.clamp(granuleValue.multiply(BigInteger.valueOf(endPosition - startPosition))
                .divide(BigInteger.valueOf(streamSeeker.totalGranules)).longValue() + startPosition - 30000L,
                streamSeeker.payloadStartPosition, endPosition - 1L);
        TimePosition timePosition = new TimePosition(timeUs, position);
        return new SeekPointPair(timePosition, timePosition);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
