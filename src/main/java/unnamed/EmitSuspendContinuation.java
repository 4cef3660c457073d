/*
 * Resume point for TakeWhileCollector.emit: on resumption it stores the result and calls emit
 * again with this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitSuspendContinuation extends Continuation2 {
    public final TakeWhileCollector owner;
    public Object result;
    public int state;
    public Object extra;

    public EmitSuspendContinuation(TakeWhileCollector takeWhileCollector, Continuation continuation) {
        super(continuation);
        this.owner = takeWhileCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the sign bit keeps the lower state bits intact.
        this.state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
