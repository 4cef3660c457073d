/*
 * A CoroutineScope that exposes the context it was built with and keeps a ResultSink owner
 * alongside it; getCoroutineContext returns that same context on each call.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeHolder implements CoroutineScope {
    public final CoroutineContext context;
    public final ResultSink owner;

    public ScopeHolder(ResultSink resultSink, CoroutineContext coroutineContext) {
        this.owner = resultSink;
        this.context = coroutineContext;
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
