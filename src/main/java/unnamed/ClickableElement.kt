/*
 * Describes a clickable modifier element. create builds a ClickableNode from the six stored
 * parameters, while update pushes new parameters into an existing node instead of replacing it.
 * equals and hashCode compare and hash those parameters so the framework can tell one element from
 * another.
 */
package unnamed

internal class ClickableElement(
    val interactionSource: InteractionSource?,
    val indication: Indication?,
    val role: Role?,
    val onClick: () -> Unit,
    val onLongClick: (() -> Unit)?,
    val enabled: Boolean,
) : ModifierNodeElement<ClickableNode>() {
    override fun create() =
        ClickableNode(
            interactionSource,
            indication,
            role,
            onClick,
            onLongClick,
            enabled
        )

    override fun update(node: ClickableNode) {
        node.needsUpdate = true

        var disposeInteractions = false
        // When the long-click callback switches between null and non-null, current interactions
        // are disposed and the indication instance cleared, and the flag forces a pointer-input
        // reset below.
        if ((node.onLongClickCallback == null) != (onLongClick == null)) {
            // Long click was previously not set.
            // And long click is now set.
            // Or long click was previously set.
            // And long click is now not set.
            node.disposeInteractions()
            clearIndicationInstance(node)
            disposeInteractions = true
        }

        node.onLongClickCallback = onLongClick

        // Other parameter changes reach the node only through updateParams, without a
        // pointer-input reset.
        val resetPointerInput =
            node.enabled != enabled ||
                disposeInteractions

        node.updateParams(
            indication,
            interactionSource,
            false,
            enabled,
            null,
            role,
            onClick
        )

        if (resetPointerInput) {
            node.resetPointerInput(createIfAlreadyAttached = false)
            node.resetPointerInput(createIfAlreadyAttached = true)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ClickableElement
        // Callbacks compare by reference, so a newly created lambda makes two elements unequal
        // even when its code is identical.
        return indication == other.indication &&
            interactionSource == other.interactionSource &&
            enabled == other.enabled &&
            role == other.role &&
            onClick === other.onClick &&
            onLongClick === other.onLongClick
    }

    // Includes slots for the fixed false/null/true parameters this element always uses.
    override fun hashCode(): Int {
        var result = indication?.hashCode() ?: 0
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        // Multiplying with nothing added leaves a zero-valued slot, matching the hash a null
        // parameter would contribute.
        result = 31 * result
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + onClick.hashCode()
        result = 31 * result
        result = 31 * result + (onLongClick?.hashCode() ?: 0)
        result = 31 * result
        result = 31 * result + true.hashCode()
        return result
    }
}
