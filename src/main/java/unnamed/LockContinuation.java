/*
 * Continuation for LockedTask.execute that stores the resumed value and re-enters execute with
 * itself.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.sync.Mutex;

public final class LockContinuation extends Continuation2 {
    public Object result;
    public List pendingList;
    public Mutex mutex;
    public int label;
    public final LockedTask owner;

    public LockContinuation(LockedTask owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entry, and the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
