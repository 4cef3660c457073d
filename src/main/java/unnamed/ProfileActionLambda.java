/*
 * Captures a server, three booleans and three callbacks, and on each invoke passes them unchanged
 * to VpnStatusCard together with the Composer given as first argument.
 */
package unnamed;

import me.fentara.vpn.model.VpnServer;

// Compose lambda that re-invokes VpnStatusCard with updated flags.
public final class ProfileActionLambda implements SuspendFunction2 {
    public final VpnServer profile;
    public final boolean fromCache;
    public final boolean force;
    public final boolean retry;
    public final Action0 onConnect;
    public final Action0 onSuccess;
    public final Action0 onFailure;
    public final int flags;

    public ProfileActionLambda(VpnServer profile, boolean fromCache, boolean force, boolean retry, Action0 onConnect, Action0 onSuccess, Action0 onFailure, int flags) {
        this.profile = profile;
        this.fromCache = fromCache;
        this.force = force;
        this.retry = retry;
        this.onConnect = onConnect;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int i = 1;
        // Bit 1 is set on the stored flags, and updateChangedFlags adjusts the result before the
        // call.
        i = ComposeFlags.updateChangedFlags(flags | i);
        UiHelpers.VpnStatusCard(profile, fromCache, force, retry, onConnect, onSuccess, onFailure,
                composer, i);
        // Returns the shared CoroutineSingletons2 instance whatever the card call did.
        return CoroutineSingletons2.INSTANCE;
    }
}
