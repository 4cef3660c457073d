/*
 * Serves as a coroutine-context key bound to one Mutex, so each mutex gets its own slot in a
 * context. Equality compares the mutex by reference, and the hash is the mutex's own hash. Two
 * keys built around the same mutex therefore find the same element.
 */
package com.moloco.sdk.internal.utils;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.sync.Mutex;

public final class ReentrantMutexContextKey implements CoroutineContext.Key {

    public final Mutex mutex;

    public ReentrantMutexContextKey(Mutex mutex) {
        this.mutex = mutex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Keys wrapping different mutex objects never match, even if those mutexes were to compare
        // equal.
        return (obj instanceof ReentrantMutexContextKey) && this.mutex == ((ReentrantMutexContextKey) obj).mutex;
    }

    @Override
    public int hashCode() {
        return this.mutex.hashCode();
    }

    @Override
    public String toString() {
        return "ReentrantMutexContextKey(mutex=" + this.mutex + ')';
    }
}
