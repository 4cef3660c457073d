/*
 * Exposes a media3 Timeline together with a uid object.
 */
package unnamed;

import androidx.media3.common.Timeline;

public interface TimelineProvider {
    Timeline getTimeline();

    Object getUid();
}
