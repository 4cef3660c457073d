/*
 * Continuation for FlowCollectorWrapper.emit: on resume it stores the result and calls emit again
 * with itself so emit can resume where it stopped. lastValue, label and resumeValue hold the
 * suspended call's state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends Continuation2 {
    public final FlowCollectorWrapper flow;
    public Object lastValue;
    public int label;
    public Object resumeValue;

    public EmitContinuation(FlowCollectorWrapper flowCollectorWrapper, Continuation continuation) {
        super(continuation);
        this.flow = flowCollectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Setting the sign bit marks the call as a resumption, not a fresh emit.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit((Object) null, this);
    }
}
