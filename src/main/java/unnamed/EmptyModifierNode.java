/*
 * Modifier node whose pointer-input callback is empty, so it ignores every event.
 */
package unnamed;

import androidx.compose.ui.Modifier$Node;

public final class EmptyModifierNode extends Modifier$Node implements PointerInputHandler {
    @Override
    public final void applyPointerInput(PointerInputReceiver receiver) {
    }
}
