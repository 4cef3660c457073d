/*
 * A Compose modifier element whose create and update copy owner and action onto a
 * ContextModifierNode. equals and hashCode look only at owner and key, so two elements that differ
 * only in action count as equal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ContextModifierElement(
    val owner: ContextOwner,
    val action: Function2<Any?, Any?, Any?>,
    val key: Any
) : ModifierNodeElement<ContextModifierNode>() {

    override fun create(): ContextModifierNode {
        val node = ContextModifierNode()
        node.owner = this.owner
        node.action = this.action
        return node
    }

    override fun update(node: ContextModifierNode) {
        node.owner = this.owner
        node.action = this.action
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The exact class is required, so subclasses never compare equal.
        if (other == null || other.javaClass != ContextModifierElement::class.java) {
            return false
        }
        val that = other as ContextModifierElement
        // owner is compared by reference and key by equals.
        return this.owner === that.owner
            && this.key == that.key
    }

    override fun hashCode(): Int {
        // Mixes in the same two fields that equals uses, so elements that are equal also share a
        // hash.
        return this.key.hashCode() + GeneralUtils.combineBooleanHash(
            owner.hashCode() * 31,
            31,
            false
        )
    }

}
