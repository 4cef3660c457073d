package com.moloco.sdk.internal.utils;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import unnamed.ContextElement;
import unnamed.ContextKey;
import unnamed.LayoutUtils;

/**
 * Single-element coroutine context identified by a ReentrantMutexContextKey. Lookups, removals and
 * joins by key go through the shared helpers.
 */
public final class ReentrantMutexElement implements ContextElement {

    public final ReentrantMutexContextKey key;

    public ReentrantMutexElement(ReentrantMutexContextKey key) {
        this.key = key;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        // A single element is folded by applying the operation once, to the initial value and this
        // element.
        return operation.invoke(initial, this);
    }

    @Override
    public ContextElement get(ContextKey contextKey) {
        return LayoutUtils.getElementOrNull(this, contextKey);
    }

    @Override
    public ContextKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(ContextKey contextKey) {
        return LayoutUtils.minusKey(this, contextKey);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return LayoutUtils.plusContext(this, coroutineContext);
    }
}
