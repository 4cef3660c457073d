/*
 * Stores ten rendering arguments at construction and replays them into AppHelpers.renderContent
 * when invoked with a Composer and an Integer. The incoming Integer is only cast and null-checked.
 * The change flags passed on are computed from a fixed constant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper implements Function2 {
    public final ElementChain modifier;
    public final Function2 content;
    public final ThemeStyle onPrimaryAction;
    public final ThemeStyle onDismissAction;
    public final Function2 trailingContent;
    public final int flags;
    public final long color;
    public final long contentColor;
    public final Shape shape;
    public final ThemeStyle onFocusAction;

    public ComposableContentWrapper(ElementChain elementChain, Function2 function2, ThemeStyle themeStyle, ThemeStyle themeStyle2, Function2 function22, int i, long j, long j2, Shape shape, ThemeStyle themeStyle3, int i2) {
        this.modifier = elementChain;
        this.content = function2;
        this.onPrimaryAction = themeStyle;
        this.onDismissAction = themeStyle2;
        this.trailingContent = function22;
        this.flags = i;
        this.color = j;
        this.contentColor = j2;
        this.shape = shape;
        this.onFocusAction = themeStyle3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from a fixed value, not from the incoming Integer, so a caller cannot
        // vary them through the second argument.
        int changed = ViewUtils.updateChangedFlags(806882689);
        // Arguments go in the order the constructor stored them, with the composer and the flags
        // last.
        AppHelpers.renderContent(
                this.modifier, this.content, this.onPrimaryAction, this.onDismissAction, this.trailingContent,
                this.flags, this.color, this.contentColor, this.shape, this.onFocusAction, composer, changed);
        return Unit.INSTANCE;
    }
}
