/*
 * Lazily supplies either a dispatcher or a full coroutine context for a client owner, chosen by
 * caseId. Case 0 null-checks the owner's engine and returns the shared default dispatcher.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LazyScopeFactory implements Function0 {
    public final ClientOwner owner;
    public final int caseId;

    @Override
    public final Object invoke() {
        final int caseId = this.caseId;
        final ClientOwner owner = this.owner;
        switch (caseId) {
            case 0: {
                owner.engine().getClass();
                final IoDispatcherHolder ioHolder = DispatchersHolder.io;
                return DefaultDispatcher.instance;
            }
            default: {
                // The owner's lazily built dispatcher is added after the combined job and handler.
                // Because plus keeps the right-hand element for an equal key, it replaces any
                // dispatcher already in the context.
                return LayoutUtils.combine(new SupervisorJobHandle(null), new WithDispatcher(DefaultProvider.instance, 4))
                        .plus((CoroutineDispatcher)owner.dispatcherLazy.getValue())
                        .plus(new NamedContext("ktor-android-context"));
            }
        }
    }

    public LazyScopeFactory( final ClientOwner owner,  final int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }
}
