/*
 * Holds the suspension state of `AppStatus.waitForState`: a saved long, a saved object and the
 * `label`, all kept across suspension points. On resumption `invokeSuspend` stores the result,
 * sets the top bit of `label` and re-enters `waitForState` with placeholder arguments plus this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FetchSuspendState extends Continuation2 {
    long J$0;
    Object L$0;
    int label;
    Object result;
    final AppStatus this$0;

    public FetchSuspendState(AppStatus appStatus, Continuation<? super FetchSuspendState> continuation) {
        super(continuation);
        this.this$0 = appStatus;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.waitForState(0L, null, this);
    }
}
