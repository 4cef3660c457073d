/*
 * Carries a callback into a LambdaNode: create sets it on a new node, and update swaps it on an
 * existing one. Equality is by callback identity, so a new lambda instance always counts as a
 * changed element.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class LambdaModifierElement(
    val callback: Any?.() -> Unit
) : ModifierElementBase() {

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LambdaModifierElement) return false;
        return this.callback === other.callback
    }

    override fun update(node: Modifier.Node) {
        (node as LambdaNode).callback = this.callback
    }

    override fun create(): Modifier.Node {
        return LambdaNode().apply {
            callback = this@LambdaModifierElement.callback
        }
    }
}
