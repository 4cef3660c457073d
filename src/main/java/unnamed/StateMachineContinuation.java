/*
 * Resumes a suspending routine: it stores the resumed value, marks the label and re-enters the
 * routine with itself as the continuation.
 */
package unnamed;

public final class StateMachineContinuation extends Continuation2 {
    public SuspendingWork resultHolder;
    public Object result;
    public int label;
    public final SuspendingWork machine;

    public StateMachineContinuation(SuspendingWork machine, Continuation2 completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit and keeps the lower bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.machine.perform(this);
    }
}
