/*
 * Pointer input handler that does nothing: invoke returns Unit at once without reading any events,
 * whatever its kind.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PointerInputHandler2 implements PointerInputEventHandler {
    public final int kind;

    public PointerInputHandler2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        return Unit.INSTANCE;
    }

    /**
     * Two shared instances with kinds 0 and 1; invoke ignores kind, so both behave the same.
     */
    public static final PointerInputHandler2 DEFAULT_INSTANCE = new PointerInputHandler2(0);
    public static final PointerInputHandler2 SECONDARY_INSTANCE = new PointerInputHandler2(1);
}
