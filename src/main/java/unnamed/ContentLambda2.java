/*
 * Wraps a SlotLayout call as a two-argument composable function. It holds the slot contents,
 * styles and layout state captured at creation, and when invoked with a composer and change flags
 * it either runs SlotLayout with them or skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final int flags;
    public final Function2 content;
    public final ThemeStyle header;
    public final ThemeStyle footer;
    public final Function2 body;
    public final LayoutState state;
    public final ThemeStyle modifier;

    public ContentLambda2(int flags, Function2 content, ThemeStyle header, ThemeStyle footer, Function2 body, LayoutState state, ThemeStyle modifier) {
        this.flags = flags;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.body = body;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ComposeContext composer = (ComposeContext) p0;
        int changed = ((Number) p1).intValue();
        // The lowest bit, plus whether the two lowest bits equal 2, decide whether the group runs;
        // otherwise skipGroup is called instead of SlotLayout, and Unit is returned in both cases.
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            ThemeStyle modifier = this.modifier;
            SlotLayoutKt.SlotLayout(flags, content, header, footer, body, state, modifier, composer, 0);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
