/*
 * Compose modifier element that creates a PaddingModifierNode with its paddings and reapplies them
 * on update. Equality and hash use only paddings, so inspectorInfo never affects node reuse.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class WrapperModifierElement(
    val paddings: ModifierValue,
    inspectorInfo: CardType
) : ModifierNodeElement<PaddingModifierNode>() {

    override fun create(): PaddingModifierNode {
        val node = PaddingModifierNode()
        node.paddings = paddings
        return node
    }

    override fun update(node: PaddingModifierNode) {
        node.paddings = paddings
    }

    override fun equals(other: Any?): Boolean = (other as? WrapperModifierElement)?.paddings == paddings
    override fun hashCode(): Int = paddings.hashCode()
}
