/*
 * Updates a text node's substitution and layout state, with kind picking one of three actions on
 * the same node. Kind 0 appends a restyled copy of the current layout result to a given list. Kind
 * 1 sets or replaces the substitute text. Any other kind sets whether the substitution is showing.
 * Kind 1, and the showing branch when a substitution exists, finish by invalidating semantics,
 * measurement and draw.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StateUpdateFunction implements Function1 {
    public final int kind;
    public final TextNode $semantics;

    public StateUpdateFunction(TextNode node, int kind) {
        this.kind = kind;
        this.$semantics = node;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        TextNode node = this.$semantics;
        switch (i) {
            case 0: {
                List pastClipboardState = (List) obj;
                LayoutResult clipboardState = node.getLayoutCache().layoutResult;
                LayoutResult result = null;
                // With no layout result yet, nothing is added and false is returned. Otherwise the
                // copy keeps the text, constraints, paragraphs and size, but takes the node's
                // current style with its override color if one is set, or an unspecified color if
                // not.
                if (clipboardState != null) {
                    LayoutInput input = clipboardState.input;
                    ColorSource colorSource;
                    LayoutInput restyled = new LayoutInput(input.text,
                            StyleSpec.copyWith(node.style, (colorSource = node.overrideColor) != null ? colorSource.currentColor() : ColorValues.UNSPECIFIED, 0L, null, null, 0L, 0, 0L, 16777214),
                            input.placeholders, input.maxLines, input.softWrap, input.overflow, input.density, input.layoutDirection, input.fontResolver, input.constraints);
                    long size = clipboardState.size;
                    result = new LayoutResult(restyled, clipboardState.paragraphs, size);
                    pastClipboardState.add(result);
                }
                return Boolean.valueOf(result != null);
            }
            case 1: {
                RichText annotatedString = (RichText) obj;
                TextSubstitution substitution = node.substitution;
                EmptyPlaceholders placeholders = EmptyPlaceholders.INSTANCE;
                // An existing substitution is changed only when the new text differs. Equal text
                // skips the cache reset but still invalidates below and returns true.
                if (substitution != null) {
                    if (!Equality.areEqual(annotatedString, substitution.substitution)) {
                        substitution.substitution = annotatedString;
                        ParagraphLayoutCache cache = substitution.layoutCache;
                        if (cache != null) {
                            StyleSpec textStyle = node.style;
                            FontResolver fontResolver = node.fontResolver;
                            int overflow = node.overflow;
                            boolean softWrap = node.softWrap;
                            int maxLines = node.maxLines;
                            int minLines = node.minLines;
                            AutoSizeSpec autoSize = node.autoSize;
                            cache.text = annotatedString;
                            cache.updateStyle(textStyle);
                            cache.fontResolver = fontResolver;
                            cache.overflow = overflow;
                            cache.softWrap = softWrap;
                            cache.maxLines = maxLines;
                            cache.minLines = minLines;
                            cache.placeholders = placeholders;
                            cache.autoSize = autoSize;
                            // Shifts the old flags left two bits and sets bit 1, so 1 becomes 6.
                            // The resets after it drop the cached paragraph, result and size keys,
                            // so the next layout starts fresh.
                            cache.layoutFlags = (cache.layoutFlags << 2) | 2L;
                            cache.paragraph = null;
                            cache.layoutResult = null;
                            cache.cachedWidthKey = -1;
                            cache.cachedHeight = -1;
                            cache.previousState = null;
                        }
                    }
                } else {
                    // First use creates the substitution from the node's original text plus the
                    // new text. It gets its own layout cache, built from the node's current
                    // settings and density.
                    TextSubstitution created = new TextSubstitution(node.text, annotatedString);
                    ParagraphLayoutCache cache = new ParagraphLayoutCache(annotatedString, node.style, node.fontResolver, node.overflow, node.softWrap, node.maxLines, node.minLines, placeholders, node.autoSize);
                    cache.setDensity(node.getLayoutCache().density);
                    created.layoutCache = cache;
                    node.substitution = created;
                }
                SemanticsUpdates.invalidateSemantics(node);
                MeasureUpdates.invalidateMeasurement(node);
                DrawUpdates.invalidateDraw(node);
                return Boolean.TRUE;
            }
            default: {
                boolean showing = ((Boolean) obj).booleanValue();
                TextSubstitution substitution = node.substitution;
                if (substitution == null) {
                    return Boolean.FALSE;
                }
                // The callback sees the substitution before showing changes. node.substitution is
                // read again afterwards, and the flag is set only if a substitution is still
                // present.
                Function1 function1 = node.onSubstitution;
                if (function1 != null) {
                    function1.invoke(substitution);
                }
                TextSubstitution current = node.substitution;
                if (current != null) {
                    current.showing = showing;
                }
                SemanticsUpdates.invalidateSemantics(node);
                MeasureUpdates.invalidateMeasurement(node);
                DrawUpdates.invalidateDraw(node);
                return Boolean.TRUE;
            }
        }
    }
}
