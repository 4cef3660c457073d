/*
 * Builds and refreshes a BoundedDragNode from the enabled flag, click callback, interaction source
 * and radius. create makes a new node, and update copies the fields into an existing one and
 * always sets it clickable. equals and hashCode combine the same four fields, and equals compares
 * onClick by identity.
 */
package unnamed

/**
 * Modifier element for [BoundedDragNode]. The node is updated in place; when [enabled] changes,
 * a task is launched in the node's scope.
 */
class BoundedDragModifierElement(
    val enabled: Boolean,
    val onClick: () -> Unit,
    val interactionSource: ContentLambda,
    val radius: Float,
) : ModifierElementBase<BoundedDragNode>() {
    override fun create(): BoundedDragNode = BoundedDragNode(enabled, onClick, interactionSource, radius)
    override fun update(node: BoundedDragNode) {
        node.onClick = onClick
        node.clickable = true
        node.interactionSource = interactionSource
        node.radius = radius
        // Comparing before assigning means the GestureManager task is launched only when the
        // enabled flag actually changes, not on every update.
        if (node.enabled != enabled) {
            node.enabled = enabled
            CoroutineLauncher.launch(node.launchScope(), null, null, GestureManager(node, null, 2), 3)
        }
    }
    override fun equals(other: Any?): Boolean =
        this === other || (other is BoundedDragModifierElement && enabled == other.enabled && onClick === other.onClick && interactionSource == other.interactionSource && DpValues.areEqual(radius, other.radius))

    override fun hashCode(): Int {
        val withFlag = HashCodes.mixBoolean(enabled.hashCode() * 31, 31, true)
        val withClick = (onClick.hashCode() + withFlag) * 31
        val withSource = (interactionSource.hashCode() + withClick) * 31
        return radius.hashCode() + withSource
    }

}
