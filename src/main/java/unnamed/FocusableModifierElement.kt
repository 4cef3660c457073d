/*
 * Describes a focusable modifier as a Compose element holding eight configuration values. create
 * builds a fresh FocusableModifierNode and copies each value into it. update passes the same
 * values to the node's own update method. equals and hashCode both cover all eight values, so
 * Compose can skip update when a new element equals the previous one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class FocusableModifierElement(
    val nodeHolder: NodeHolder?,
    val indication: IndicationFactory?,
    val interactionSource: InteractionTracker?,
    val shape: ShapeSpec?,
    val direction: Direction,
    val state: StateHolder,
    val enabled: Boolean,
    val reverseLayout: Boolean
) : ModifierNodeElement<FocusableModifierNode>() {
    override fun create() =
        FocusableModifierNode().also {
            it.state = state
            it.direction = direction
            it.enabled = enabled
            it.interactionSource = interactionSource
            it.shape = shape
            it.indication = indication
            it.reverseLayout = reverseLayout
            it.nodeHolder = nodeHolder
        }

    override fun update(node: FocusableModifierNode) {
        // reverseLayout is passed before enabled here, unlike the constructor order. Both are
        // Boolean, so swapping them would still compile but would set the wrong flags.
        node.update(
            nodeHolder,
            indication,
            interactionSource,
            shape,
            direction,
            state,
            reverseLayout,
            enabled,
        )
    }

    override fun equals(other: Any?) =
        (other as? FocusableModifierElement)?.let {
            state == it.state &&
                    direction == it.direction &&
                    enabled == it.enabled &&
                    interactionSource == it.interactionSource &&
                    shape == it.shape &&
                    indication == it.indication &&
                    reverseLayout == it.reverseLayout &&
                    nodeHolder == it.nodeHolder
        } ?: false

    /**
     * Mixes every field that equals compares using the 31 multiplier, with null references adding
     * 0, so equal elements hash alike.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + direction.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + false.hashCode() // constant flag, still part of the hash
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (shape?.hashCode() ?: 0)
        result = 31 * result + (indication?.hashCode() ?: 0)
        result = 31 * result + reverseLayout.hashCode()
        result = 31 * result + (nodeHolder?.hashCode() ?: 0)
        return result
    }
}
