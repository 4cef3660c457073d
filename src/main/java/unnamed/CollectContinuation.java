/*
 * Holds the resumed result for a suspended SwitchingFlowCollector.emit call and re-enters emit
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends Continuation2
{
    public final SwitchingFlowCollector flow;
    public Object result;
    public int label;
    
    public CollectContinuation(final SwitchingFlowCollector flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks this continuation as resuming, so emit reuses it.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
