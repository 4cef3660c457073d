/*
 * Passes activity start and pause callbacks into a shared com.ironsource.lifecycle.b object, where
 * they update its counters, its flags and its Da state; stop events do nothing.
 */
package unnamed;

import android.app.Activity;

import com.ironsource.Da;
import com.ironsource.Wf;
import com.ironsource.environment.thread.IronSourceThreadManager;

public final class ActivityLifecycleTracker implements ActivityLifecycleCallbacks {
    public final com.ironsource.lifecycle.b tracker;

    public ActivityLifecycleTracker(com.ironsource.lifecycle.b tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        com.ironsource.lifecycle.b tracker = this.tracker;
        tracker.d++;
        // Only the step of d from 0 to 1 acts, because nothing here lowers it. Flag e then decides
        // between posting task l, clearing e and setting RESUMED, or calling the listener from i
        // when one is present.
        if (tracker.d == 1) {
            if (tracker.e) {
                IronSourceThreadManager.INSTANCE.postMediationBackgroundTask(tracker.l);
                tracker.e = false;
                tracker.g = Da.RESUMED;
                return;
            }
            Wf.a listener = (Wf.a) tracker.i.get();
            if (listener != null) listener.a();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        com.ironsource.lifecycle.b tracker = this.tracker;
        tracker.c++;
        // Pauses work like starts: when c reaches 1 and f is set, task m is posted, f is cleared
        // and the state becomes STARTED.
        if (tracker.c == 1 && tracker.f) {
            IronSourceThreadManager.INSTANCE.postMediationBackgroundTask(tracker.m);
            tracker.f = false;
            tracker.g = Da.STARTED;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

}
