/*
 * Resumes a suspended owner.await: invokeSuspend stores the delivered result, flags label, then
 * calls await again with null arguments, false and this continuation, returning whatever await
 * returns.
 */
package unnamed;

import android.view.View;

public final class ViewSuspendContinuation extends Continuation2 {
    public int label;
    public View L$0;
    public AwaitTarget L$1;
    public AwaitArgument L$2;
    public Object result;
    public final ContinuationOwner owner;

    public ViewSuspendContinuation(ContinuationOwner owner, Continuation2 p2) {
        super(p2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE keeps label's lower bits, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        // re-enter the suspended call with this continuation
        return owner.await(null, null, null, false, this);
    }
}
