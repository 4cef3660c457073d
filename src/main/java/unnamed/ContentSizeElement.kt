/*
 * Creates a ContentSizeNode from size, and on update pushes the new size into the existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal data class ContentSizeElement(
    val size: ContentSizeSource?,
) : ModifierNodeElement<ContentSizeNode>() {
    override fun create() = ContentSizeNode(size, 1, null)

    override fun update(node: ContentSizeNode) {
        node.applySize(size)
    }
}
