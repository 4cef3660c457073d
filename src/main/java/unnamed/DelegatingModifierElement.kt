/*
 * Wraps a holder's prebuilt node as a Compose modifier element: create hands back that same node,
 * update changes nothing, and equality is identity only.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class DelegatingModifierElement(
    val wrapped: DelegateHolder
) : ModifierNodeElement<DelegateNode>() {
    override fun create() =
        wrapped.node

    override fun update(node: DelegateNode) {
        // nothing to update
    }

    override fun equals(other: Any?) = other === this

    override fun hashCode() = wrapped.node.hashCode()
}
