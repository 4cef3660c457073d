/*
 * Coroutine scope tied to the lifetime of an owning component. Its context is a fresh base context
 * plus the supplied dispatcher. It registers itself as a phase listener in the owner's listener
 * set, and on a specific event from that same owner it cancels and unregisters itself. A scope
 * built for an owner that is already closed is cancelled at once and never registered.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class ManagedScope implements CoroutineScope, PhaseListener {
    public final AdPhaseState owner;
    public final CoroutineContext context;

    public ManagedScope(AdPhaseState component, DispatcherProvider dispatcherProvider) {
        dispatcherProvider.getClass();
        this.owner = component;
        context = LayoutUtils.plusContext(ContextFactory.create(), dispatcherProvider.getDispatcher());
        if (((AtomicBoolean) component.closed).get()) {
            CoroutineRunner.cancel(this, null);
        } else if (!((AtomicBoolean) component.closed).get()) {
            // The listener set is guarded by locking the set itself; any other code that adds to
            // or removes from it must take the same lock.
            synchronized ((LinkedHashSet) component.listeners) {
                ((LinkedHashSet) component.listeners).add(this);
            }
        }
    }

    @Override
    public final void onEvent(AdPhaseState component, int event) {
        if (event == 0) {
            throw null;
        }
        // Event 13 from the owning component cancels and unregisters this scope.
        if (event != 13 || !this.owner.equals(component)) {
            return;
        }
        CoroutineRunner.cancel(this, null);
        synchronized ((LinkedHashSet) component.listeners) {
            ((LinkedHashSet) component.listeners).remove(this);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
