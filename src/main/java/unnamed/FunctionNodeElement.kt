/*
 * Modifier element that creates or refreshes a BlockNode holding the given function; equality and
 * hashing depend on that function.
 */
package unnamed

internal class FunctionNodeElement(
    @JvmField val block: Function1<*, *>
) : ModifierElementBase<BlockNode>() {
    override fun create(): BlockNode {
        val node = BlockNode()
        node.block = block
        node.packedState = -9223372034707292160L
        return node
    }

    override fun update(node: BlockNode) {
        node.block = block
        // Update resets packedState to the same constant that create uses, so a reused node ends
        // up matching a fresh one.
        node.packedState = -9223372034707292160L
    }

    override fun hashCode(): Int = block.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionNodeElement) return false
        // This is an identity check, so two distinct lambdas that compare equal still make the
        // elements unequal.
        return block === other.block
    }
}
