/*
 * Compose modifier element that creates an EffectNode holding a Payload. On update, it closes the
 * node's session and swaps in the payload only when the payload differs.
 */
package unnamed

import androidx.compose.ui.Modifier

private class ValueNodeElement(
    val value: Payload
) : ModifierElementBase() {
    override fun create(): Modifier.Node {
        return EffectNode().apply {
            this.sessionSource = value
        }
    }

    // A changed value closes the node's current session before taking the new one.
    override fun update(node: Modifier.Node) {
        val effectNode = node as EffectNode
        if (effectNode.sessionSource != value) {
            effectNode.closeSession()
            effectNode.sessionSource = value
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement) return false
        if (other.value != value) return false
        return true
    }

    /**
     * Equal elements have equal values, so hashing only the value keeps hashCode consistent with
     * equals.
     */
    override fun hashCode(): Int {
        return value.hashCode() * 31
    }
}
