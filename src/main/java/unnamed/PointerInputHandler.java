/*
 * Pointer input handler that runs a press-gesture coroutine each time it is invoked. It builds a
 * press block from the scope, the press handler and the drag state, and wraps the release handler
 * in an IndexedLambda with code 12. It then passes these, with a press scope over the pointer
 * scope, to a multi-stage coroutine run through CoroutineRunner.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final CoroutineScope $scope;
    public final Callback2 $pressHandler;
    public final Payload $dragState;
    public final Callback2 $releaseHandler;

    public PointerInputHandler(CoroutineScope coroutineScope, Callback2 callback2, Payload payload, Callback2 callback22) {
        this.$scope = coroutineScope;
        this.$pressHandler = callback2;
        this.$dragState = payload;
        this.$releaseHandler = callback22;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, Continuation continuation) {
        Payload dragState = this.$dragState;
        CoroutineScope scope = this.$scope;
        Callback2 pressHandler = this.$pressHandler;
        PressBlock pressBlock = new PressBlock(scope, pressHandler, dragState, null);
        Callback2 releaseHandler = this.$releaseHandler;
        IndexedLambda releaseCallback = new IndexedLambda(releaseHandler, 12);
        TapCallback emptyTap = TapDefaults.EMPTY;
        PressScope pressScope = new PressScope(pointerScope);
        Object result = CoroutineRunner.run(new MultiStageCoroutine(pointerScope, pressBlock, releaseCallback, pressScope, null, 14), continuation);
        Unit unit = Unit.INSTANCE;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        // Any finished result is replaced by Unit, and the suspended marker is returned as it is
        // so that the caller suspends; the method therefore returns only Unit or
        // COROUTINE_SUSPENDED.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
