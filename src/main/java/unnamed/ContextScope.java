/*
 * Coroutine scope that stores an owner and the coroutine context it reports.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class ContextScope implements CoroutineScope {
    public final ScopeOwner owner;
    public final CoroutineContext coroutineContext;

    public ContextScope(ScopeOwner owner, CoroutineContext coroutineContext) {
        // getClass() on each argument throws NullPointerException at once if either is null,
        // before any field is set.
        owner.getClass();
        coroutineContext.getClass();
        this.owner = owner;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
