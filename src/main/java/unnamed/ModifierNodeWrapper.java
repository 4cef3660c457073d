/*
 * Adapts a node to the attach check by casting it to Modifier$Node and reporting its c.p flag;
 * EMPTY_INSTANCE is a shared SwitchFunction(1).
 */
package unnamed;

import androidx.compose.ui.Modifier$Node;

public final class ModifierNodeWrapper
implements AttachCheck {
    public static final SwitchFunction EMPTY_INSTANCE;
    public final PlaybackListener3 node;

    static {
        EMPTY_INSTANCE = new SwitchFunction(1);
    }

    public ModifierNodeWrapper(final PlaybackListener3 node) {
        this.node = node;
    }

    @Override
    public final boolean isAttached() {
        return ((Modifier$Node) this.node).c.p;
    }
}
