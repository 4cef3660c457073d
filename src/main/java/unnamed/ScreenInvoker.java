/*
 * Function2 that re-calls ScreenLayouts.screen with the six values captured at construction and
 * the composer from the first argument. The flags are passed with bit 0 set and run through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenInvoker implements Function2 {
    public final Function0 content;
    public final long timestamp;
    public final ScreenState state;
    public final RequestSource provider;
    public final ComposableLambda modifier;
    public final int flags;

    public ScreenInvoker(
            Function0 function0, long timestamp, ScreenState screenState, RequestSource provider, ComposableLambda composableLambda, int flags) {
        this.content = function0;
        this.timestamp = timestamp;
        this.state = screenState;
        this.provider = provider;
        this.modifier = composableLambda;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = ViewUtils.updateChangedFlags(flags | 1);
        ScreenLayouts.screen(content, timestamp, state, provider, modifier, composer, i);
        return Unit.INSTANCE;
    }
}
