package com.moloco.sdk.internal.utils;

import unnamed.ContextKey;
import unnamed.DownloadMutex;

public final class ReentrantMutexContextKey implements ContextKey {

    public final DownloadMutex mutex;

    public ReentrantMutexContextKey(DownloadMutex mutex) {
        this.mutex = mutex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Keys match only when they wrap the same mutex instance, because the comparison is by
        // reference.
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
