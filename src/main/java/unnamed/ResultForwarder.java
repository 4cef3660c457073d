/*
 * Adapter that passes each received Ag to one of two static handlers chosen by kind. Kind 0 sends
 * it with the target as a ResultReceiver, and any other kind sends it with the target cast to v3.
 */
package unnamed;

import android.os.ResultReceiver;

import io.appmetrica.analytics.impl.Ag;
import io.appmetrica.analytics.impl.J4;

public final class ResultForwarder implements io.appmetrica.analytics.impl.sg_2 {
    public final int kind;
    public final Object target;

    public ResultForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // io.appmetrica.analytics.impl.sg_2
    public final void a(Ag ag) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                J4.a((ResultReceiver) target, ag);
                return;
            default:
                io.appmetrica.analytics.impl.v3.a((io.appmetrica.analytics.impl.v3) target, ag);
                return;
        }
    }
}
