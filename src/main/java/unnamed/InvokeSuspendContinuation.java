/*
 * Continuation for a suspending call to SwitchingFlowCollector.showLocalizedMessage. On resume it
 * stores the result and calls that method again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class InvokeSuspendContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final SwitchingFlowCollector owner;

    public InvokeSuspendContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label and keeps its other bits, so the re-entered call can
        // tell a resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.showLocalizedMessage(null, this);
    }
}
