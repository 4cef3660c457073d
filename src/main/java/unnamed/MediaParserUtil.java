/*
 * Wraps single Android platform calls: system-bar appearance flags on WindowInsetsController,
 * decor fitting on Window, and MediaParser input reading and parameters.
 */
package unnamed;

import android.media.MediaParser;
import java.io.IOException;
import android.view.Window;
import android.view.WindowInsetsController;

public abstract class MediaParserUtil {
    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Passing 0 as the value with the flag as the mask clears only that bit and leaves the
        // other appearance flags unchanged.
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void disableFitSystemWindows(Window window) {
        // false lets content draw behind the system bars, so the app must apply the insets itself.
        window.setDecorFitsSystemWindows(false);
    }

    public static long getInputLength(MediaParser.InputReader reader) {
        // Returns -1 when the input length is unknown.
        return reader.getLength();
    }

    public static int readInput(MediaParser.InputReader reader, byte[] buffer, int offset, int length) throws IOException {
        // Returns the number of bytes read, which may be fewer than length, or -1 at the end of
        // input.
        return reader.read(buffer, offset, length);
    }

    public static void setHlsTsMode(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.mode", "hls");
    }

    public static void setIgnoreSpliceInfoStream(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream", Boolean.TRUE);
    }

    public static void setIgnoreTimestampOffset(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ignoreTimestampOffset", Boolean.TRUE);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // The value and the mask both hold the flag, so only that bit is set.
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static MediaParser.InputReader toInputReader(Object obj) {
        // An unchecked cast; throws ClassCastException if obj is not an InputReader.
        return (MediaParser.InputReader) obj;
    }
}
