package unnamed

/** Parameterless modifier element that creates a [ComposeNodeImpl]. */
internal object ComposeNodeElement : ModifierElementBase<ComposeNodeImpl>() {
    override fun create(): ComposeNodeImpl = ComposeNodeImpl()

    override fun update(node: ComposeNodeImpl) = Unit // no parameters — nothing to update

    /**
     * Identity equality is enough because the object has a single instance.
     */
    override fun equals(other: Any?): Boolean = other === this

    /**
     * A fixed hash keeps hashCode consistent with the identity equality.
     */
    override fun hashCode(): Int = -659549572
}
