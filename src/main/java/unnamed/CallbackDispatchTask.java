/*
 * Defers one load-event callback into a Runnable: run reads owner.eventDispatcher.callbacks when
 * it executes, not when the task is built, casts it to MediaSourceEventListener and calls
 * onLoadStarted or onLoadCompleted with the stored values.
 */
package unnamed;

import android.util.Pair;

public final class CallbackDispatchTask implements Runnable {
    /**
     * Only 0 selects onLoadStarted; any other value, such as 1 or 7, selects onLoadCompleted.
     */
    public final int mode; // 0 = onLoadStarted, otherwise onLoadCompleted
    public final MediaSourceEventForwarder owner;
    /**
     * Must hold an Integer first and a MediaPeriodId second, or run throws ClassCastException.
     */
    public final Pair args;
    public final MediaLoadData request;
    public final LoadEventInfo listener;

    public CallbackDispatchTask(MediaSourceEventForwarder owner, Pair args, MediaLoadData request, LoadEventInfo listener, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.args = args;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // call onLoadStarted on the event callback
                ((MediaSourceEventListener) owner.eventDispatcher.callbacks)
                        .onLoadStarted((Integer) args.first, (MediaPeriodId) args.second, request, listener);
                break;
            default:
                // call onLoadCompleted on the event callback
                ((MediaSourceEventListener) owner.eventDispatcher.callbacks)
                        .onLoadCompleted((Integer) args.first, (MediaPeriodId) args.second, request, listener);
                break;
        }
    }
}
