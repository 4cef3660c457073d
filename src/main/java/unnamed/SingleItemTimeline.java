/*
 * Timeline with one period and one placeholder window built around a single item.
 */
package unnamed;

public final class SingleItemTimeline extends EventInfo {
    public final PlayableItem mediaItem;

    public SingleItemTimeline(PlayableItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final int getIndexOfPeriod(Object object) {
        // An identity match against TimelineMarker.UID yields period 0; any other object,
        // including an equal but distinct one, yields -1.
        Object marker = TimelineMarker.UID;
        int n = -1;
        if (object == marker) {
            n = 0;
        }
        return n;
    }

    @Override
    public final PeriodInfo getPeriod(int n, PeriodInfo period, boolean bl) {
        // The index is ignored since only one period exists; the id and UID are filled only when
        // bl asks for them, otherwise both are null.
        Integer id = bl ? Integer.valueOf(0) : null;
        Object object = bl ? TimelineMarker.UID : null;
        AdPlaybackInfo adPlaybackState = AdPlaybackInfo.NONE;
        period.set(id, object, 0, -9223372036854775807L, 0L, true);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int n) {
        return TimelineMarker.UID;
    }

    @Override
    public final WindowInfo getWindow(int n, final WindowInfo window, final long n2) {
        Object uid = WindowInfo.SINGLE_UID;
        // The index and n2 are ignored; after set fills the window from the item, placeholder is
        // forced to true.
        window.set(this.mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0L);
        window.placeholder = true;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
