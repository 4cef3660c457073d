/*
 * Forwards each consumed yc event, together with the activity captured at construction, to one of
 * two handler methods, picked by the mode.
 */
package unnamed;

import android.app.Activity;

import io.appmetrica.analytics.impl.ne;
import io.appmetrica.analytics.impl.wl;
import io.appmetrica.analytics.impl.yc;

public final class ActivityEventConsumer implements ne {
    /**
     * Mode 0 routes events to handler.b; any other value routes them to handler.a.
     */
    public final int mode;
    public final wl handler;
    public final Activity activity;

    public ActivityEventConsumer(wl wlVar, Activity activity, int i) {
        this.mode = i;
        this.handler = wlVar;
        this.activity = activity;
    }

    @Override
    public final void consume(Object obj) {
        switch (this.mode) {
            case 0:
                this.handler.b(this.activity, (yc) obj);
                return;
            default:
                this.handler.a(this.activity, (yc) obj);
                return;
        }
    }
}
