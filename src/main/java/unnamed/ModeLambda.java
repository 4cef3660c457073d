/*
 * Composable lambda that renders its stored action through host.render, using the composer passed
 * as the first argument and a fixed changed-flags value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModeLambda implements Function2 {
    public final int mode;
    public final ModeHost host;
    public final Function0 action;

    /**
     * The mode field selects the branch in invoke; host and action are what that branch renders.
     */
    public ModeLambda(ModeHost host, Function0 action, int flags, int mode) {
        this.mode = mode;
        this.host = host;
        this.action = action;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (mode) {
            case 0: {
                // The first argument must be a Composer, or the cast throws ClassCastException.
                Composer composer = (Composer) param1;
                Function0 action = this.action;
                this.host.render(action, composer, ViewUtils.changedFlags(7));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) param1;
                Function0 action = this.action;
                this.host.render(action, composer, ViewUtils.changedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }
}
