/*
 * Describes a node's configuration and keeps it in step with the node: create builds an
 * ElementNode from the four properties, and update copies them onto an existing node. update
 * invalidates the node only when direction or enabled actually changes. equals and hashCode use
 * the same four properties, so two equal elements describe the same configuration.
 */
package unnamed

internal class NodeElement(
    val layout: LayoutState,
    val sizer: Sizer,
    val direction: Direction,
    val enabled: Boolean,
) : NodeElementBase<ElementNode>() {

    override fun create(): ElementNode =
        ElementNode(
            layout = layout,
            sizer = sizer,
            direction = direction,
            enabled = enabled,
        )

    override fun update(node: ElementNode) {
        node.layout = layout
        node.sizer = sizer
        // Direction is compared by identity, so only a different instance invalidates the node;
        // layout and sizer are copied without invalidating.
        if (node.direction !== direction) {
            node.direction = direction
            ModifierNodes.invalidateNode(node)
        }
        // Returning early skips the enabled callback and the second invalidation when the flag is
        // unchanged.
        if (node.enabled == enabled) return
        node.enabled = enabled
        node.onEnabledChanged()
        ModifierNodes.invalidateNode(node)
    }

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is NodeElement -> false
            layout !== other.layout -> false
            sizer != other.sizer -> false
            direction !== other.direction -> false
            enabled != other.enabled -> false
            else -> true
        }

    override fun hashCode(): Int {
        var result = layout.hashCode()
        result = 31 * result + sizer.hashCode()
        result = 31 * result + direction.hashCode()
        result = 31 * result + enabled.hashCode()
        // The constant false term changes every hash value but not which elements hash alike.
        result = 31 * result + false.hashCode()
        return result
    }
}
