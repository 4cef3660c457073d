/*
 * Continuation that, when resumed, records the result and re-enters emit on the wrapped
 * FlowCollector with itself, so the suspended emit can continue.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends Continuation2 {
    /**
     * Holds the value delivered by the most recent resume.
     */
    public Object result;
    /**
     * Holds the resume state that emit reads when it is re-entered.
     */
    public int label;
    public final FlowCollector flow;

    public EmitContinuation2(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the continuation as resumed before emit is re-entered
        this.label |= Integer.MIN_VALUE;
        // The value passed is null.
        return this.flow.emit(null, this);
    }
}
