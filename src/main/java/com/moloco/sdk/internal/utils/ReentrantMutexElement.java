/*
 * Acts as the coroutine-context element stored under a ReentrantMutexContextKey; it carries no
 * data beyond its key, so what it marks is fully set by the mutex inside that key. Only getKey and
 * fold are written here. The other context operations use the standard defaults for a single
 * element.
 */
package com.moloco.sdk.internal.utils;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ReentrantMutexElement implements CoroutineContext.Element {

    public final ReentrantMutexContextKey key;

    public ReentrantMutexElement(ReentrantMutexContextKey key) {
        this.key = key;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        // A single element folds by applying the operation once, to the initial value and to
        // itself.
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key contextKey) {
        // Returns this element when contextKey equals its key, which depends on
        // ReentrantMutexContextKey.equals comparing mutexes by reference; otherwise it returns
        // null.
        return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }

    @Override
    public CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        // Removing this element's own key leaves the empty context; any other key leaves this
        // element unchanged.
        return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }
}
