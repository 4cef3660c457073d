/*
 * Continuation used while awaiting a job; when it is cancelled, it takes the cause from that job's
 * own state and not just from the parent.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends CancellableResume {

    public final Deferred2 job;

    public AwaitContinuation(Continuation delegate, Deferred2 job) {
        super(1, delegate);
        this.job = job;
    }

    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable getContinuationCancellationCause(Deferred2 parent) {
        Throwable rootCause;
        Object state = this.job.getState();
        // A finishing job with a root cause gives that cause; otherwise a failed completion gives
        // its cause; otherwise the parent's cancellation exception is used.
        return (!(state instanceof FinishingState) || (rootCause = ((FinishingState) state).getRootCause()) == null) ? state instanceof FailedCompletion ? ((FailedCompletion) state).cause : parent.getCancellationException() : rootCause;
    }
}
