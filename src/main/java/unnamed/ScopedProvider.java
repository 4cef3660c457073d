/*
 * Caches the first value a javax.inject Provider returns, using double-checked locking on volatile
 * fields. of wraps a provider unless it is already a ScopedProvider.
 */
package unnamed;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    /**
     * A sentinel distinct from every real value, so a null result can be cached and returned like
     * any other.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider provider;
    public volatile Object instance;

    public static Provider of(Provider provider) {
        // A provider that is already scoped is returned as is, so it is never wrapped twice.
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.provider = provider;
        return scopedProvider;
    }

    @Override
    public final Object get() {
        Object result = instance;

        // The fast path reads the volatile field once, without taking the lock.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();

                    // A reentrant get from inside provider.get on the same thread may already have
                    // stored a value; a different one means a circular dependency.
                    Object current = instance;
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }

                    instance = result;
                    // The delegate is dropped after caching because it is never consulted again.
                    provider = null;
                }
            }
        }
        return result;
    }
}
