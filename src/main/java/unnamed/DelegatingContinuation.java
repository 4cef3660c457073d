/*
 * Resumes a suspending call on a ContinuationOwner by storing the resumed value and calling the
 * owner's d again with itself. The remaining public fields are state that the owner's code reads
 * and writes.
 */
package unnamed;

import android.view.View;

/**
 * Continuation of a suspending call on the owner; each resume re-enters the owner's function.
 */
public final class DelegatingContinuation extends Continuation2 {

    public final ContinuationOwner source;

    public Object result;
    public int labelBits;

    public boolean flagged;
    public ViewStateHolder animator;
    public Runnable onStart;
    public Runnable onEnd;
    public View targetView;
    public PresenterHolder owner;

    public DelegatingContinuation(ContinuationOwner source, Continuation2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR sets the sign bit on each resume and keeps the other bits.
        this.labelBits |= Integer.MIN_VALUE;
        // Every argument except this continuation is null or false, and d's return value is passed
        // straight back.
        return this.source.d(
            null,
            null,
            false,
            false,
            null,
            null,
            this);
    }
}
