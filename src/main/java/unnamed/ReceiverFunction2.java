/*
 * A bound function reference that unwraps a fetch result and hands the inner value to a static
 * method of the receiver's class, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReceiverFunction2 extends ReceiverReference implements Function1 {
    public ReceiverFunction2(int arity, int flags, Class ownerType, Object receiver, String name, String signature) {
        super(arity, flags, ownerType, receiver, name, signature);
    }

    @Override
    public Object invoke(Object result){
        dispatch(((FetchResultWrapper) result).value);
        return Unit.INSTANCE;
    }

    public final void dispatch(Object fetchResult) {
        // The stored receiver must be a com.ironsource.y4, or the cast throws.
        com.ironsource.y4.a((com.ironsource.y4) receiver, fetchResult);
    }
}
