/*
 * On API level 26 and above, attaches a touch window listener to the window of every tracked root
 * view and registers a lifecycle callback with the root view tracker. A process-wide AtomicBoolean
 * lets only one instance be installed at a time. A per-instance installed flag lets uninstall act
 * only on the instance that set it. Errors in either direction are logged through the config's
 * logger instead of thrown.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;

public final class PostHogTouchActivityIntegration implements TrackingIntegration {
    public final TouchWindowListener windowListener;
    public boolean installed;
    public final LifecycleCallback activityCallback;
    public final AnalyticsConfig config;

    public PostHogTouchActivityIntegration(AnalyticsConfig config) {
        this.config = config;
        // The same listener and callback objects are kept for the life of the instance, so
        // uninstall removes exactly what install added.
        this.windowListener = new TouchWindowListener(this);
        this.activityCallback = new LifecycleCallback(this, 1);
    }

    @Override
    public synchronized void install(AnalyticsHost context) {
        // Below API 26, install does nothing and both flags stay false.
        if (Build.VERSION.SDK_INT < 26)
            return;

        // If another instance already holds the global flag, this call returns without changes.
        if (INSTALLED.compareAndSet(false, true)) {
            this.installed = true;

            try {
                for (View view : (List<View>) CollectionUtils.toList(((RootViewTracker) RootViewTrackers.tracker.getValue()).rootViews)) {
                    Window focusedWindow_ = ViewWindows.windowOf(view);

                    if (focusedWindow_ != null) {
                        Lazy lazyDelegate = WindowCallbacks.lazyDelegate;

                        // The contains check keeps the listener from being added twice to one
                        // window's list.
                        if (!((CopyOnWriteArrayList) WindowListeners.forWindow(focusedWindow_).listeners).contains(this.windowListener)) {
                            ((CopyOnWriteArrayList) WindowListeners.forWindow(focusedWindow_).listeners).add(this.windowListener);
                        }
                    }
                }

                ((RootViewTracker) RootViewTrackers.tracker.getValue()).listeners.add(this.activityCallback);
            } catch (Throwable v) {
                // After a failure both flags stay set, so a later uninstall still runs and clears
                // them.
                this.config.logger.log(("PostHogTouchActivityIntegration install failed: " + v) + '.');
            }

            return;
        }
    }

    @Override
    public synchronized void uninstall() {
        // An instance that never installed returns here, so it cannot clear a global flag that
        // another instance holds.
        if (!this.installed)
            return;

        try {
            Lazy tracker = RootViewTrackers.tracker;
            ((RootViewTracker) tracker.getValue()).listeners.remove(this.activityCallback);

            for (View view : (List<View>) CollectionUtils.toList(((RootViewTracker) tracker.getValue()).rootViews)) {
                Window focusedWindow = ViewWindows.windowOf(view);

                if (focusedWindow != null) {
                    Lazy lazyDelegate = WindowCallbacks.lazyDelegate;
                    ((CopyOnWriteArrayList) WindowListeners.forWindow(focusedWindow).listeners).remove(this.windowListener);
                }
            }
        } catch (Throwable v) {
            this.config.logger.log(("PostHogTouchActivityIntegration uninstall failed: " + v) + '.');
        } finally {
            // This block runs even when removal throws, so the global flag is always released and
            // a new install can proceed.
            this.installed = false;
            INSTALLED.set(false);
        }
    }

    /**
     * Shared by all instances in the process; install's compareAndSet sets it, and only uninstall
     * clears it.
     */
    public static final AtomicBoolean INSTALLED = new AtomicBoolean(false);
}
