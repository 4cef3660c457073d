/*
 * Resume point for FlowOwner.process: on resumption it stores the result, sets the top bit of
 * state and calls process again with this object.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public final FlowOwner owner;
    public Object result;
    public int state;

    public SuspendContinuation2(FlowOwner flowOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.process(null, null, this);
    }
}
