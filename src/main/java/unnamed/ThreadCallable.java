/*
 * Callable whose result depends on the kind set at construction: kind 0 yields null, and any other
 * kind returns a static call's result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ThreadCallable implements Callable {
    public final int kind;
    public ThreadCallable(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return com.vallania.sdk.base.common.thread.b.a();
        }
    }
}
