/*
 * Continuation that resumes ResumableTask.run: invokeSuspend stores the result, sets the sign bit
 * of label to mark a resumption, and re-enters run with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends Continuation2 {
    public Object result;
    public final ResumableTask owner;
    public int label;

    public SuspendContinuation3(ResumableTask owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws TaskException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
