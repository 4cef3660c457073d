/*
 * Continuation for a suspended FlowCollector2.emit call: when resumed, it stores the result, sets
 * the top label bit and calls emit again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation3 extends SuspendContinuation {
    public final FlowCollector2 flow;
    public int label;
    public Object result;

    public EmitContinuation3(FlowCollector2 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
