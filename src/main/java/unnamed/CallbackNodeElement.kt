/*
 * Describes a node whose only state is an EnumValue callback: create builds a SharedNode holding
 * it, and update reassigns that callback on an existing node.
 */
package unnamed

import androidx.compose.ui.Modifier.Node

internal class CallbackNodeElement(val value: EnumValue) : NodeElement() {
    override fun create(): Node {
        return SharedNode(value)
    }

    override fun update(node: Node) {
        (node as SharedNode).callback = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CallbackNodeElement) {
            return false
        }
        var otherValue: EnumValue = other.value
        // Elements match only when they hold the very same value instance, not merely an equal
        // one.
        return this.value === otherValue
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
