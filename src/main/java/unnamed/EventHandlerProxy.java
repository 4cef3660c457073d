/*
 * Wraps a remote binder as an event handler, using the fixed interface descriptor passed to the
 * base proxy.
 */
package unnamed;

import android.os.IBinder;

public final class EventHandlerProxy extends BaseProxy implements EventHandlerContract {
    public EventHandlerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 6);
    }
}
