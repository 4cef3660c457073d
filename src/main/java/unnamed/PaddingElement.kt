/*
 * Holds four padding values and writes them into a PaddingNode, always marked RTL-aware, with left
 * going to start and right to end. Construction rejects negative values but accepts NaN. equals
 * and hashCode ignore inspectorInfo.
 */
package unnamed

internal class PaddingElement(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val inspectorInfo: Function1<*, *>,
) : ModifierElementBase<PaddingNode>() {

    /**
     * Each side must be non-negative or NaN, so left = -1f throws, while left = Float.NaN or 0f
     * passes.
     */
    init {
        if (!(
            (left >= 0f || left.isNaN()) &&
                (top >= 0f || top.isNaN()) &&
                (right >= 0f || right.isNaN()) &&
                (bottom >= 0f || bottom.isNaN())
        )) {
            ArgumentErrors.throwIllegalArgument("Padding must be non-negative")
        }
    }

    override fun create(): PaddingNode {
        val node = PaddingNode()
        node.start = left
        node.top = top
        node.end = right
        node.bottom = bottom
        node.rtlAware = true
        return node
    }

    override fun update(node: PaddingNode) {
        node.start = left
        node.top = top
        node.end = right
        node.bottom = bottom
        node.rtlAware = true
    }

    /**
     * Folds the four values with multiplier 31, then adds the hash of the constant true for
     * rtlAware.
     */
    override fun hashCode(): Int {
        val result = left.hashCode() * 31
        val withTop = FloatHashes.mix(top, result, 31)
        val withRight = FloatHashes.mix(right, withTop, 31)
        val withBottom = FloatHashes.mix(bottom, withRight, 31)
        return true.hashCode() + withBottom
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? PaddingElement
        return otherModifier != null &&
            DpValues.areEqual(left, otherModifier.left) &&
            DpValues.areEqual(top, otherModifier.top) &&
            DpValues.areEqual(right, otherModifier.right) &&
            DpValues.areEqual(bottom, otherModifier.bottom)
    }
}
