/*
 * Static one-line wrappers over Android platform calls. They read the raw screen coordinates of
 * the first or second pointer of a MotionEvent, read color metadata from a MediaFormat, build a
 * PerformancePoint, and set a RenderNode outline.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.RenderNode;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.MotionEvent;

public abstract class MediaHelper {
    public static float getFirstRawY(MotionEvent motionEvent) {
        return motionEvent.getRawY(0);
    }

    public static int getColorStandard(MediaFormat mediaFormat) {
        // getInteger with a default returns -1 when the format has no color-standard entry,
        // instead of throwing.
        return mediaFormat.getInteger("color-standard", -1);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static void noop() {
    }

    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    /**
     * Index 1 is the second pointer, so the event must carry at least two pointers.
     */
    public static float getSecondRawY(MotionEvent motionEvent) {
        return motionEvent.getRawY(1);
    }

    /**
     * Same -1 default when the key is absent; likewise for color-transfer below.
     */
    public static int getColorRange(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("color-range", -1);
    }

    public static float getFirstRawX(MotionEvent motionEvent) {
        return motionEvent.getRawX(0);
    }

    public static int getColorTransfer(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("color-transfer", -1);
    }

    public static float getSecondRawX(MotionEvent motionEvent) {
        return motionEvent.getRawX(1);
    }
}
