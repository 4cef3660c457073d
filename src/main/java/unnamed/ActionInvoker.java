/*
 * Acts as a composer callback that re-renders the stored Placeholder through
 * PlaceholderView.render and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final int variant;
    public final Placeholder target;

    /**
     * The middle argument is accepted but not stored; only target and variant are kept.
     */
    public ActionInvoker(Placeholder target, int unused, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit result = Unit.INSTANCE;
        Placeholder target = this.target;
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        // Both branches make the same render call, so variant does not change the outcome, and
        // changedArg is only cast while a fixed 1 goes through updateChangedFlags.
        switch (variant) {
            case 0:
                PlaceholderView.render(target, composer, ViewUtils.updateChangedFlags(1));
                return result;
            default:
                PlaceholderView.render(target, composer, ViewUtils.updateChangedFlags(1));
                return result;
        }
    }
}
