/*
 * Passes its callback to a CallbackNode on both create and update. Two elements are equal only
 * when they hold the same callback instance.
 */
package unnamed

internal class StateModifierElement(
    val state: ActionCallback,
) : ModifierNodeElement<CallbackNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateModifierElement) return false
        return state === other.state
    }

    override fun hashCode(): Int = state.hashCode()

    override fun create(): CallbackNode = CallbackNode().apply { callback = state }

    override fun update(node: CallbackNode) {
        node.callback = state
    }
}
