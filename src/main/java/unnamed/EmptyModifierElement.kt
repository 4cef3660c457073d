/*
 * Singleton element that creates an EmptyModifierNode; update does nothing, equality is identity,
 * hash is constant.
 */
package unnamed

object EmptyModifierElement : ModifierElementBase<EmptyModifierNode>() {
    override fun create(): EmptyModifierNode = EmptyModifierNode()

    override fun update(node: EmptyModifierNode) {}

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = -1929324230
}
