/*
 * Stateless modifier element singleton: equal only to itself, fixed hash, fresh ModifierNode per
 * create, updates do nothing.
 */
package unnamed

internal object ModifierElementSingleton : ModifierElementBase<ModifierNode>() {
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun create(): ModifierNode {
        return ModifierNode()
    }

    override fun hashCode(): Int {
        return 1739042953
    }

    override fun update(node: ModifierNode) = Unit
}
