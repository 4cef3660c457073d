package unnamed;

import com.ironsource.P7;

import kotlin.jvm.functions.Function0;

/**
 * Function reference that calls {@link P7#O()} on the bound receiver.
 */
public final class ReceiverBooleanFunction extends FunctionReference implements Function0 {
    public ReceiverBooleanFunction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public Boolean invoke() {
        // The receiver must be a P7; any other bound object makes this cast throw
        // ClassCastException.
        return ((P7) receiver).O();
    }
}
