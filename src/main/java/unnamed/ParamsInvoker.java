/*
 * Two-argument function that renders a tagged item in a Compose composer. Kind 0 draws a section
 * header, and any other kind draws a settings item, both with the same tag, style and flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker implements Function2 {
    public final int kind;
    public final ThemeStyle action;
    public final String tag;

    /**
     * The third integer argument is ignored; only i2 selects the kind.
     */
    public ParamsInvoker(String str, ThemeStyle themeStyle, int i, int i2) {
        this.kind = i2;
        this.tag = str;
        this.action = themeStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ThemeStyle themeStyle = this.action;
        String str = this.tag;
        // The flags come from ViewUtils.changedFlags(49) on every call and are passed unchanged to
        // either renderer.
        int y = ViewUtils.changedFlags(49);
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                AccountScreenKt.sectionHeader(str, themeStyle, (Composer) obj, y);
                return unit;
            default:
                ((Integer) obj2).getClass();
                ComposeHelpers.SettingsItem(str, themeStyle, (Composer) obj, y);
                return unit;
        }
    }
}
