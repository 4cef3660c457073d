/*
 * Builds an interactive node from sizing, color, clip, a padding flag, content padding and a click
 * action, and pushes new values into an existing node on update. equals and hashCode cover the
 * same six fields.
 */
package unnamed

internal class LayoutModifierElement(
    val sizing: SizingState,
    val color: ColorValue?,
    val clip: ClipShape?,
    val padding: Boolean,
    val contentPadding: ContentPadding,
    val onClick: Action,
) : ModifierNodeElement<InteractiveNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutModifierElement) return false
        // Sizing and onClick are compared by identity and the rest by equals, so a new but
        // equivalent click action counts as a change.
        return sizing === other.sizing &&
            color == other.color &&
            clip == other.clip &&
            padding == other.padding &&
            contentPadding == other.contentPadding &&
            onClick === other.onClick
    }

    override fun hashCode(): Int {
        // Each field is folded in with factor 31, and a null color or clip adds 0.
        var r = sizing.hashCode() * 31
        r = (r + (color?.hashCode() ?: 0)) * 31
        r = HashCodes.mix((r + (clip?.hashCode() ?: 0)) * 31, 31, false)
        r = HashCodes.mix(r, 31, padding)
        r = StringFormatter.mixHash(contentPadding.value, r, 31)
        return onClick.hashCode() + r
    }

    override fun create(): InteractiveNode =
        InteractiveNode(color, clip, false, padding, null, contentPadding, onClick)
            .apply {
                sizingState = sizing
            }

    override fun update(node: InteractiveNode) {
        // Only a new sizing instance invalidates the node; the other values are passed to
        // node.update on every call.
        if (node.sizingState !== sizing) {
            node.sizingState = sizing
            ModifierNodes.invalidate(node)
        }
        node.update(color, clip, false, padding, null, contentPadding, onClick)
    }
}
