/*
 * A suspend-state holder for one emit call. On resume it stores the result, sets the top bit of
 * label and calls the collector's emit again with a null value and itself, returning whatever emit
 * returns.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends Continuation2
{
	public Object result;
	public int label;
	public final FlowCollector collector;
	
	public FlowEmitContinuation(final FlowCollector collector, final Continuation continuation) {
		super(continuation);
		this.collector = collector;
	}
	
	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
