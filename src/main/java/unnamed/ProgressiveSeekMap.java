/*
 * Seeks by linear interpolation over a stream's payload bytes, using a PageSeeker's total granule
 * count, its reader's sample rate and the payload start and end offsets.
 */
package unnamed;

import java.math.BigInteger;

public final class ProgressiveSeekMap implements InteractionEvent {
    public final PageSeeker seekParams;

    public ProgressiveSeekMap(PageSeeker seeker) {
        this.seekParams = seeker;
    }

    @Override // unnamed.InteractionEvent
    public final long getDurationUs() {
        PageSeeker seeker = this.seekParams;
        // Example: 441000 granules at 44100 Hz give 10,000,000 µs.
        return (seeker.totalGranules * 1000000L) / ((SampleStreamReader) seeker.streamReader).sampleRate;
    }

    @Override // unnamed.InteractionEvent
    public final SeekPoints getSeekPoints(long timeUs) {
        PageSeeker seeker = this.seekParams;
        long granule = (((SampleStreamReader) seeker.streamReader).sampleRate * timeUs) / 1000000L;
        long start = seeker.payloadStart;
        long end = seeker.payloadEnd;
        // interpolate the byte position and step back a little, kept inside the payload
        long position = SearchUtil.clamp(BigInteger.valueOf(granule).multiply(BigInteger.valueOf(end - start)).divide(BigInteger.valueOf(seeker.totalGranules)).longValue() + start - 30000L, seeker.payloadStart, end - 1L);
        SeekPosition point = new SeekPosition(timeUs, position);
        // The same point is given as both candidates, so a seek always starts from this one
        // estimated position.
        return new SeekPoints(point, point);
    }

    @Override // unnamed.InteractionEvent
    public final boolean isSeekable() {
        return true;
    }
}
