/*
 * Reports a timeline with exactly one window and one period for a media item. Times are filled
 * with -9223372036854775807 (Long.MIN_VALUE + 1), and the single period is identified by the
 * shared PeriodUids.UID.
 */
package unnamed;

public final class SinglePeriodTimeline extends MediaTimeline {
    public final TimelineMediaItem mediaItem;

    public SinglePeriodTimeline(TimelineMediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Only that exact UID object maps to index 0, by reference; an equal but distinct object
        // gives -1.
        return uid == PeriodUids.UID ? 0 : -1;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        // With setIds false, both the id and the uid are null. periodIndex is ignored.
        period.set(setIds ? 0 : null, setIds ? PeriodUids.UID : null, 0, -9223372036854775807L, 0L, true);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        // The same UID is returned for any index, with no bounds check.
        return PeriodUids.UID;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionUs) {
        window.set(mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0L);
        // The window is flagged as a placeholder on top of the values set above; windowIndex and
        // defaultPositionUs are ignored.
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
