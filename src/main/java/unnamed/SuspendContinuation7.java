/*
 * Continuation frame for TaskRunner.runSuspending: when resumed it stores the result, sets the
 * sign bit of resultLabel and calls runSuspending again with itself.
 */
package unnamed;

public final class SuspendContinuation7
extends Continuation2 {
    public Object value;
    public int resultLabel;
    public final TaskRunner owner;

    public SuspendContinuation7(TaskRunner taskRunner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.owner.runSuspending(null, this);
    }
}
