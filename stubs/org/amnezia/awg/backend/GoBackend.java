// Stand-in for the AmneziaWG tunnel library (org.amnezia.awg, not served by any registry):
// the userspace backend. The real one runs the Go tunnel inside its VpnService; this one checks
// the configuration and the VPN consent, starts and stops that service, and keeps the state of
// the one tunnel it runs, so the app can bring a tunnel up and down and read its state.
package org.amnezia.awg.backend;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.Set;

import org.amnezia.awg.config.Config;

public final class GoBackend implements Backend {
    private final Context context;
    private final BringUps bringUps = new BringUps();
    private Tunnel currentTunnel;

    public GoBackend(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public synchronized Set<String> getRunningTunnelNames() {
        return currentTunnel == null ? Collections.emptySet() : Collections.singleton(currentTunnel.getName());
    }

    @Override
    public synchronized Tunnel.State getState(Tunnel tunnel) {
        return currentTunnel == tunnel ? Tunnel.State.UP : Tunnel.State.DOWN;
    }

    @Override
    public Tunnel.State setState(Tunnel tunnel, Tunnel.State state, Config config) throws Exception {
        Tunnel.State original = getState(tunnel);
        if (state == Tunnel.State.TOGGLE) {
            state = original == Tunnel.State.UP ? Tunnel.State.DOWN : Tunnel.State.UP;
        }
        if (state == original && state == Tunnel.State.DOWN) {
            // Taking a tunnel down cancels its bring-up if one is still running.
            bringUps.cancel(tunnel);
            return original;
        }
        if (state == Tunnel.State.UP) {
            if (config == null) {
                throw new BackendException(BackendException.Reason.TUNNEL_MISSING_CONFIG);
            }
            if (android.net.VpnService.prepare(context) != null) {
                throw new BackendException(BackendException.Reason.VPN_NOT_AUTHORIZED);
            }
            BringUps.Token token = bringUps.begin(tunnel);
            try {
                Tunnel previous;
                synchronized (this) {
                    previous = currentTunnel;
                }
                // One tunnel at a time: a running one goes down first.
                if (previous != null && previous != tunnel) {
                    setState(previous, Tunnel.State.DOWN, null);
                }
                if (context.startService(new Intent(context, VpnService.class)) == null) {
                    throw new BackendException(BackendException.Reason.UNABLE_TO_START_VPN);
                }
                token.check();
                synchronized (this) {
                    currentTunnel = tunnel;
                }
            } finally {
                bringUps.end(tunnel, token);
            }
        } else {
            synchronized (this) {
                if (currentTunnel == tunnel) {
                    currentTunnel = null;
                }
            }
            context.stopService(new Intent(context, VpnService.class));
        }
        tunnel.onStateChange(state);
        return state;
    }

    /** The service that holds the VPN interface while a tunnel is up. */
    public static class VpnService extends android.net.VpnService {
    }
}
