/*
 * Modifier element describing a shadow layer by elevation, shape, clip flag and two packed color
 * values. Both create and update wrap the element itself in a LayerBlockLambda with selector 4.
 * update also installs that block on the node and, when the node is attached, pushes it to a
 * coordinator. equals compares all five values through helper comparers, and hashCode folds the
 * same five values in the same order with 31 as the multiplier.
 */
package unnamed

import androidx.compose.ui.Modifier.Node

class ShadowGraphicsLayerElement(
    val elevation: Float, val shape: OutlineShape, val clip: Boolean,
    val ambientColor: Long, val spotColor: Long
) : ModifierElementBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowGraphicsLayerElement) return false
        if (!DpValues.areEqual(this.elevation, other.elevation)) return false
        if (!Objects2.equal(this.shape, other.shape)) return false
        if (this.clip != other.clip) return false
        if (!UnsignedLongs.areEqual(this.ambientColor, other.ambientColor)) return false
        if (!UnsignedLongs.areEqual(this.spotColor, other.spotColor)) return false
        return true
    }

    override fun create(): Node {
        return LayerBlockNode(LayerBlockLambda(this, 4))
    }

    override fun hashCode(): Int {
        var result: Int = java.lang.Float.hashCode(this.elevation)
        result = BooleanHashing.combine((result * 31 + this.shape.hashCode()) * 31, 31, this.clip)
        result = LongHashing.combine(result, 31, this.ambientColor)
        // The spot color's hash is added last, with no further multiply by 31.
        result = java.lang.Long.hashCode(this.spotColor) + result
        return result
    }

    override fun update(node: Node) {
        val node = node as LayerBlockNode
        // A fresh block is built around this element on each update, so the node's block reflects
        // the new element's values.
        val block = LayerBlockLambda(this, 4)
        node.layerBlock = block
        // Only an attached node has a coordinator to push the new layer block to.
        if (node.c.p) {
            val m = NodeCoordinators.requireCoordinator(node, 2)
            val x: LayoutNodeCoordinator? = m.wrapped
            // When the coordinator has nothing wrapped, only the node's own block field changes.
            if (x != null) {
                x.updateLayerBlock(block, true)
            }
        }
    }

    override fun toString(): String {
        // Elevation is formatted as a Dp and both colors as colors rather than as raw longs.
        val elev: String = DpValues.format(this.elevation)
        val amb: String = ColorValues.format(this.ambientColor)
        val spot: String = ColorValues.format(this.spotColor)
        return "ShadowGraphicsLayerElement(elevation=" + elev + ", shape=" + this.shape + ", clip=" + this.clip + ", ambientColor=" + amb + ", spotColor=" + spot + ")"
    }
}
