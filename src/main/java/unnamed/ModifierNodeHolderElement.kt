package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Modifier element that always hands out the node held by [holder]; it is equal
 * only to itself and updates nothing.
 */
class ModifierNodeHolderElement(
    val holder: NodeHolder,
) : ModifierNodeElement<HitTestNode>() {
    /**
     * Each create returns the same held node rather than a new one.
     */
    override fun create(): HitTestNode = holder.node

    /**
     * Identity equality makes any new instance count as changed; update then does nothing.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = holder.node.hashCode()

    override fun update(node: HitTestNode) = Unit
}
