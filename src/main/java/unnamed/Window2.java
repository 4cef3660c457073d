/*
 * Holds the mutable state of one timeline window: uid and tag, an optional media item, three
 * millisecond times, a default position, seekable, dynamic and placeholder flags, and the first
 * and last period index. reset refills an instance in place and returns uid to the shared
 * PLACEHOLDER_UID and tag to DEFAULT_TAG. equals and hashCode both cover the same twelve fields.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Window2 {
    public static final MediaEntry DEFAULT_TAG;
    /**
     * Identity object compared by reference through Objects.equals, so windows that both keep the
     * placeholder uid match on uid.
     */
    public static final Object PLACEHOLDER_UID = new Object();
    public long defaultPositionUs;
    public long elapsedRealtimeMs;
    public int firstPeriodIndex;
    public boolean isPlaceholder;
    public boolean isSeekable;
    public int lastPeriodIndex;
    public MediaSettings mediaItem;
    public long presentationStartTimeMs;
    public MediaEntry tag = DEFAULT_TAG;
    public Object uid = PLACEHOLDER_UID;
    public long windowStartTimeMs;

    static {
        ReadOnlyListIterator emptyIterator = ReadOnlyList.EMPTY_ITERATOR;
        ArrayReadOnlyList emptyList = ArrayReadOnlyList.EMPTY;
        List list = Collections.EMPTY_LIST;
        ArrayReadOnlyList emptyTags = ArrayReadOnlyList.EMPTY;
        RequestInfo requestInfo = RequestInfo.EMPTY;
        Uri uri = Uri.EMPTY;
        PlaybackSource source = uri != null ? new PlaybackSource(uri, emptyTags) : null;
        // Built once here and shared by every window without a tag of its own, including after
        // reset is given a null tag.
        DEFAULT_TAG = new MediaEntry("androidx.media3.common.Timeline", new ClippingSettings(), source, new MediaSettings(), MediaInfo.EMPTY);
        String deviceInfo = DeviceInfo.SUMMARY;
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
        Integer.toString(5, 36);
        Integer.toString(6, 36);
        Integer.toString(7, 36);
        Integer.toString(8, 36);
        Integer.toString(9, 36);
        Integer.toString(10, 36);
        Integer.toString(11, 36);
        Integer.toString(12, 36);
        Integer.toString(13, 36);
        Integer.toString(14, 36);
    }

    public final boolean hasMediaItem() {
        return this.mediaItem != null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match. uid, tag and mediaItem are compared with Objects.equals,
        // so null on both sides counts as equal.
        if (obj == null || Window2.class != obj.getClass()) {
            return false;
        }
        Window2 other = (Window2) obj;
        return Objects.equals(this.uid, other.uid) && Objects.equals(this.tag, other.tag) && Objects.equals(this.mediaItem, other.mediaItem) && this.presentationStartTimeMs == other.presentationStartTimeMs && this.windowStartTimeMs == other.windowStartTimeMs && this.elapsedRealtimeMs == other.elapsedRealtimeMs && this.isSeekable == other.isSeekable && this.isDynamic == other.isDynamic && this.isPlaceholder == other.isPlaceholder && this.defaultPositionUs == other.defaultPositionUs && this.firstPeriodIndex == other.firstPeriodIndex && this.lastPeriodIndex == other.lastPeriodIndex;
    }

    public final int hashCode() {
        // Calls tag.hashCode() and uid.hashCode() directly, so both must be non-null. With uid
        // hash 1 and tag hash 2, this start is (2 + 218 * 31) * 961 = 6,496,360; 961 is 31
        // squared.
        int hash = (this.tag.hashCode() + ((this.uid.hashCode() + 217) * 31)) * 961;
        MediaSettings item = this.mediaItem;
        // A null mediaItem adds 0 instead of failing.
        int hash2 = (hash + (item == null ? 0 : item.hashCode())) * 31;
        long presentation = this.presentationStartTimeMs;
        long windowStart = this.windowStartTimeMs;
        long elapsed = this.elapsedRealtimeMs;
        long defaultPosition = this.defaultPositionUs;
        // Each long is folded to an int by XOR of its high and low 32 bits; for example, 2^32 + 5
        // folds to 4. Each boolean adds 1 or 0.
        return (((((((((((((((((hash2 + ((int) (presentation ^ (presentation >>> 32)))) * 31) + ((int) (windowStart ^ (windowStart >>> 32)))) * 31) + ((int) (elapsed ^ (elapsed >>> 32)))) * 31) + (this.isSeekable ? 1 : 0)) * 31) + (this.isDynamic ? 1 : 0)) * 31) + (this.isPlaceholder ? 1 : 0)) * 961) + ((int) (defaultPosition ^ (defaultPosition >>> 32)))) * 31) + this.firstPeriodIndex) * 31) + this.lastPeriodIndex) * 31;
    }

    /**
     * Overwrites every field. A null tag becomes DEFAULT_TAG, the three time fields get
     * Long.MIN_VALUE + 1, both period indices become 0 and isPlaceholder becomes false.
     */
    public final void reset(MediaEntry tag, boolean isSeekable, boolean isDynamic, MediaSettings mediaItem, long defaultPositionUs) {
        this.uid = PLACEHOLDER_UID;
        if (tag == null) {
            tag = DEFAULT_TAG;
        }
        this.tag = tag;
        this.presentationStartTimeMs = -9223372036854775807L;
        this.windowStartTimeMs = -9223372036854775807L;
        this.elapsedRealtimeMs = -9223372036854775807L;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.mediaItem = mediaItem;
        this.defaultPositionUs = defaultPositionUs;
        this.firstPeriodIndex = 0;
        this.lastPeriodIndex = 0;
        this.isPlaceholder = false;
    }

    /**
     * Compared by equals and hashed like the other flags; within this class only reset assigns it.
     */
    public boolean isDynamic;
}
