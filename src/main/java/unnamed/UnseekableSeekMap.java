/*
 * Reports media as not seekable. getSeekPoints returns one point, built from the requested time
 * and 0, as both members of the pair, and getDurationUs always returns the same fixed negative
 * constant.
 */
package unnamed;

public final class UnseekableSeekMap implements StateEvent {
    @Override
    public final SeekPointPair getSeekPoints(long j) {
        TimePosition timePosition = new TimePosition(j, 0L);
        return new SeekPointPair(timePosition, timePosition);
    }

    @Override
    public final boolean isSeekable() {
        return false;
    }

    @Override
    public final long getDurationUs() {
        return -9223372036854775807L;
    }
}
