/*
 * Continuation for ScopedWorker.execute that keeps the scope, the last result and the label
 * between suspensions. On resumption it stores the result, sets the label's high bit and calls
 * execute again with itself.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedContinuation extends z92 {

    public CoroutineScope scope;

    public Object result;

    public int label;
    public final ScopedWorker owner;

    public ScopedContinuation(ScopedWorker owner, z92 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed from this continuation
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
