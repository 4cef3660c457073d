/*
 * Adapts a two-argument function into a pointer input handler. invoke forwards to that function,
 * and equality and hash are both based on it.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PointerInputFunctionWrapper implements PointerInputEventHandler, f84 {

    public final Function2 delegate;

    public PointerInputFunctionWrapper(Function2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both a handler and an f84 counts as equal when its delegate compares
        // equal, so two wrappers around the same function match.
        if (other instanceof PointerInputEventHandler && other instanceof f84) {
            return Objects2.areEqual((SuspendableValue)this.delegate, ((f84)other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final SuspendableValue getFunctionDelegate() {
        // The cast requires the delegate to be a SuspendableValue; any other function throws
        // ClassCastException here, in equals and in hashCode.
        return (SuspendableValue)this.delegate;
    }

    @Override
    public final int hashCode() {
        return ((SuspendableValue)this.delegate).hashCode();
    }

    @Override
    public final Object invoke(PointerScope scope, Continuation continuation) {
        return this.delegate.invoke(scope, continuation);
    }
}
