/*
 * Two-argument callback that defers one of three composable calls, chosen by the kind each
 * constructor fixes. The constructors store their arguments in shared Object fields, and invoke
 * casts them back. Kind 0 calls ContentWithShapes, kind 1 calls ContentWithDefaults and kind 2
 * calls SegmentedSwitch. invoke's first argument is the composer and its second an Integer that is
 * only dereferenced, so a null Integer throws. Every branch returns UNIT.
 */
package unnamed;

public final class ContentLambda implements Invokable2 {
    /**
     * kind is 1 for the first constructor, 0 for the second and 2 for the third, so the default
     * branch of invoke is reached only through the third constructor.
     */
    public final int kind;
    public final Invokable0 content;
    public final Chain modifier;
    public final boolean enabled;
    /**
     * The Object fields are shared across kinds. For kind 2, state holds the switch options,
     * colors and shapes hold the two toggle color sets, and typography holds the toggle style.
     */
    public final Object state;
    public final Object colors;
    public final Object shapes;
    public final Object typography;
    public final int flags;

    public ContentLambda(Invokable0 content, Chain modifier, boolean enabled, StateHolder state, ColorSet colors, DurationSpec duration, ShapeSet shapes, ComposableFunction3 typography, int flags) {
        this.kind = 1;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = state;
        this.colors = colors;
        this.shapes = shapes;
        this.typography = typography;
        this.flags = flags;
    }

    public ContentLambda(Invokable0 content, Chain modifier, boolean enabled, StateHolder state, ColorSet colors, ShapeSet shapes, ComposableFunction3 typography, int changed, int flags) {
        this.kind = 0;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = state;
        this.colors = colors;
        this.shapes = shapes;
        this.typography = typography;
        this.flags = flags;
    }

    public ContentLambda(SwitchOptions options, Invokable0 content, ToggleColors firstColors, ToggleColors secondColors, Chain modifier, boolean enabled, ToggleStyle style, int flags) {
        this.kind = 2;
        this.state = options;
        this.content = content;
        this.colors = firstColors;
        this.shapes = secondColors;
        this.modifier = modifier;
        this.enabled = enabled;
        this.typography = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        int i2 = this.flags;
        CoroutineSingletons2 coroutineSingletons2 = CoroutineSingletons2.UNIT;
        Object obj = this.typography;
        Object obj2 = this.shapes;
        Object obj3 = this.colors;
        Object obj4 = this.state;
        switch (i) {
            // Case 0 passes a fixed changed value through ChangedFlags.update and forwards flags
            // unchanged as the last argument.
            case 0:
                StateHolder state = (StateHolder) obj4;
                ColorSet colors = (ColorSet) obj3;
                ShapeSet shapes = (ShapeSet) obj2;
                ComposableFunction3 typography = (ComposableFunction3) obj;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                Composables.ContentWithShapes(this.content, this.modifier, this.enabled, state, colors, shapes, typography, composer, ChangedFlags.update(805306369), i2);
                return coroutineSingletons2;
            // Case 1 passes null for the parameter between colors and shapes and sets bit 0 of
            // flags before ChangedFlags.update, so for example flags 6 becomes 7.
            case 1:
                StateHolder state2 = (StateHolder) obj4;
                ColorSet colors2 = (ColorSet) obj3;
                ShapeSet shapes2 = (ShapeSet) obj2;
                ComposableFunction3 typography2 = (ComposableFunction3) obj;
                UiComposer composer2 = (UiComposer) p1;
                ((Integer) p2).getClass();
                Composables.ContentWithDefaults(this.content, this.modifier, this.enabled, state2, colors2, null, shapes2, typography2, composer2, ChangedFlags.update(i2 | 1));
                return coroutineSingletons2;
            // The default branch casts the fields back to the switch options, the two toggle color
            // sets and the toggle style, and also sets bit 0 of flags.
            default:
                SwitchOptions options = (SwitchOptions) obj4;
                ToggleColors toggleColors = (ToggleColors) obj3;
                ToggleColors toggleColors2 = (ToggleColors) obj2;
                ToggleStyle style = (ToggleStyle) obj;
                UiComposer composer3 = (UiComposer) p1;
                ((Integer) p2).getClass();
                UiHelpers.SegmentedSwitch(options, this.content, toggleColors, toggleColors2, this.modifier, this.enabled, style, composer3, ChangedFlags.update(i2 | 1));
                return coroutineSingletons2;
        }
    }
}
