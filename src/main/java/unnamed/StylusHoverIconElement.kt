/*
 * A Compose modifier element that gives a HoverIconNode the fixed stylus icon and an optional
 * bounds expansion. update swaps the icon only when it changed, refreshes it only while the
 * pointer is hovering, and always reassigns the expansion.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class StylusHoverIconElement(
    val touchBoundsExpansion: HoverBoundsExpansion?
) : ModifierNodeElement<HoverIconNode>() {
    override fun create(): HoverIconNode {
        return HoverIconNode(HoverIcons.stylusIcon, touchBoundsExpansion)
    }

    override fun update(node: HoverIconNode) {
        val icon = HoverIcons.stylusIcon
        if (node.icon != icon) {
            node.icon = icon
            if (node.hovering) node.refreshIcon()
        }
        node.boundsExpansion = touchBoundsExpansion
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylusHoverIconElement) return false

        // Both sides read the same static icon, so equality really depends only on
        // touchBoundsExpansion.
        return HoverIcons.stylusIcon == HoverIcons.stylusIcon &&
                touchBoundsExpansion == other.touchBoundsExpansion
    }

    /**
     * A constant part plus the expansion's hash, with null counting as 0, so the hash matches
     * equals.
     */
    override fun hashCode(): Int =
        GeneralUtils.combineBooleanHash(1022 * 31, 31, false) + (touchBoundsExpansion?.hashCode() ?: 0)

    override fun toString(): String =
        "StylusHoverIconModifierElement(icon=${HoverIcons.stylusIcon}, overrideDescendants=false, touchBoundsExpansion=${touchBoundsExpansion})"
}
