/*
 * Serves as a single Function2 type for four callable references, choosing behaviour by kind. Kind
 * 0 launches an UpdateCoroutine in the receiver owner's scope, and kind 1 renders a
 * ComposableBlock with an int and a composer. Kind 2 and every other kind launch a
 * DelayedActionCoroutine on a PlaybackController's scope, differing only in the final constructor
 * argument, 2 or 3. Continuation arguments are cast but not passed on. Each branch returns Unit
 * right after launching, without waiting for the coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 extends BoundFunctionRef implements Function2 {
    /**
     * Selects the switch branch; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int kind;

    public DispatchFunction2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                StateUpdate update = (StateUpdate) first;
                Continuation continuation = (Continuation) second;
                UpdateReceiver updateReceiver = (UpdateReceiver) this.receiver;
                CoroutineLauncher.launch(updateReceiver.owner.scope, null, null, new UpdateCoroutine(update, updateReceiver, null, 5), 3);
                return unit;
            case 1:
                UiComposer composer = (UiComposer) first;
                // The second argument must be a Number; it is narrowed with intValue before
                // rendering.
                int value = ((Number) second).intValue();
                ((ComposableBlock) this.receiver).render(value, composer);
                return unit;
            case 2:
                // The first argument is unwrapped from TimeValue to its raw long before being
                // handed to the coroutine.
                long time = ((TimeValue) first).value;
                Continuation continuation2 = (Continuation) second;
                PlaybackController controller = (PlaybackController) this.receiver;
                CoroutineLauncher.launch(controller.scopeHolder.getScope(), null, null, new DelayedActionCoroutine((PlaybackController) this.receiver, time, null, 2), 3);
                return unit;
            default:
                long time2 = ((TimeValue) first).value;
                Continuation continuation3 = (Continuation) second;
                PlaybackController controller2 = (PlaybackController) this.receiver;
                CoroutineLauncher.launch(controller2.scopeHolder.getScope(), null, null, new DelayedActionCoroutine((PlaybackController) this.receiver, time2, null, 3), 3);
                return unit;
        }
    }
}
