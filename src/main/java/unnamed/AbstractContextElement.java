/*
 * Base for a coroutine context element that holds one fixed key and hands every context operation
 * (fold, get, minusKey, plus) to the shared LayoutUtils helpers, passing itself as the element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractContextElement implements ContextElement {

    @NotNull
    private final ContextKey key;

    public AbstractContextElement(@NotNull ContextKey key) {
        // A null key fails here with a NullPointerException, so getKey never returns null.
        key.getClass();
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, @NotNull Function2 operation) {
        // The cast to R is unchecked; the caller's type argument has to match what the operation
        // returns.
        return (R) LayoutUtils.invokeWithContextElement(this, initial, operation);
    }

    @Override
    @Nullable
    public <E extends ContextElement> E get(@NotNull ContextKey elementKey) {
        return (E) LayoutUtils.getElementOrNull(this, elementKey);
    }

    @Override
    @NotNull
    public ContextKey getKey() {
        return key;
    }

    @Override
    @NotNull
    public CoroutineContext minusKey(@NotNull ContextKey elementKey) {
        return LayoutUtils.minusKey(this, elementKey);
    }

    @Override
    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext context) {
        return LayoutUtils.plusContext(this, context);
    }
}
