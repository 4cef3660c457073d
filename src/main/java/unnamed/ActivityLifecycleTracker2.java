/*
 * Keeps process-wide static state for activity lifecycle tracking: two executors, a pending
 * inactivity task, the current activity and session, and the app id. start() does its setup once,
 * storing the app id and registering lifecycle callbacks on the application. cancelCurrentTask()
 * clears the pending task and getCurrentSessionId() reads the session, both from this shared
 * state.
 */
package unnamed;

import android.app.Application;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ActivityLifecycleTracker2 {
    public static final String className;
    public static int activityCount = 0;
    public static final ScheduledExecutorService executor;
    public static volatile ScheduledFuture inactivityFuture = null;
    public static volatile WeakReference currentActivityRef = null;
    public static boolean isBackgrounded;
    public static volatile SessionInfo sessionInfo;
    public static String sourceApplication;
    public static final ScheduledExecutorService delayedExecutor;
    public static String appId;
    public static long timestamp;
    public static final Object lock = new Object();
    public static final AtomicInteger activityCounter = new AtomicInteger(0);
    public static final AtomicBoolean started = new AtomicBoolean(false);

    static {
        String canonicalName = ActivityLifecycleTracker2.class.getCanonicalName();
        // getCanonicalName() returns null for anonymous or local classes; a fixed name is used
        // then, so className is never null.
        if (canonicalName == null) {
            canonicalName = "com.facebook.appevents.internal.ActivityLifecycleTracker";
        }
        className = canonicalName;
        executor = Executors.newSingleThreadScheduledExecutor();
        delayedExecutor = Executors.newSingleThreadScheduledExecutor();
    }

    public static void cancelCurrentTask() {
        // The lock keeps a concurrent cancel and reassignment of inactivityFuture from
        // interleaving; cancel(false) lets a task that is already running finish rather than
        // interrupting it.
        synchronized (lock) {
            if (inactivityFuture != null) {
                Future future = inactivityFuture;
                if (future != null) {
                    future.cancel(false);
                }
            }
            inactivityFuture = null;
        }
    }

    public static final UUID getCurrentSessionId() {
        if (sessionInfo != null) {
            // The volatile field is copied to a local and rechecked, so a concurrent reset to null
            // after the first check cannot cause a NullPointerException.
            SessionInfo info = sessionInfo;
            if (info != null) {
                return (UUID) info.sessionId;
            }
        }
        return null;
    }

    public static final void start(Application application, String applicationId) {
        // Only the first call passes; a second start(app, "other") returns at once, keeping the
        // appId and callbacks from the first call.
        if (!started.compareAndSet(false, true)) {
            return;
        }
        com.facebook.internal.n.a(new FeatureCheckCallback(9), com.facebook.internal.k.CodelessEvents);
        appId = applicationId;
        application.registerActivityLifecycleCallbacks(new LifecycleCallbacks(0));
    }
}
