package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Dispatches events on the main thread. A task that is still pending is run before the task for
 * the next event is posted to the front of the queue.
 */
public final class MainThreadDispatcher {
    public final to5 dispatcher;
    public final Handler handler;
    public nr2 pendingTask;

    public MainThreadDispatcher(xo5 owner) {
        this.dispatcher = new to5(owner, true);
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Runs the pending task, if any, then posts a new task for the event to the front of the
     * main thread queue.
     */
    public final void postLatest(LifecycleEvent event) {
        // The older task runs synchronously before a newer one is posted in front of it. This
        // keeps events in their original order even though the newer post jumps ahead in the
        // queue.
        nr2 task = this.pendingTask;
        if (task != null) {
            task.run();
        }

        this.pendingTask = new nr2(this.dispatcher, event);
        // Posting at the front lets this event run before any messages already waiting on the main
        // looper.
        handler.postAtFrontOfQueue(this.pendingTask);
    }
}
