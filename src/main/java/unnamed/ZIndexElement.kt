/*
 * Supplies a Compose modifier node whose z-index is fixed at 1.0; since every instance is equal,
 * Compose treats them as one unchanging element.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ZIndexElement : ModifierNodeElement<ZIndexNode>() {
    override fun create() = ZIndexNode().also { it.zIndex = 1.0f }
    override fun update(node: ZIndexNode) { node.zIndex = 1.0f }
    override fun equals(other: Any?): Boolean = this === other || other is ZIndexElement
    override fun hashCode(): Int = 1.0f.hashCode()
    override fun toString(): String = "ZIndexElement(zIndex=1.0)"
}
