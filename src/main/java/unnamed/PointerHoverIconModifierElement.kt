/*
 * Sets a pointer hover icon on its node. Descendants are never overridden, which toString and
 * hashCode report as a fixed false.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class PointerHoverIconModifierElement(val icon: PointerIcon) : ModifierNodeElement<PointerHoverIconModifierNode>() {

    override fun create(): PointerHoverIconModifierNode
    {
        return PointerHoverIconModifierNode(this.icon, null)
    }

    override fun update(node: PointerHoverIconModifierNode)
    {
        val previous = node.icon

        // An unchanged icon leaves the node untouched. A changed one is stored, and it is pushed
        // out at once only while the node is attached.
        if (previous != this.icon)
        {
            node.icon = this.icon
            if (node.isAttached)
            {
                node.updateIcon()
            }
        }
    }

    override fun hashCode(): Int
    {
        val i = this.icon.hashCode() * 31
        return java.lang.Boolean.hashCode(false) + i
    }

    override fun toString(): String
    {
        return "PointerHoverIconModifierElement(icon=" + this.icon + ", overrideDescendants=false)"
    }

    override fun equals(other: Any?): Boolean
    {
        if (this === other)
        {
            return true
        }

        // Equality depends on the icon alone.
        if (other is PointerHoverIconModifierElement)
        {
            if (this.icon == other.icon)
            {
                return true
            }
        }

        return false
    }
}
