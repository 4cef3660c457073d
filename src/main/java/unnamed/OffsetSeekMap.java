/*
 * Seek map that asks another source for seek points and shifts both returned positions by the
 * track's position offset, leaving their times unchanged.
 */
package unnamed;

public final class OffsetSeekMap extends DelegatingSeekMap {
    public final StateEvent seekSource;
    public final TrackConfig trackConfig;

    public OffsetSeekMap(TrackConfig trackConfig, StateEvent wrapped, StateEvent seekSource) {
        super(wrapped);
        this.trackConfig = trackConfig;
        this.seekSource = seekSource;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        final SeekPointPair points = this.seekSource.getSeekPoints(timeUs);
        final TimePosition first = points.first;
        final long firstTime = first.timeUs;
        // For example, positions 1000 and 4000 with an offset of 200 become 1200 and 4200.
        final long firstPosition = first.position + this.trackConfig.positionOffset;
        final TimePosition second = points.second;
        return new SeekPointPair(new TimePosition(firstTime, firstPosition), new TimePosition(second.timeUs, second.position + this.trackConfig.positionOffset));
    }
}
