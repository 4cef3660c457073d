/*
 * Continuation that, on resume, stores the result, sets the top bit of state and calls emit with a
 * null value on the stored collector, passing itself and returning what emit returns.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class EmitContinuation8 extends Continuation2 {
    public Object result;
    public int state;
    public final FlowCollector collector;

    public EmitContinuation8(FlowCollector outer, Continuation completion) {
        super(completion);
        this.collector = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
