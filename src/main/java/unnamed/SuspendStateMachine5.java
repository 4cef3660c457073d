/*
 * Carries the state of a resumable call into owner.advance: the fields hold values kept between
 * steps, and invokeSuspend saves the result and calls advance again with itself and null
 * arguments.
 */
package unnamed;

import android.view.View;

public final class SuspendStateMachine5 extends Continuation2 {
    public Runnable onEndAction;
    public Runnable onStartAction;
    public final ContinuationOwner owner;
    public View view;
    public ViewStateHolder viewState;
    public PresenterHolder presenter;
    public int label;
    public Object result;

    public SuspendStateMachine5(ContinuationOwner continuationOwner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the low bits; label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.advance(null, null, false, null, null, this);
    }
}
