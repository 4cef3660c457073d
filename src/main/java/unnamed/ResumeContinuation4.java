/*
 * Continuation that, when resumed, stores the value it received and calls the held StateHolder's
 * execute with itself.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ResumeContinuation4 extends Continuation2 {
    public int label;

    public Object result;
    public final StateHolder coroutine;

    public ResumeContinuation4(StateHolder holder, Continuation2 completion) {
        super(completion);
        this.coroutine = holder;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object object) {
        this.result = object;
        // Sets the sign bit of label on each resume, leaving the lower 31 bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return coroutine.execute(this);
    }
}
