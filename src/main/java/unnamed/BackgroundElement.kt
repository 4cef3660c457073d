/*
 * Describes a background fill as a modifier element. create builds a new BackgroundNode from
 * color, brush and shape, and update copies the same values onto an existing node. Alpha is fixed
 * at 1.0 in both paths and in hashCode.
 */
package unnamed

internal class BackgroundElement(
    @JvmField val color: Long = ColorDefaults.defaultColor,
    @JvmField val brush: FillBrush? = null,
    @JvmField val shape: BackgroundShape
) : ModifierElementBase<BackgroundNode>() {
    override fun create() = BackgroundNode().apply {
        color = this@BackgroundElement.color
        brush = this@BackgroundElement.brush
        alpha = 1.0f
        shape = this@BackgroundElement.shape
        size = 9205357640488583168L
    }

    override fun update(node: BackgroundNode) {
        node.color = color
        node.brush = brush
        node.alpha = 1.0f
        // Shape invalidation runs only when the shape actually changes, while invalidateDraw runs
        // on every update, so a color or brush change is still redrawn.
        if (node.shape != shape) {
            node.shape = shape
            node.invalidateShape()
        }
        node.invalidateDraw()
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + (brush?.hashCode() ?: 0)
        result = SharedHelpers.hashFloat(1.0f, 31 * result, 31)
        return shape.hashCode() + result
    }

    override fun equals(other: Any?): Boolean {
        // Anything that is not a BackgroundElement compares unequal, and alpha is not compared
        // because it is always 1.0.
        val otherModifier = other as? BackgroundElement ?: return false
        return PackedLongs.areEqual(color, otherModifier.color) &&
            brush == otherModifier.brush &&
            shape == otherModifier.shape
    }
}
