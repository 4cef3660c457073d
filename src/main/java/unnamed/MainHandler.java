/*
 * Holds a single Handler tied to the main thread's Looper, created when the class loads.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
