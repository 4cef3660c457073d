/*
 * A two-argument compose callback whose mode is fixed by the constructor used. The three-argument
 * constructor (kind 0) renders scoped content that wraps a nested composable. The four-argument
 * constructor (kind 1) renders item content directly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    public final int kind;
    public final ListItem owner;
    public final ItemScope scope;
    public final ThemeStyle content;

    public ComposeLambda2(ListItem owner, ItemScope scope, ThemeStyle content, int marker) {
        this.kind = 1;
        this.owner = owner;
        this.scope = scope;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ThemeStyle content = this.content;
        ItemScope scope = this.scope;
        ListItem owner = this.owner;
        UiComposer composer = (UiComposer) obj;
        switch (i) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                // Passes bit 0 of the changed flags and whether the low two bits differ from 2.
                // For example, flags 6 give 0 and true. When shouldRender declines, the group is
                // skipped instead of rendered.
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    AwaitAll.scopedContent(scope, AppSupport.composableLambda(65670941, new TunnelCallback(26, owner, content), composer), composer, 48);
                } else {
                    composer.skipGroup();
                }
                return unit;
            default:
                ((Integer) obj2).getClass();
                // The integer argument is only null-checked through getClass. Fixed flags derived
                // from 385 are passed instead.
                AwaitAll.itemContent(owner, scope, content, composer, ViewUtils.changedFlags(385));
                return unit;
        }
    }

    public ComposeLambda2(ItemScope scope, ListItem owner, ThemeStyle content) {
        this.kind = 0;
        this.scope = scope;
        this.owner = owner;
        this.content = content;
    }
}
