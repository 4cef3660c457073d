/*
 * Modifier element that copies enabled and mode onto a ToggleNode, both when the node is created
 * and when an existing one is updated.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ToggleElement(
    private val mode: ToggleMode,
    private val enabled: Boolean,
) : ModifierNodeElement<ToggleNode>() {
    override fun create(): ToggleNode {
        val node = ToggleNode()
        node.enabled = enabled
        node.mode = mode
        return node
    }

    override fun update(node: ToggleNode) {
        node.enabled = enabled
        node.mode = mode
    }

    /**
     * Equality compares the same two fields that update copies, so elements that differ in neither
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleElement) return false
        return enabled == other.enabled && mode == other.mode
    }

    override fun hashCode(): Int = enabled.hashCode() * 31 + mode.hashCode()
}
