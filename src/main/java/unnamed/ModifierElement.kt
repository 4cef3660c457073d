/*
 * A Compose modifier element that carries a NodeState into a StateNode: create builds a node
 * holding the state, and update swaps in the current state and then invalidates the node.
 */
package unnamed

import androidx.compose.ui.Modifier

class ModifierElement(val state: NodeState) : NodeElement() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ModifierElement) return false

        // Equality is by the identity of state, so a new state object with equal content still
        // counts as a change.
        return state === other.state
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun create(): Modifier.Node {
        return StateNode().apply { state = this@ModifierElement.state }
    }

    override fun update(node: Modifier.Node) {
        val stateNode = node as StateNode
        stateNode.state = state
        NodeUpdates.invalidate(stateNode)
    }
}
