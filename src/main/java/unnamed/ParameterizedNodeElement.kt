/*
 * Carries an optional owner state, an alignment and an action handler into a ParameterizedNode.
 * The node is created with them, and update overwrites all three every time without checking for a
 * change.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ParameterizedNodeElement<S>(val ownerState: OwnerState?, val alignment: AlignmentState, val handler: ActionHandler) : ModifierNodeElement<ParameterizedNode>()
{
    /**
     * Equality looks at ownerState, alignment and handler.
     */
    override fun equals(other: Any?): Boolean
    {
        if (other is ParameterizedNodeElement<*>)
        {
            if (other.ownerState == this.ownerState)
            {
                if (other.alignment == this.alignment)
                {
                    return other.handler == this.handler
                }
            }
        }
        return false
    }

    override fun create(): ParameterizedNode
    {
        return ParameterizedNode(this.ownerState, this.alignment, this.handler)
    }

    override fun update(node: ParameterizedNode)
    {
        node.ownerState = this.ownerState
        node.alignment = this.alignment
        node.handler = this.handler
    }

    override fun hashCode(): Int
    {
        // The hash mixes the same three fields that equals compares, with a null ownerState
        // counting as 0, so equal elements hash alike.
        var i = this.handler.hashCode() * 31
        i = (i + (this.ownerState?.hashCode() ?: 0)) * 31
        return this.alignment.hashCode() + i
    }
}
