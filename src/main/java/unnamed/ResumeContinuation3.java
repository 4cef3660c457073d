/*
 * Resumption frame for FlowHelpers.measureDelayed: invokeSuspend stores the result, sets the sign
 * bit of label, and re-enters measureDelayed with null, 0 and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation3 extends Continuation2 {
    public FloatHolder scope;
    public MeasureState state;
    public Object result;

    public int label;

    public ResumeContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowHelpers.measureDelayed(null, 0L, this);
    }
}
