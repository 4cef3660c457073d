/*
 * Creates a focus node bound to the element's requester; on update the node moves from its old
 * requester's node set into the new one's.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Attaches a [FocusRequesterNode] bound to [focusRequester] to the modified layout.
 */
internal data class FocusRequesterElement(val focusRequester: FocusRequester) :
    ModifierNodeElement<FocusRequesterNode>() {
    override fun create(): FocusRequesterNode =
        FocusRequesterNode().also { it.focusRequester = focusRequester }

    override fun update(node: FocusRequesterNode) {
        // Unregister before reassigning, or the old set keeps the node.
        node.focusRequester.focusRequesterNodes.remove(node)
        node.focusRequester = focusRequester
        focusRequester.focusRequesterNodes.add(node)
    }
}
