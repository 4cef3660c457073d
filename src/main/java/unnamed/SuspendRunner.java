/*
 * Wraps one suspending call on a ResourceHolder as a single-argument suspend lambda. Kind 0 awaits
 * reload, and every other kind awaits a flush of the holder's sink. Each run goes through create,
 * which builds a fresh instance for the same target with kind reduced to 0 or 1. invokeSuspend
 * then moves label from 0 to 1 before the call, so a resume knows the call already happened.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/** Suspending call on a {@link ResourceHolder}; {@link #kind} 0 reloads it, any other value flushes its sink. */
public final class SuspendRunner extends SuspendLambda implements Function1 {
    public int label;
    public final int kind;
    public final ResourceHolder target;

    /**
     * The third argument is stored as kind.
     */
    public SuspendRunner(ResourceHolder target, Continuation continuation, int i) {
        super(1, continuation);
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        int kind = this.kind;
        ResourceHolder target = this.target;
        switch (kind) {
            case 0:
                return new SuspendRunner(target, continuation, 0);
            default:
                // Any nonzero kind collapses to 1; behaviour does not change, because
                // invokeSuspend treats every nonzero kind alike.
                return new SuspendRunner(target, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) obj;
        switch (kind) {
            case 0:
                // Both branches are identical: create a fresh instance, then start it with Unit.
                return ((SuspendRunner) create(continuation)).invokeSuspend(unit);
            default:
                return ((SuspendRunner) create(continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        // result defaults to Unit; it becomes the suspension marker if the call suspends, or null
        // on an unexpected label.
        Object result = Unit.INSTANCE;
        ResourceHolder target = this.target;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            case 0: {
                int label = this.label;
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine");
                        result = null;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    // label is set before reload, so resuming at label 1 only rethrows a failure
                    // and returns Unit.
                    this.label = 1;
                    if (target.reload(this) == suspended) {
                        result = suspended;
                    }
                }
                return result;
            }
            default: {
                int label = this.label;
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine");
                        result = null;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    // The sink is read before label advances; a non-suspending flush result is
                    // discarded in favour of Unit.
                    TextSink sink = target.sink;
                    this.label = 1;
                    if (sink.flush(this) == suspended) {
                        result = suspended;
                    }
                }
                return result;
            }
        }
    }
}
