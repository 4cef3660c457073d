/*
 * Builds a LayoutPainterNode from a painter, an alignment and a color filter. On update it writes
 * these into the node along with fixed values for scale, size, radius, elevation, auto-size and
 * clip. The node's existing handle is rebuilt only when a stored setting, the filter, or the view
 * or owner found for the node differs from before. The node is refreshed on every update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class LayoutPainterElement(val painter: ContentPainter, val alignment: ContentAlignment, val colorFilter: PaintFilter) : ModifierNodeElement<LayoutPainterNode>()
{
    /**
     * Equality is by identity, so two separately built elements never compare equal, even with the
     * same arguments.
     */
    override fun equals(other: Any?): Boolean
    {
        return this === other
    }

    override fun create(): LayoutPainterNode
    {
        return LayoutPainterNode(this.painter, this.alignment, this.colorFilter)
    }

    override fun update(node: LayoutPainterNode)
    {
        // The old values are read before they are overwritten so that the check below can tell
        // what changed.
        val previousScale = node.scale
        val previousSize = node.size
        val previousRadius = node.radius
        val previousAutoSize = node.autoSize
        val previousElevation = node.elevation
        val previousClip = node.clip
        val previousFilter = node.colorFilter
        val previousView = node.view
        val previousOwner = node.owner

        node.painter = this.painter
        node.scale = Float.NaN
        node.autoSize = true
        node.size = 9205357640488583168L
        node.radius = Float.NaN
        node.elevation = Float.NaN
        node.clip = true
        node.alignment = this.alignment
        node.colorFilter = this.colorFilter

        val view = ViewLookup.requireView(node)
        val owner = NodeLookup.requireOwner(node)

        // An existing handle is rebuilt when any setting it was made with changed
        if (node.handle != null)
        {
            val semanticsKey = PainterKeys.key
            // Scale counts only when the previous scale was a number and the filter cannot update
            // in place. A node whose scale was already NaN, as update sets it, skips that test.
            if ((!Float.NaN.isNaN() || !previousScale.isNaN()) && Float.NaN != previousScale && !this.colorFilter.supportsUpdate()
                || 9205357640488583168L != previousSize
                || !Dimensions.equal(Float.NaN, previousRadius)
                || !Dimensions.equal(Float.NaN, previousElevation)
                || true != previousAutoSize
                || true != previousClip
                || this.colorFilter != previousFilter
                || view != previousView
                || owner != previousOwner)
            {
                node.recreate()
            }
        }

        node.refresh()
    }

    override fun hashCode(): Int
    {
        var i = ResultUtils.mixFloat(Float.NaN, ResultUtils.mixFloat(Float.NaN, HashUtils.mixLong(HashUtils.mixBoolean(ResultUtils.mixFloat(Float.NaN, this.painter.hashCode() * 961, 31), 31, true), 31, 9205357640488583168L), 31), 31)
        val i2 = HashUtils.mixBoolean(i, 31, true)
        i = (i2 + this.alignment.hashCode()) * 31
        return i + this.colorFilter.hashCode()
    }
}
