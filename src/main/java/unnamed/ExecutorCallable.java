/*
 * Callable that pairs a delegate callable with a fallback function. When called, it passes both to
 * a helper, returns the helper's result and lets any exception propagate.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class ExecutorCallable implements Callable {
    public final Callable delegate;
    public final Function0 fallback;

    public ExecutorCallable(final Callable callable, final com.vungle.ads.internal.executor.i fallback) {
        this.delegate = callable;
        this.fallback = fallback;
    }

    @Override
    public final Object call() throws Exception {
        return com.vungle.ads.internal.executor.g.a(this.delegate, this.fallback);
    }
}
