/*
 * Compose modifier element that builds a CallbackModifierNode holding onChange. On update, a new
 * callback instance is rerun on the node's existing reporter state, and the node refreshes only
 * when that result differs from the stored one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class CallbackModifierElement(
    val onChange: (State) -> CallbackModifierState?
) : ModifierNodeElement<CallbackModifierNode>() {
    override fun create(): CallbackModifierNode {
        return CallbackModifierNode(CallbackDefaults.INITIAL).apply {
            onChange = this@CallbackModifierElement.onChange
        }
    }

    override fun update(node: CallbackModifierNode) {
        val oldOnChange = node.onChange
        if (oldOnChange !== onChange) {
            node.onChange = onChange
            node.reporterState?.let { state ->
                val newResult = node.onChange(state)
                if (newResult != node.lastResult) {
                    node.lastResult = newResult
                    node.refresh()
                }
            }
        }
    }

    override fun hashCode(): Int {
        return onChange.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Lambdas are compared by reference, so a recreated but identical lambda still counts as a
        // change and triggers update.
        return other is CallbackModifierElement && onChange === other.onChange
    }
}
