/*
 * Carries width, height and minimum-size settings, plus the enforceIncoming flag, into a SizeNode.
 * create builds a fresh node, and update copies the same five fields into an existing node. equals
 * and hashCode decide whether a new element counts as changed.
 */
package unnamed

/**
 * Each dimension defaults to Float.NaN and enforceIncoming defaults to true.
 */
internal class SizeModifierElement(
    val width: Float = Float.NaN,
    val height: Float = Float.NaN,
    val minWidth: Float = Float.NaN,
    val minHeight: Float = Float.NaN,
    val enforceIncoming: Boolean = true
) : ModifierNodeElement<SizeNode>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeModifierElement) return false
        // Equal elements must produce equal hashCode results, so any field compared here must also
        // be hashed below.
        return p21.b(width, other.width) &&
            p21.b(height, other.height) &&
            p21.b(minWidth, other.minWidth) &&
            p21.b(minHeight, other.minHeight) &&
            enforceIncoming == other.enforceIncoming
    }

    override fun create(): SizeNode {
        val node = SizeNode()
        node.width = width
        node.height = height
        node.minWidth = minWidth
        node.minHeight = minHeight
        node.enforceIncoming = enforceIncoming
        return node
    }

    /**
     * This writes the same five fields as create, so adding a field means changing create, update,
     * equals and hashCode together.
     */
    override fun update(node: SizeNode) {
        node.width = width
        node.height = height
        node.minWidth = minWidth
        node.minHeight = minHeight
        node.enforceIncoming = enforceIncoming
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + minWidth.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + enforceIncoming.hashCode()
        return result
    }
}
