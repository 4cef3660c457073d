/*
 * Binds a legacy text-input node to a service adapter, a text field state and a selection manager.
 * On update, an attached node leaves its old adapter and registers with the new one, which must
 * not already hold a node. The state and the manager are then reassigned.
 */
package unnamed

internal class LegacyTextInputModifierElement(
    val serviceAdapter: ServiceAdapter,
    val legacyTextFieldState: TextFieldState,
    val textFieldSelectionManager: ImeManager,
) : ModifierNodeElement<LegacyTextInputNode>() {
    override fun create(): LegacyTextInputNode =
        LegacyTextInputNode(serviceAdapter, legacyTextFieldState, textFieldSelectionManager)

    override fun update(node: LegacyTextInputNode) {
        // An attached node is detached from its previous adapter before switching.
        if (node.isAttached) {
            // This also runs when the adapter is unchanged, so the same adapter is stopped,
            // released and registered again.
            node.serviceAdapter.stopInput()
            node.serviceAdapter.release(node)
        }
        val adapter = serviceAdapter
        node.serviceAdapter = adapter
        // A detached node only stores the new adapter and is not registered with it here.
        if (node.isAttached) {
            // An adapter holds one node, so finding another node already set goes to Checks.fail.
            if (adapter.textInputModifierNode != null) {
                Checks.fail("Expected textInputModifierNode to be null")
            }
            adapter.textInputModifierNode = node
        }
        node.legacyTextFieldState = legacyTextFieldState
        node.textFieldSelectionManager = textFieldSelectionManager
    }

    override fun hashCode(): Int {
        var r = serviceAdapter.hashCode() * 31
        r = (r + legacyTextFieldState.hashCode()) * 31
        return r + textFieldSelectionManager.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The adapter is compared with equals and the state and manager by identity; hashCode
        // combines all three.
        return other is LegacyTextInputModifierElement &&
            serviceAdapter == other.serviceAdapter &&
            legacyTextFieldState === other.legacyTextFieldState &&
            textFieldSelectionManager === other.textFieldSelectionManager
    }

    /**
     * The text uses the name LegacyAdaptingPlatformTextInputModifier, not this class's name.
     */
    override fun toString(): String =
        "LegacyAdaptingPlatformTextInputModifier(" +
            "serviceAdapter=${serviceAdapter}, " +
            "legacyTextFieldState=$legacyTextFieldState, " +
            "textFieldSelectionManager=$textFieldSelectionManager)"
}
