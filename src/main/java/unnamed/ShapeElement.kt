/*
 * Modifier element that creates a ShapeNode holding the given shape; on update it clears the
 * node's cache only when the shape differs.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ShapeElement(
	private val shape: InteractionChannel,
) : ModifierNodeElement<ShapeNode>() {
	override fun create() = ShapeNode().apply {
		this.shape = this@ShapeElement.shape
	}

	override fun update(node: ShapeNode) {
		node.apply {
			if (this.shape != this@ShapeElement.shape) {
				clearCache()
				this.shape = this@ShapeElement.shape
			}
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ShapeElement) return false
		return other.shape == this.shape
	}

	/**
	 * Equality and hash both depend only on shape, so equal elements hash alike.
	 */
	override fun hashCode(): Int = this.shape.hashCode() * 31
}
