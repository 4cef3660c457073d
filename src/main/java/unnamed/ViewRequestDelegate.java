/*
 * Ties an image request to a view target and a lifecycle, with one current delegate per view
 * recorded in the view's tracker. start registers this delegate with the lifecycle and re-adds the
 * target if it also observes lifecycle. It then supersedes the tracker's previous delegate by
 * cancelling that delegate's job and removing its observers. restart does the same replacement
 * only for a detached view, then throws CancellationException. onDestroy schedules a pending clear
 * under the tracker's lock.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class ViewRequestDelegate extends BaseRequestDelegate {
    public final ImageRequestManager requestManager;
    public final ImageLoaderCore imageLoader;
    public final ViewTargetHolder target;
    public final ObservableLifecycle lifecycle;
    public final Job job;

    public ViewRequestDelegate(ImageRequestManager requestManager, ImageLoaderCore imageLoader, ViewTargetHolder target, ObservableLifecycle lifecycle, Job job) {
        this.requestManager = requestManager;
        this.imageLoader = imageLoader;
        this.target = target;
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void restart() {
        ViewTargetHolder currentTarget = this.target;
        // An attached view needs no action. A detached one is claimed by this delegate and the
        // request is aborted.
        if (currentTarget.view.isAttachedToWindow()) {
            return;
        }
        ViewRequestTracker tracker = ViewRequests.trackerFor(currentTarget.view);
        ViewRequestDelegate previous = tracker.currentDelegate;
        if (previous != null) {
            ObservableLifecycle previousLifecycle = previous.lifecycle;
            // Cancelling the old job and removing both of its observers stops the superseded
            // request from receiving further lifecycle events.
            previous.job.cancel(null);
            ViewTargetHolder previousTarget = previous.target;
            if (previousTarget instanceof LifecycleCallbacks) {
                previousLifecycle.removeObserver((LifecycleCallbacks) previousTarget);
            }
            previousLifecycle.removeObserver(previous);
        }
        // The tracker is updated before the throw, so it already points to this delegate when the
        // request is cancelled.
        tracker.currentDelegate = this;
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }

    @Override
    public final void start() {
        ObservableLifecycle currentLifecycle = this.lifecycle;
        currentLifecycle.addObserver(this);
        ViewTargetHolder currentTarget = this.target;
        if (currentTarget instanceof LifecycleCallbacks) {
            LifecycleCallbacks callbacks = (LifecycleCallbacks) currentTarget;
            // The target is removed and added again, after this delegate's own registration.
            currentLifecycle.removeObserver(callbacks);
            currentLifecycle.addObserver(callbacks);
        }
        ViewRequestTracker tracker = ViewRequests.trackerFor(currentTarget.view);
        ViewRequestDelegate previous = tracker.currentDelegate;
        if (previous != null) {
            ObservableLifecycle previousLifecycle = previous.lifecycle;
            previous.job.cancel(null);
            ViewTargetHolder previousTarget = previous.target;
            if (previousTarget instanceof LifecycleCallbacks) {
                previousLifecycle.removeObserver((LifecycleCallbacks) previousTarget);
            }
            previousLifecycle.removeObserver(previous);
        }
        tracker.currentDelegate = this;
    }

    @Override
    public final void onDestroy(LifecycleHolder owner) {
        ViewRequestTracker tracker = ViewRequests.trackerFor(this.target.view);
        // Locking on the tracker serializes replacement of pendingClear across threads.
        synchronized (tracker) {
            CancellableJob pendingClear = tracker.pendingClear;
            // Any earlier scheduled clear is cancelled first, so at most one is pending.
            if (pendingClear != null) {
                pendingClear.cancel(null);
            }
            GlobalCoroutineScope scope = GlobalCoroutineScope.INSTANCE;
            Dispatcher defaultDispatcher = DispatcherPool.DEFAULT;
            // The clear is launched in the global scope on the main immediate dispatcher, not in
            // this delegate's lifecycle.
            tracker.pendingClear = CoroutineLauncher.launch(scope, MainDispatchers.MAIN.immediate, null, new IndexedSuspendBlock(tracker, null, 28), 2);
            // currentDisposable is cleared synchronously inside the lock, independent of when the
            // launched block runs.
            tracker.currentDisposable = null;
        }
    }
}
