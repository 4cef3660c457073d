/*
 * Creates a ModifierNodeImpl from the enabled flag and inspector lambda, updates existing nodes in
 * place, and builds InspectorInfo by running that lambda.
 */
package unnamed

import androidx.compose.ui.Modifier

class InspectableModifierElement(
    val inspectorAction: InspectorInfo.() -> Unit,
    val enabled: Boolean,
) : ModifierElementBase(), InspectableValue {

    override fun create(): Modifier.Node =
        ModifierNodeImpl(enabled, false, inspectorAction)

    override fun update(node: Modifier.Node) {
        (node as ModifierNodeImpl).enabled = enabled
        node.inspectorAction = inspectorAction
    }

    /**
     * The lambda is compared by identity, so a new lambda instance makes elements unequal even
     * with identical behavior.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is InspectableModifierElement && enabled == other.enabled && inspectorAction === other.inspectorAction)

    override fun hashCode(): Int = 31 * enabled.hashCode() + inspectorAction.hashCode()

    override fun buildInspectorInfo(): InspectorInfo {
        val info = InspectorInfo()
        info.enabled = enabled
        info.inspectorAction()
        return info
    }
}
