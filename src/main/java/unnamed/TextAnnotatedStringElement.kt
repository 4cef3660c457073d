/*
 * Modifier element carrying text, style, font resolver, line limits, overflow, placeholders and
 * three callbacks for a TextAnnotatedStringNode. create copies every input onto a fresh node,
 * while update compares each input against the node's current value, writes the new ones and sorts
 * changes into text, layout, callback and draw-only groups. Those groups decide whether the node's
 * layout cache is rebuilt and which of semantics, measurement and draw get invalidated. equals
 * uses value equality for data inputs and reference equality for the callbacks, and hashCode
 * covers the same fields.
 */
package unnamed

class TextAnnotatedStringElement(
    val text: AnnotatedString,
    val style: TextStyle,
    val fontFamilyResolver: FontFamilyResolver,
    val onTextLayout: Function1<TextLayoutResult, Unit>?,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val placeholders: List<Placeholder>?,
    val onPlaceholderLayout: Function1<List<Rect>, Unit>?,
    val onShowTranslation: Function1<Any?, Unit>?
) : ModifierNodeElement<TextAnnotatedStringNode>() {

    override fun create(): TextAnnotatedStringNode {
        val node = TextAnnotatedStringNode()
        node.text = text
        node.style = style
        node.fontFamilyResolver = fontFamilyResolver
        node.onTextLayout = onTextLayout
        node.overflow = overflow
        node.softWrap = softWrap
        node.maxLines = maxLines
        node.minLines = minLines
        node.placeholders = placeholders
        node.onPlaceholderLayout = onPlaceholderLayout
        node.onShowTranslation = onShowTranslation
        return node
    }

    override fun update(node: TextAnnotatedStringNode) {
        // Captured before the style is overwritten further down, so the draw comparison sees the
        // node's old style.
        val currentStyle = node.style
        // Drawing changes when the non-layout span attributes differ
        val drawChanged = style !== currentStyle &&
            !style.spanStyle.hasSameNonLayoutAttributes(currentStyle.spanStyle)

        // Text counts as changed if either characters or annotations differ, e.g. the same string
        // with a new span sets textChanged while sameChars stays true.
        val sameChars = node.text.text == text.text
        val sameAnnotations = node.text.annotations == text.annotations
        val textChanged = !(sameChars && sameAnnotations)
        if (textChanged) {
            node.text = text
        }
        // The substitution is dropped only when the characters differ, so an annotation-only
        // change keeps it.
        if (!sameChars) {
            node.textSubstitution = null
        }

        // Compared against the old style before assignment; the style is assigned even when only
        // draw attributes differ.
        var layoutChanged = !node.style.hasSameLayoutAffectingAttributes(style)
        node.style = style
        if (node.placeholders != placeholders) {
            node.placeholders = placeholders
            layoutChanged = true
        }
        if (node.minLines != minLines) {
            node.minLines = minLines
            layoutChanged = true
        }
        if (node.maxLines != maxLines) {
            node.maxLines = maxLines
            layoutChanged = true
        }
        if (node.softWrap != softWrap) {
            node.softWrap = softWrap
            layoutChanged = true
        }
        if (node.fontFamilyResolver != fontFamilyResolver) {
            node.fontFamilyResolver = fontFamilyResolver
            layoutChanged = true
        }
        if (node.overflow != overflow) {
            node.overflow = overflow
            layoutChanged = true
        }

        // Callbacks compare by reference, so a new lambda instance counts as a change even with
        // the same body.
        var callbacksChanged = false
        if (node.onTextLayout !== onTextLayout) {
            node.onTextLayout = onTextLayout
            callbacksChanged = true
        }
        if (node.onPlaceholderLayout !== onPlaceholderLayout) {
            node.onPlaceholderLayout = onPlaceholderLayout
            callbacksChanged = true
        }
        if (node.onShowTranslation !== onShowTranslation) {
            node.onShowTranslation = onShowTranslation
            callbacksChanged = true
        }

        // Runs after every field is written, so the cache reads the new values; a draw-only change
        // skips the rebuild.
        if (textChanged || layoutChanged || callbacksChanged) {
            node.layoutCache.update(
                node.text, node.style, node.fontFamilyResolver,
                node.overflow, node.softWrap, node.maxLines, node.minLines, node.placeholders
            )
        }
        // Invalidation happens only while attached; a detached node just keeps the updated fields
        // and cache.
        if (node.isAttached) {
            // && binds tighter than ||, so semantics are invalidated on any text change, or on a
            // draw change only when a semantics layout result exists.
            if (textChanged || drawChanged && node.semanticsTextLayoutResult != null) {
                node.invalidateSemantics()
            }
            if (textChanged || layoutChanged || callbacksChanged) {
                node.invalidateMeasurement()
                node.invalidateDraw()
            }
            if (drawChanged) {
                node.invalidateDraw()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextAnnotatedStringElement) return false
        // Data inputs use ==, while the three callbacks below use === as in update.
        if (!(text == other.text && style == other.style && placeholders == other.placeholders)) return false
        if (fontFamilyResolver != other.fontFamilyResolver) return false
        if (onTextLayout !== other.onTextLayout) return false
        if (onShowTranslation !== other.onShowTranslation) return false
        if (overflow != other.overflow) return false
        if (softWrap != other.softWrap) return false
        if (maxLines != other.maxLines) return false
        if (minLines != other.minLines) return false
        return onPlaceholderLayout === other.onPlaceholderLayout
    }

    override fun hashCode(): Int {
        // Each field is folded in with a factor of 31, and null callbacks or placeholders
        // contribute 0.
        var result = text.hashCode() * 31
        result = HashUtils.combineObjectHash(style, result, 31)
        result = (fontFamilyResolver.hashCode() + result) * 31
        result += onTextLayout?.hashCode() ?: 0
        result = result * 31
        result = StringFormatter.combineIntHash(overflow, result, 31)
        result = HashUtils.combineBooleanHash(result, 31, softWrap)
        result += maxLines
        result = (result * 31) + minLines
        result = result * 31
        result += placeholders?.hashCode() ?: 0
        result = result * 31
        result += onPlaceholderLayout?.hashCode() ?: 0
        // 29791 equals 31 × 31 × 31, applying three multiply steps at once before the last
        // callback hash is added.
        result *= 29791
        result += onShowTranslation?.hashCode() ?: 0
        return result
    }
}
