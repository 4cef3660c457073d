/*
 * Context element that reports the state of a wrapped source: every instance reports the static
 * KEY, and its active flag and item list are read from the source on each call rather than cached.
 * Lookup, removal and combination go through the shared LayoutUtils helpers.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DelegatingContext implements CompositionInfo, ContextElement {

    public static final ComposeNodeSetters KEY = new ComposeNodeSetters(7);

    public final z84 source;

    public DelegatingContext(z84 source) {
        this.source = source;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // As a single element, folding is one call of the operation with the accumulator and this
        // element.
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return LayoutUtils.getElementOrNull(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final boolean isActive() {
        return this.source.C;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return LayoutUtils.minusKey(this, key);
    }

    @Override
    public final List getItems(Integer num) {
        return this.source.I();
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return LayoutUtils.plusContext(this, context);
    }
}
