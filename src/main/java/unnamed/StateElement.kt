/*
 * Modifier element that hands state, direction, enabled, checked and shape to a StateNode at
 * creation and again on each update. Interaction source, color and ripple alpha are always passed
 * as null.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class StateElement(
	private val state: ElementState,
	private val direction: Direction,
	private val enabled: Boolean,
	private val checked: Boolean,
	private val shape: InteractionChannel?,
) : ModifierNodeElement<StateNode>() {
	override fun create(): StateNode = StateNode(
		interactionSource = null,
		color = null,
		rippleAlpha = null,
		shape = this.shape,
		direction = this.direction,
		state = this.state,
		enabled = this.enabled,
		checked = this.checked
	)

	override fun update(node: StateNode) {
		node.updateState(
			interactionSource = null,
			color = null,
			rippleAlpha = null,
			shape = this.shape,
			direction = this.direction,
			state = this.state,
			enabled = this.enabled,
			checked = this.checked
		)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other is StateElement) {
			// Direction is compared by identity, the other fields by equals.
			if (this.state == other.state && this.direction === other.direction && this.enabled == other.enabled &&
				this.checked == other.checked &&
				this.shape == other.shape
			) {
				return true
			}
		}
		return false
	}

	override fun hashCode(): Int {
		var hash = this.state.hashCode() * 31
		// Folds the fields in declaration order with multipliers 31 and 961, so elements that
		// compare equal get equal hashes; a null shape contributes 0.
		hash = HashUtils.mixBoolean(HashUtils.mixBoolean((this.direction.hashCode() + hash) * 961, 31, this.enabled), 961, this.checked)
		return (hash + (this.shape?.hashCode() ?: 0)) * 31
	}
}
