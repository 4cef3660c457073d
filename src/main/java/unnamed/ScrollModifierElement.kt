/*
 * Describes a scroll modifier as a Compose element holding pointer state, orientation and
 * direction. create copies them into a new ScrollModifierNode, and update overwrites the same
 * three fields on an existing node. equals compares those three values.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ScrollModifierElement(
    val pointerState: PointerState,
    val orientation: OrientationSpec,
    val direction: Direction
) : ModifierNodeElement<ScrollModifierNode>() {

    override fun create() =
        ScrollModifierNode().also {
            it.pointerState = pointerState
            it.orientation = orientation
            it.direction = direction
        }

    override fun update(node: ScrollModifierNode) {
        node.pointerState = pointerState
        node.orientation = orientation
        node.direction = direction
    }

    override fun equals(other: Any?) =
        (other as? ScrollModifierElement)?.let {
            pointerState == it.pointerState &&
                    orientation == it.orientation &&
                    direction == it.direction
        } ?: false

    override fun hashCode(): Int {
        var result = pointerState.hashCode()
        result = 31 * result + orientation.hashCode()
        // A constant false is mixed in between orientation and direction. This only shifts the
        // hash value and has no effect on equality.
        result = 31 * result + false.hashCode()
        result = 31 * result + direction.hashCode()
        return result
    }
}
