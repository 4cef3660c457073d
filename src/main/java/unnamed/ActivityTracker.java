/*
 * Tracks which activity is currently resumed for one of two owners, chosen by mode: mode 0 treats
 * owner as an ActivityHost, and any other mode treats it as a MetaEventSink. On resume the
 * activity is stored in a WeakReference on the owner. On pause that reference is cleared only if
 * it still points to the same activity. The non-zero mode also refreshes the sink's state and may
 * forward the resume to its consent repository, while the remaining callbacks only null-check
 * their arguments.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * 0 selects the ActivityHost path and every other value, including negatives, takes the
     * MetaEventSink path, so owner must be of the matching type or the casts throw
     * ClassCastException.
     */
    public final int mode;
    public final Object owner;

    public ActivityTracker(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        int i = this.mode;
        switch (i) {
            case 0:
                activity.getClass();
                return;
            default:
                activity.getClass();
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        int i = this.mode;
        switch (i) {
            case 0:
                activity.getClass();
                return;
            default:
                activity.getClass();
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        int i = this.mode;
        switch (i) {
            case 0:
                activity.getClass();
                Reference reference = ((ActivityHost) this.owner).activityRef;
                // Compares by identity, so if another activity was resumed before this one paused,
                // the newer reference is kept; a reference whose target was already collected
                // reads as null and is left in place.
                if ((reference != null ? (Activity) reference.get() : null) == activity) {
                    ((ActivityHost) this.owner).activityRef = null;
                    break;
                }
                break;
            default:
                activity.getClass();
                Reference reference2 = ((MetaEventSink) this.owner).bgHandler;
                if ((reference2 != null ? (Activity) reference2.get() : null) == activity) {
                    ((MetaEventSink) this.owner).bgHandler = null;
                    break;
                }
                break;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        int i = this.mode;
        switch (i) {
            case 0:
                // getClass throws NullPointerException on a null activity; holding the activity
                // only weakly lets it be collected after destruction without the owner keeping it
                // alive.
                activity.getClass();
                ((ActivityHost) this.owner).activityRef = new WeakReference(activity);
                break;
            default:
                activity.getClass();
                ((MetaEventSink) this.owner).bgHandler = new WeakReference(activity);
                ((MetaEventSink) this.owner).refreshSdkState();
                // Reads shareUsageData only after bgHandler is set and refreshSdkState has run, so
                // the consent repository is called with the activity already recorded.
                if (((MetaEventSink) this.owner).shareUsageData) {
                    ((MetaEventSink) this.owner).consentRepo.onActivityResumed(activity);
                }
                break;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // The bundle is null-checked in every mode, before the activity is.
        bundle.getClass();
        switch (this.mode) {
            case 0:
                activity.getClass();
                break;
            default:
                activity.getClass();
                break;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        int i = this.mode;
        switch (i) {
            case 0:
                activity.getClass();
                return;
            default:
                activity.getClass();
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        int i = this.mode;
        switch (i) {
            case 0:
                activity.getClass();
                return;
            default:
                activity.getClass();
                return;
        }
    }
}
