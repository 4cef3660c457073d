/*
 * Continuation frame for a suspending call. Resuming it stores the result, sets the label's sign
 * bit and re-enters the proxy with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCallState extends Continuation2
{
    public Object result;
    public PendingCall pendingRequest;
    public int label;

    @Override
    public final Object invokeSuspend( final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendProxy.invokeWith(null, null, this);
    }

    public SuspendingCallState( final Continuation continuation) {
        super(continuation);
    }
}
