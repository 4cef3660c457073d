/*
 * A Compose modifier element that wraps a block in a BlockModifierNode. create() also delegates to
 * a CallbackNode, and update() swaps the block in place.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class BlockModifierElement(val block: Function2<*, *, *>) : ModifierElementBase() {
    /**
     * Equality compares block identity, so a new lambda instance counts as a change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BlockModifierElement && block === other.block
    }

    override fun create(): Modifier.Node {
        val node = BlockModifierNode()
        node.block = block
        val nodeCallback = NodeCallback(node, 4)
        node.delegate(CallbackNode().apply {
            callback = nodeCallback
        })
        return node
    }

    override fun hashCode(): Int = block.hashCode()

    override fun update(node: Modifier.Node) {
        (node as BlockModifierNode).block = block
    }
}
