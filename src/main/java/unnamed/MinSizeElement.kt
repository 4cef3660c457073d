/*
 * Builds a MinSizeNode set to SizeMode.Min with enforceMin true, and update resets those same two
 * values. Every instance equals every other and shares one hash, so swapping instances never
 * counts as a change.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class MinSizeElement : ModifierElementBase() {
    override fun create(): Modifier.Node {
        return MinSizeNode(0).apply {
            sizeMode = SizeMode.Min
            enforceMin = true
        }
    }

    override fun hashCode(): Int {
        var hash = SizeMode.Min.hashCode()
        hash = hash * 31 + true.hashCode()
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!(other is MinSizeElement)) return false
        return true
    }

    override fun update(node: Modifier.Node) {
        (node as MinSizeNode).apply {
            sizeMode = SizeMode.Min
            enforceMin = true
        }
    }
}
