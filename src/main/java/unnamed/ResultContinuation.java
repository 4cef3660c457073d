/*
 * Continuation frame for a TunnelSession suspend function. Its fields keep locals and the label
 * between suspensions. invokeSuspend stores the resumed value and calls TunnelSession.resume with
 * this frame so the function continues.
 */
package unnamed;

public final class ResultContinuation extends Continuation2 {
    public int label;
    public TunnelSession ownerNode;
    public FlowCollector stateHolder;
    public final TunnelSession outer;
    public FlowCollectorState flowCollector;
    public SessionCollector collector;
    public Object result;

    public ResultContinuation(TunnelSession outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label before re-entering the suspend function.
        this.label |= 0x80000000;
        return TunnelSession.resume(this.outer, null, this);
    }
}
