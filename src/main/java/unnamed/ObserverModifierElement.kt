/*
 * Compose modifier element that builds an ObserverModifierNode for a config. On update it replaces
 * the node's holder with a fresh ObserverHolder. The old holder is cleared only if this node owns
 * it. The new holder gets an owner, callback and snapshot only while the node is attached.
 * Equality and hashing use config alone.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ObserverModifierElement(
	val config: FlingBehaviorProvider,
) : ModifierNodeElement<ObserverModifierNode>() {
	override fun create(): ObserverModifierNode =
		ObserverModifierNode(config, null)

	override fun equals(other: Any?): Boolean =
		other is ObserverModifierElement && other.config == config

	override fun update(node: ObserverModifierNode) {
		node.config = config

		node.run {
			// Detach the old holder only if it still belongs to this node.
			val oldHolder = holder
			if (oldHolder.owner === this) {
				oldHolder.owner = null
				oldHolder.snapshot = null
				oldHolder.onChange = DefaultCallbacks.empty
			}
			val newHolder = ObserverHolder()
			holder = newHolder
			// A detached node keeps the new holder unowned, with no callback or snapshot.
			if (isAttached) {
				newHolder.owner = this
				newHolder.observed = null
				pendingChange = null
				newHolder.onChange = NodeCallback(4, this)
				newHolder.snapshot = currentValue()
			}
		}
	}

	override fun hashCode(): Int = config.hashCode() * 31
}
