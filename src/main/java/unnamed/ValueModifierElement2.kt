/*
 * Compose modifier element holding a ValueHolder. create builds a node carrying it and update
 * copies it onto an existing node. Equality and hash follow the holder, so an equal new element
 * leaves the node untouched.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class ValueModifierElement2(
    val value: ValueHolder,
) : ModifierNodeElement<ValueModifierNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? ValueModifierElement2 ?: return false
        return value == otherElement.value
    }

    override fun create(): ValueModifierNode {
        val node = ValueModifierNode()
        node.value = value
        return node
    }

    override fun update(node: ValueModifierNode) {
        node.value = value
    }

    override fun hashCode(): Int = value.hashCode()
}
