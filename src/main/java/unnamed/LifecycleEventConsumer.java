/*
 * Forwards one lifecycle event, fixed at construction, to each observer passed to accept, always
 * supplying the stored lifecycle as the argument.
 */
package unnamed;

import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;

public final class LifecycleEventConsumer implements Consumer {
    public final int eventType;
    public final ActivityLifecycle lifecycle;

    public LifecycleEventConsumer(final ActivityLifecycle lifecycle, final int eventType) {
        this.eventType = eventType;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void accept(final Object o) {
        // Codes 0 to 4 map to create, start, stop, pause and resume; any other code, negative ones
        // included, sends destroy. The argument must be a Lifecycle.Observer, or the cast throws
        // ClassCastException.
        switch (this.eventType) {
            case 0: {
                ((Lifecycle.Observer)o).onCreate(this.lifecycle);
                return;
            }
            case 1: {
                ((Lifecycle.Observer)o).onStart(this.lifecycle);
                return;
            }
            case 2: {
                ((Lifecycle.Observer)o).onStop(this.lifecycle);
                return;
            }
            case 3: {
                ((Lifecycle.Observer)o).onPause(this.lifecycle);
                return;
            }
            case 4: {
                ((Lifecycle.Observer)o).onResume(this.lifecycle);
                return;
            }
            default: {
                ((Lifecycle.Observer)o).onDestroy(this.lifecycle);
                return;
            }
        }
    }
}
