/*
 * Suspended-state frame for the collector's emit. On resume it keeps the result, sets label's sign
 * bit, and re-enters emit with a null value and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation4 extends Continuation2 {

    public final SwitchingFlowCollector flow;
    public Object result;
    public int label;
    public int savedIndex;
    public Object savedValue;

    public EmitContinuation4(final SwitchingFlowCollector shared, final Continuation continuation) {
        super(continuation);
        flow = shared;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        label = (label | Integer.MIN_VALUE);
        return flow.emit(null, (Continuation) this);
    }
}
