/*
 * Hover-icon node that applies to only two pointer types and passes the chosen icon to the icon
 * service found through the local lookup at this node.
 */
package unnamed;

public final class StylusHoverIconNode extends HoverIconNode {
    public StylusHoverIconNode(PointerIconSpec icon, ComponentRegistry componentRegistry) {
        super(icon, componentRegistry);
    }

    // only pointer types 3 and 4 get this icon
    @Override
    public final boolean isRelevantPointerType(int n) {
        return n == 3 || n == 4;
    }

    @Override
    public final void applyIcon(HoverIcon icon) {
        final IconService service = (IconService) LocalLookup.currentValueOf(this, UiLocals.iconService);
        // With no icon service in scope, the icon is dropped without error.
        if (service != null) {
            ((AndroidIconService) service).currentIcon = icon;
        }
    }

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }
}
