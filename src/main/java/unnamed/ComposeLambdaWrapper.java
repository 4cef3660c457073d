/*
 * Captures every argument of a ComposeHelpers.SettingsCard call so the card can be re-invoked
 * later as a two-argument function taking a Composer and an int.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Function0 onClick;
    public final String label;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeLambdaWrapper(String str, String str2, boolean z, Function0 function0, String str3, Function2 function2, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.onClick = function0;
        this.label = str3;
        this.content = function2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer comes from the first argument and the int argument is only unboxed; the
        // stored flags drive the call instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on in the stored changed flags before they pass through
        // ViewUtils.updateChangedFlags, while the default flags go through unchanged.
        int iUpdateChangedFlags = ViewUtils.updateChangedFlags(this.changedFlags | 1);
        ComposeHelpers.SettingsCard(this.title, this.subtitle, this.enabled, this.onClick, this.label, this.content, composer, iUpdateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
