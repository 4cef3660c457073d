/*
 * Declares a media period contract: preparation with a callback, track groups, track selection
 * into stream slots, seeking, discontinuity reads and buffer discard, with positions passed as
 * longs.
 */
package unnamed;

public interface MediaPeriodSource extends MaticooSdk {

    void discardBuffer(long positionUs);

    long getAdjustedSeekPositionUs(long positionUs, SeekAdjustment seekAdjustment);

    long selectTracks(TrackChoice[] selections, boolean[] mayRetainStreamFlags, SampleStreamSlot[] streams, boolean[] streamResetFlags, long positionUs);

    void prepare(PrepareCallback callback, long positionUs);

    TrackGroupList getTrackGroups();

    void maybeThrowPrepareError();

    long readDiscontinuity();

    long seekToUs(long positionUs);
}
