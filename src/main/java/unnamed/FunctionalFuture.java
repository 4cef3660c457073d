/*
 * Catching future whose fallback is a FallbackFunction: a caught Throwable is passed to it, and
 * its return value becomes the future's result.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FunctionalFuture extends CatchingFuture {
    @Override // unnamed.CatchingFuture
    public final Object doFallback(Object obj, Throwable th) {
        // obj must be a FallbackFunction, or the cast throws.
        return ((FallbackFunction) obj).apply(th);
    }

    @Override // unnamed.CatchingFuture
    public final void setResult(Object obj) {
        set(obj);
    }

    public FunctionalFuture(ListenableFuture listenableFuture, Class cls, Object obj) {
        super(listenableFuture, cls, obj);
    }
}
