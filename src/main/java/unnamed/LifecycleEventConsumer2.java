/*
 * Wraps a ViewLifecycle as a Consumer that reports it to each Lifecycle.Observer it is given: kind
 * 0 calls onResume, and every other kind, negative ones included, calls onDestroy.
 */
package unnamed;

import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.util.fi.Consumer;

public final class LifecycleEventConsumer2 implements Consumer {
    public final int kind;
    public final ViewLifecycle lifecycle;

    public LifecycleEventConsumer2(ViewLifecycle viewLifecycle, int i) {
        this.kind = i;
        this.lifecycle = viewLifecycle;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        ViewLifecycle viewLifecycle = this.lifecycle;
        // An argument that is not a Lifecycle.Observer makes this cast throw ClassCastException.
        Lifecycle.Observer observer = (Lifecycle.Observer) obj;
        switch (i) {
            case 0:
                observer.onResume(viewLifecycle);
                return;
            default:
                observer.onDestroy(viewLifecycle);
                return;
        }
    }
}
