/*
 * Suspend lambda that asks the host's repository to resume, and the three kind values behave the
 * same. invoke builds a fresh instance through create, which keeps host and kind, then runs its
 * invokeSuspend. That method calls td2.z on the incoming result, then repository.resume(), and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ResumeActionCoroutine extends e5a implements Function2 {

    public final int kind;
    public final TunnelConfigViewModel host;

    /**
     * The superclass receives arity 2 and the completion continuation.
     */
    public ResumeActionCoroutine(TunnelConfigViewModel settingsViewModel, Continuation function2, int i) {
        super(2, function2);
        kind = i;
        host = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // Running a fresh copy from create keeps each invocation's continuation state
                // apart from this instance.
                return ((ResumeActionCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ResumeActionCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ResumeActionCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                return new ResumeActionCoroutine(host, continuation, 0);
            case 1:
                return new ResumeActionCoroutine(host, continuation, 1);
            default:
                return new ResumeActionCoroutine(host, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        TunnelConfigViewModel settingsViewModel = host;
        switch (kind) {
            case 0:
                // td2.z receives the resumed value before the repository call is made.
                td2.z(obj);
                settingsViewModel.repository.resume();
                return unit;
            case 1:
                td2.z(obj);
                settingsViewModel.repository.resume();
                return unit;
            default:
                td2.z(obj);
                settingsViewModel.repository.resume();
                return unit;
        }
    }
}
