/*
 * Modifier element holding one string: create builds a StringNode with it, update rewrites an
 * existing node's text, and equality and hash depend on the string alone.
 */
package unnamed

internal class StringModifierElement(
    public val value: String,
) : ModifierElementBase<StringNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StringModifierElement) {
            return false
        }
        return value == other.value
    }

    override fun create(): StringNode {
        val node = StringNode()
        node.text = value
        return node
    }

    override fun hashCode(): Int = value.hashCode()

    override fun update(node: StringNode) {
        val v = value
        node.text = v
    }
}
