/*
 * Modifier element that builds a FocusTargetStateNode from a focus state, properties, requester
 * and change callback, and on recomposition moves those same four inputs onto an already existing
 * node. The state and node hold links to each other, so update unlinks the node's previous state
 * before linking the new one. equals compares all four inputs by reference and hashCode combines
 * the same four.
 */
package unnamed

internal class FocusTargetStateElement(
    val focusTargetState: FocusTargetState,
    val focusProperties: FocusTargetProperties,
    val focusRequester: FocusTargetRequester,
    val onFocusChanged: FocusChangedCallback
) : ModifierNodeElement<FocusTargetStateNode>() {

    override fun create(): FocusTargetStateNode {
        return FocusTargetStateNode(
            focusTargetState,
            focusProperties,
            focusRequester,
            onFocusChanged
        )
    }

    override fun update(node: FocusTargetStateNode) {
        // Clearing the old state's back-link first means a state swapped out here no longer points
        // at this node.
        node.let { focusTargetNode ->
            focusTargetNode.focusTargetState.node = null
            focusTargetNode.focusTargetState = focusTargetState
            focusTargetState.node = focusTargetNode

            // The newly linked state copies the reused node's current attachment, since it was not
            // linked when the node attached or detached.
            focusTargetState.attachState = if (focusTargetNode.isAttached) {
                AttachState.Attached
            } else {
                AttachState.Detached
            }

            focusTargetNode.focusProperties = focusProperties
            focusTargetNode.focusRequester = focusRequester
            focusTargetNode.onFocusChanged = onFocusChanged
        }
    }

    override fun hashCode(): Int {
        var result = focusTargetState.hashCode()
        result = 31 * result + focusProperties.hashCode()
        result = 31 * result + focusRequester.hashCode()
        result = 31 * result + onFocusChanged.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            if (other !is FocusTargetStateElement) return false
            // Reference checks, so distinct but equal inputs make the elements unequal and force
            // an update.
            if (focusTargetState !== other.focusTargetState) return false
            if (focusProperties !== other.focusProperties) return false
            if (focusRequester !== other.focusRequester) return false
            onFocusChanged === other.onFocusChanged
        }
    }
}
