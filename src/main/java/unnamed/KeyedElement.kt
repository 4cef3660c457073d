/*
 * Describes a modifier carrying a key and an enabled flag: create copies both into a new
 * KeyedNode, update overwrites them on an existing node, and equality and hashing compare both
 * values.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class KeyedElement(
    val key: ElementKey,
    val enabled: Boolean
) : ModifierElementBase() {

    override fun create(): Modifier.Node = KeyedNode().also {
        it.key = key
        it.enabled = enabled
    }

    override fun update(node: Modifier.Node) {
        node as KeyedNode
        node.key = key
        node.enabled = enabled
    }

    override fun hashCode(): Int = 31 * key.hashCode() + enabled.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other is KeyedElement &&
            key == other.key &&
            enabled == other.enabled
            )
}
