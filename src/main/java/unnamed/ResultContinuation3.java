/*
 * Continuation for AsyncOperation.execute. It stores the value it was resumed with, sets the sign
 * bit of label, and re-enters execute with itself as the resume state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation3 extends Continuation2 {

    public int label;

    public Object result;

    public final AsyncOperation owner;

    public ResultContinuation3(AsyncOperation operation, Continuation continuation) {
        super(continuation);
        this.owner = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
