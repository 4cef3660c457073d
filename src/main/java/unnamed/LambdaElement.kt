/*
 * Modifier element holding one three-argument function, which create hands to a new
 * LambdaElementNode and update reassigns on an existing node.
 */
package unnamed

import androidx.compose.ui.Modifier.Node

internal class LambdaElement(
    val content: Function3<Any?, Any?, Any?, Any?>
) : ModifierElementBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LambdaElement) return false
        // Compares by reference, so two separately built lambdas never compare equal.
        return this.content === other.content
    }

    override fun create(): Node {
        val node = LambdaElementNode()
        node.block = this.content
        return node
    }

    override fun hashCode(): Int {
        return this.content.hashCode()
    }

    override fun update(node: Node) {
        val node = node as LambdaElementNode
        node.block = this.content
    }
}
