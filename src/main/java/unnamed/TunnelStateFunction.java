/*
 * Function reference that binds an AppStatus receiver so it can be passed as a Function1 over
 * Tunnel.State. invoke casts and null-checks the state, passes it to AppStatus.onBackendState, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.amnezia.awg.backend.Tunnel;

public final class TunnelStateFunction extends FunctionReference implements Function1 {
    public TunnelStateFunction(Object obj) {
        super(1, 0, AppStatus.class, obj, "onBackendStateChange", "onBackendStateChange(Lorg/amnezia/awg/backend/Tunnel$State;)V");
    }

    @Override
    public final Object invoke(Object p) {
        // Throws ClassCastException for anything but a Tunnel.State, and NullPointerException on
        // the next line for null.
        Tunnel.State state = (Tunnel.State) p;
        state.getClass();
        AppStatus appStatus = (AppStatus) this.receiver;
        TransportControllerCompanion companion = AppStatus.Companion;
        appStatus.onBackendState(state);
        return Unit.INSTANCE;
    }
}
