/*
 * CoroutineScope whose context joins a dispatcher and one extra context element, built once in the
 * constructor.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeHolder2 implements CoroutineScope {
    public final CoroutineScopeHolder scope;

    public ScopeHolder2(CoroutineDispatcher coroutineDispatcher, final ContextElement element) {
        // These getClass() calls reject null arguments with NullPointerException before the scope
        // is built.
        coroutineDispatcher.getClass();
        element.getClass();
        this.scope = CoroutineRunner.createScope(coroutineDispatcher.plus(element));
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        // Reads the context from the holder that createScope built at construction.
        return this.scope.context;
    }
}
