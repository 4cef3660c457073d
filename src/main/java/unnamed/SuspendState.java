/*
 * Continuation for StateSource.load. On resumption it keeps the incoming value in result, sets the
 * top bit of label and calls load again with itself, returning whatever load returns unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendState extends Continuation2 {
    Object L$0;
    int label;
    Object result;
    final StateSource this$0;

    public SuspendState(StateSource stateSource, Continuation<? super SuspendState> continuation) {
        super(continuation);
        this.this$0 = stateSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        StateSource stateSource = this.this$0;
        StateSource.Companion companion = StateSource.Companion;
        return stateSource.load(this);
    }
}
