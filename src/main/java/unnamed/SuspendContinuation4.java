/*
 * Resumption state for a suspended SessionRepository.execute call: invokeSuspend records the
 * result, sets the sign bit of label, and calls execute again with this continuation.
 */
package unnamed;

public final class SuspendContinuation4 extends Continuation2 {
    public final SessionRepository owner;
    public int label;
    public Object result;

    public SuspendContinuation4(SessionRepository owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
