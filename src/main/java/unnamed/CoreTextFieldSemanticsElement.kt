/*
 * Carries a text field's semantics inputs as a modifier element. g creates an ib2 node that holds
 * every field, and l copies a newer element's fields onto an existing node. readOnly has no field
 * and is fixed at false in hashing, update checks and toString. The manager receives a gb2 that
 * wraps the node: one is made when the node is created, and another whenever a different manager
 * arrives.
 */
package unnamed

import androidx.compose.ui.Modifier

/**
 * Modifier element that carries the semantics state of a core text field to its node.
 */
internal class CoreTextFieldSemanticsElement(
    val transformedText: ona,
    val value: ida,
    val state: qm5,
    val enabled: Boolean,
    val isPassword: Boolean,
    val offsetMapping: m57,
    val manager: zca,
    val imeOptions: tx4,
    val focusRequester: zx3,
) : ji6() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoreTextFieldSemanticsElement) return false
        if (transformedText != other.transformedText) return false
        if (value != other.value) return false
        // State and manager are compared by identity, so an equal but distinct instance counts as
        // different; hashing them stays consistent because identical objects share a hash.
        if (state !== other.state) return false
        if (enabled != other.enabled) return false
        if (isPassword != other.isPassword) return false
        if (offsetMapping != other.offsetMapping) return false
        if (manager !== other.manager) return false
        if (imeOptions != other.imeOptions) return false
        if (focusRequester != other.focusRequester) return false

        return true
    }

    override fun hashCode(): Int {
        var result = transformedText.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + state.hashCode()
        // The constant false keeps a readOnly slot in the hash even though the element stores no
        // readOnly value.
        result = 31 * result + false.hashCode() // readOnly
        result = 31 * result + enabled.hashCode()
        result = 31 * result + isPassword.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        result = 31 * result + manager.hashCode()
        result = 31 * result + imeOptions.hashCode()
        result = 31 * result + focusRequester.hashCode()
        return result
    }

    override fun g(): Modifier.Node =
        ib2().also { node ->
            node.s = transformedText
            node.t = value
            node.u = state
            node.v = enabled
            node.w = isPassword
            node.x = offsetMapping
            node.y = manager
            node.z = imeOptions
            node.A = focusRequester

            // The manager gets a gb2 built from the new node with argument 4, whereas the update
            // path passes 0.
            manager.g = gb2(node, 4)
        }

    override fun l(node: Modifier.Node) {
        node as ib2
        // Old values are read before the assignments below overwrite them, so the check afterwards
        // can detect changes.
        val oldEnabled = node.v
        val oldReadOnly = false
        val oldIsPassword = node.w
        val oldImeOptions = node.z
        val oldManager = node.y

        node.s = transformedText
        node.t = value
        node.u = state
        node.v = enabled
        node.w = isPassword
        node.x = offsetMapping
        node.y = manager
        node.z = imeOptions
        node.A = focusRequester

        // n1a.w runs when enabled, imeOptions or isPassword changed, or when pea.c returns false
        // for node.t.b; the readOnly term can never trigger it.
        if (node.v != oldEnabled ||
            false != oldReadOnly ||
            node.z != oldImeOptions ||
            node.w != oldIsPassword ||
            !pea.c(node.t.b)
        ) {
            n1a.w(node)
        }

        // Only a different manager instance gets a fresh gb2; an unchanged manager keeps the one
        // it already has.
        if (oldManager !== manager) {
            manager.g = gb2(node, 0)
        }
    }

    override fun toString(): String {
        return "CoreTextFieldSemanticsModifier(" +
                "transformedText=$transformedText, " +
                "value=$value, " +
                "state=$state, " +
                "readOnly=${false}, " +
                "enabled=$enabled, " +
                "isPassword=$isPassword, " +
                "offsetMapping=$offsetMapping, " +
                "manager=$manager, " +
                "imeOptions=$imeOptions, " +
                "focusRequester=$focusRequester" +
                ")"
    }
}
