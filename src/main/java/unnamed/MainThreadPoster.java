/*
 * Posts runnables to the Android main thread through one lazily created instance. The instance is
 * created with double-checked locking on the class, and it is volatile so other threads see it
 * fully built.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadPoster extends UrlSanitizer {
    public static final SharedPool defaultOptions = new SharedPool(0);
    public static volatile MainThreadPoster instance;
    public final DefaultTaskRunner handlerState = new DefaultTaskRunner();

    public static MainThreadPoster getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadPoster.class) {
            if (instance == null) {
                instance = new MainThreadPoster();
            }
        }
        return instance;
    }

    public final void postToMain(Runnable runnable) {
        DefaultTaskRunner runner = this.handlerState;
        // The null check is repeated inside runner.lock, so threads that race on the first post
        // create only one main-looper handler.
        if (runner.mainHandler == null) {
            synchronized (runner.lock) {
                if (runner.mainHandler == null) {
                    Looper mainLooper = Looper.getMainLooper();
                    runner.mainHandler = DefaultTaskRunner.createAsync(mainLooper);
                }
            }
        }
        // The runnable is queued and runs later on the main thread, even when the caller is
        // already on it.
        runner.mainHandler.post(runnable);
    }
}
