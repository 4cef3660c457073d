/*
 * Continuation frame for Backend2: on resume it stores the result, sets label's sign bit and
 * re-enters execute with itself.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {

    public Object result;
    public int label;
    public final Backend2 backend;

    public ResumeContinuation(Backend2 runner, Continuation2 completion) {
        super(completion);
        this.backend = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.backend.execute(this);
    }
}
