/*
 * Defers a call of callback with the stored VpnProtocol until invoke runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvoke implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final VpnProtocol protocol;

    public DeferredInvoke(Function1 function1, VpnProtocol vpnProtocol, int i) {
        this.mode = i;
        this.callback = function1;
        this.protocol = vpnProtocol;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        VpnProtocol vpnProtocol = this.protocol;
        Function1 function1 = this.callback;
        // Both branches do the same thing, so mode does not change behavior; the callback's own
        // return value is discarded and Unit is returned instead.
        switch (i) {
            case 0:
                function1.invoke(vpnProtocol);
                return unit;
            default:
                function1.invoke(vpnProtocol);
                return unit;
        }
    }
}
