/*
 * Content lambda for a composable group. It captures the anchor, modifier, shape, style, padding,
 * delay in milliseconds, elevation and color scheme, and forwards all of them to DpValues.Content
 * each time the composer invokes it. If the composer's check declines, the group is skipped and
 * nothing is forwarded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final ElementChain $anchorComposable;
    public final ContentModifier $contentModifier;
    public final ValueHolder3 $shape;
    public final ContentStyle $contentStyle;
    public final ContentPadding $contentPadding;
    public final long $delayMillis;
    public final float $elevation;
    public final ThemeStyle $colorScheme;

    public ComposableContentLambda(ElementChain anchorComposable, ContentModifier contentModifier, ValueHolder3 shape, ContentStyle contentStyle, ContentPadding contentPadding, long delayMillis, float elevation, ThemeStyle colorScheme) {
        this.$anchorComposable = anchorComposable;
        this.$contentModifier = contentModifier;
        this.$shape = shape;
        this.$contentStyle = contentStyle;
        this.$contentPadding = contentPadding;
        this.$delayMillis = delayMillis;
        this.$elevation = elevation;
        this.$colorScheme = colorScheme;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        GroupComposer composer = (GroupComposer) o;
        // The second argument arrives as a boxed number holding the flags; only its low two bits
        // are read.
        int i = ((Number) o1).intValue();
        // The second argument to shouldExecute is false only when the low two bits equal 2 (e.g.
        // flags 2 or 6) and true otherwise, while bit 0 is passed as is.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            ThemeStyle colorScheme = this.$colorScheme;
            DpValues.Content(this.$anchorComposable, this.$contentModifier, this.$shape, this.$contentStyle, this.$contentPadding, this.$delayMillis, this.$elevation, colorScheme, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        // Function2 must return a value, so Unit is returned on both paths.
        return Unit.INSTANCE;
    }
}
