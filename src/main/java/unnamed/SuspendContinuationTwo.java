/*
 * Continuation for MaxSendCountInterceptor.intercept: on resumption it keeps the result, sets the
 * sign bit of label so intercept sees a resumed call, and re-enters it with itself.
 */
package unnamed;

public final class SuspendContinuationTwo extends Continuation2 {
    public final MaxSendCountInterceptor owner;
    public int label;
    public Object result;

    public SuspendContinuationTwo(MaxSendCountInterceptor maxSendCountInterceptor, Continuation2 completion) {
        super(completion);
        this.owner = maxSendCountInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.intercept(null, this);
    }
}
