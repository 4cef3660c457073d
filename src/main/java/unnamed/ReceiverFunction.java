/*
 * Implements a Kotlin one-argument function bound to a receiver, where the integer fixed at
 * construction decides what the argument means. Kind 0 feeds the argument to the receiver as an
 * ItemSink. Any other kind awaits on the receiver as a CoroutineScopeBase, with the argument as
 * its continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ReceiverFunction extends BoundFunctionRef implements Function1 {
    public final int kind;

    public ReceiverFunction(int arity, Object obj, Class cls, String str, String str2, int flags, int kindId) {
        // Arguments are passed on in a different order than they arrive: flags before the class,
        // then receiver and the two strings.
        super(arity, flags, cls, obj, str, str2);
        this.kind = kindId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int which = this.kind;
        Object obj = Unit.INSTANCE;
        switch (which) {
            case 0:
                ((ItemSink) this.receiver).accept((SinkItem) p0);
                return obj;
            default:
                Object objAwait = ((CoroutineScopeBase) this.receiver).await((Continuation) p0);
                // A suspended await returns the COROUTINE_SUSPENDED marker unchanged so the caller
                // suspends too; a completed await gives Unit.
                if (objAwait == dc2.COROUTINE_SUSPENDED) {
                    return objAwait;
                }
                return obj;
        }
    }
}
