/*
 * Calls StateToggle again with the captured toggle flag, function and changed value, passing
 * updateChangedFlags(1) as the fresh flags. The Integer second argument is checked for null and
 * otherwise ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvokeLambda implements Function2 {
    public final boolean $animateStateChanges;
    public final int $changed;
    public final Function0 $modifier;

    public ComposableInvokeLambda(boolean z, Function0 function0, int i, int i2) {
        this.$animateStateChanges = z;
        this.$modifier = function0;
        this.$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = ViewUtils.updateChangedFlags(1);
        StateToggleViews.StateToggle(this.$animateStateChanges, this.$modifier, composer, changedFlags, this.$changed);
        return Unit.a;
    }
}
