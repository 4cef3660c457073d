/*
 * Groups a fixed enabled flag, an atomic pending slot that starts as null, and a progress holder
 * created from 0.0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingState {
    public final boolean enabled;
    public final AtomicReference pending;
    public final FloatStateHolder progressState;

    public PendingState(boolean enabled) {
        this.enabled = enabled;
        this.pending = new AtomicReference((Object)null);
        this.progressState = androidx.compose.runtime.e.a(0.0F);
    }
}
