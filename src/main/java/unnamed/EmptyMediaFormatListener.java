/*
 * A VideoFrameListener that ignores each frame-about-to-render callback and does nothing with its
 * timestamps or formats.
 */
package unnamed;

import android.media.MediaFormat;

public final class EmptyMediaFormatListener implements VideoFrameListener {
    @Override
    public final void onFrameAboutToRender(long presentationTimeUs, long releaseTimeNs, io.bidmachine.media3.common.b format, MediaFormat mediaFormat) {
    }
}
