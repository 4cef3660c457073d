/*
 * Thin BridgeBase subclass that only passes its constructor argument upward.
 */
package unnamed;

public final class ContextBridge extends BridgeBase {
    public ContextBridge(GeneratedMessageBase cvm) {
        super(cvm);
    }
}
