package unnamed

class StateNodeElement(
    state: LocalStateMap
) : ModifierElementBase<StateNode>() {
    val state: CompositionLocalMap = state

    override fun createNode() = StateNode().also { it.state = state }

    /**
     * Equality and hash depend only on state, so elements holding equal maps compare equal.
     */
    override fun equals(other: Any?) = other is StateNodeElement && other.state == state

    override fun hashCode() = state.hashCode()

    override fun updateNode(node: StateNode) {
        node.state = state
        // Pass the new state on through the wrapped node as well.
        node.wrapAsNode().updateState(state)
    }

}
