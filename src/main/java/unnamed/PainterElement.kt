/*
 * Describes a modifier node that draws a painter: create builds a fresh PainterNode from the
 * element's fields, while update copies them onto an existing node, re-measuring only when the
 * intrinsic size may change and always redrawing. sizeToIntrinsics is fixed to true in create,
 * update, hashCode and toString.
 */
package unnamed

internal class PainterElement(
    private val painter: Painter,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
) : ModifierNodeElement<PainterNode>() {
    override fun create(): PainterNode {
        return PainterNode().apply {
            this.painter = this@PainterElement.painter
            this.sizeToIntrinsics = true
            this.alignment = this@PainterElement.alignment
            this.contentScale = this@PainterElement.contentScale
            this.alpha = this@PainterElement.alpha
            this.colorFilter = this@PainterElement.colorFilter
        }
    }

    override fun update(node: PainterNode) {
        // Computed before node.painter is replaced so the old and new intrinsic sizes can be
        // compared; e.g. swapping one 24x24 painter for another 24x24 painter skips re-measuring
        // and only redraws.
        val shouldInvalidateMeasure = !(node.sizeToIntrinsics &&
                node.painter.intrinsicSize == painter.intrinsicSize)
        node.painter = painter
        node.sizeToIntrinsics = true
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter

        if (shouldInvalidateMeasure) {
            node.invalidateMeasurement()
        }
        // Redraw runs on every update because painter, alpha or color filter can change without
        // any change in size.
        node.invalidateDraw()
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PainterElement) return false

        // Float compareTo treats NaN as equal to NaN, which keeps equals in line with
        // alpha.hashCode().
        return painter == other.painter &&
                alignment == other.alignment &&
                contentScale == other.contentScale &&
                alpha.compareTo(other.alpha) == 0 &&
                colorFilter == other.colorFilter
    }

    override fun toString(): String {
        return "PainterElement(painter=$painter, " +
                "sizeToIntrinsics=${true}, " +
                "alignment=$alignment, " +
                "contentScale=$contentScale, " +
                "alpha=$alpha, " +
                "colorFilter=$colorFilter)"
    }
}
