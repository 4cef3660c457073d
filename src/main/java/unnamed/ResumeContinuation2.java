/*
 * Resumes a suspended CoroutineBody.execute call by storing the resumed value and calling execute
 * again with this continuation.
 */
package unnamed;

public final class ResumeContinuation2 extends Continuation2 {
    public final CoroutineBody owner;
    public int label;
    public Object result;

    public ResumeContinuation2(CoroutineBody coroutineBody, Continuation2 continuation2) {
        super(continuation2);
        this.owner = coroutineBody;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so execute can tell it is being resumed, not called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
