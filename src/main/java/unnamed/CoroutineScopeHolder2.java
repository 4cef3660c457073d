/*
 * Exposes a coroutine context as a closable coroutine scope. Closing it cancels the job held in
 * that context, so it can be used with try-with-resources.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeHolder2 implements AutoCloseable, CoroutineScope {

    public final CoroutineContext context;

    public CoroutineScopeHolder2(CoroutineContext context) {
        // A null context fails here with NullPointerException.
        context.getClass();
        this.context = context;
    }

    @Override
    public final void close() {
        // Passes null as the cancellation cause.
        CoroutineContextJobs.cancelJob(this.context, null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
