/*
 * Holds the state of a suspended FlowCollector.emit call and resumes it by calling emit again with
 * itself.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class EmitContinuation6 extends Continuation2 {
	public Object result;
	public int label;
	public final FlowCollector flow;

	public EmitContinuation6(FlowCollector flow, Continuation continuation) {
		super(continuation);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit flags a resumed call, distinct from a fresh one.
		this.label |= Integer.MIN_VALUE;
		return this.flow.emit(null, this);
	}
}
