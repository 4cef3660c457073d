/*
 * Continuation that, when resumed, stores the result, sets the top bit of state and calls
 * AwaitHelpers.awaitCancellation again with itself, then reports suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation2 extends Continuation2 {
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        AwaitHelpers.awaitCancellation(this);
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }

    public AwaitContinuation2(Continuation completion) {
        super(completion);
    }
}
