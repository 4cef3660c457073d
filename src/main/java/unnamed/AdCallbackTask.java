/*
 * Runnable that turns a stored event code into one callback on a P9 ad instance, so the
 * notification can be queued and run later on another thread. Codes 0 and 2, and any code not
 * matched by a case, go to the Q9 listener held in field k, while code 1 instead updates two
 * collaborators of the instance.
 */
package unnamed;

import com.ironsource.P9;
import com.ironsource.Q9;

public final class AdCallbackTask implements Runnable {
    public final int eventType;
    public final P9 adInstance;

    public AdCallbackTask(P9 adInstance, int eventType) {
        this.eventType = eventType;
        this.adInstance = adInstance;
    }

    @Override
    public final void run() {
        int type = this.eventType;
        P9 instance = this.adInstance;
        // Code 0 leaves the switch and reaches the dismiss call below, and any code other than 0,
        // 1 or 2 reports a click. Each listener call is skipped when k is null.
        switch (type) {
            default: {
                Q9 listener = instance.k;
                if (listener != null) {
                    listener.onAdInstanceDidClick();
                    return;
                }
                return;
            }
            case 2: {
                Q9 listener = instance.k;
                if (listener != null) {
                    listener.onAdInstanceDidShow();
                    return;
                }
                return;
            }
            case 1: {
                com.ironsource.s1.d.a.b().a(instance.d);
                instance.e.a(instance.a_4);
                return;
            }
            case 0: 
        }
        Q9 listener = instance.k;
        if (listener != null) {
            listener.onAdInstanceDidDismiss();
            return;
        }
    }
}
