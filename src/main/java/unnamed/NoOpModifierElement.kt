/*
 * A singleton element that creates a FocusStateNode and leaves existing nodes unchanged on update.
 */
package unnamed

internal object NoOpModifierElement : ModifierElement<FocusStateNode>() {
    override fun equals(other: Any?): Boolean {
        // Identity equality and the constant hash make it equal only to itself.
        return other === this
    }
    override fun hashCode() = 1019320052
    override fun create(): FocusStateNode = FocusStateNode()
    override fun update(node: FocusStateNode) {
        // No-op
    }
}
