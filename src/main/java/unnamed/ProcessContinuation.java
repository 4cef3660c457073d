/*
 * Holds the resume state of a suspended runInputSession call and re-enters that call when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProcessContinuation extends Continuation2 {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        TextInputSessionKt.runInputSession(null, null, this);
        // Reports suspension whatever runInputSession returned, ignoring its result.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public ProcessContinuation(Continuation continuation2) {
        super(continuation2);
    }
}
