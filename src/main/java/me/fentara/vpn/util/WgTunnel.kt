package me.fentara.vpn.util

import org.amnezia.awg.backend.Tunnel

/**
 * The app's one WireGuard tunnel as the backend knows it. Every state change the backend reports
 * is handed to [callback].
 */
class WgTunnel(private val callback: (Tunnel.State) -> Unit) : Tunnel {

    override fun getName(): String = NAME

    override fun onStateChange(newState: Tunnel.State) {
        callback(newState)
    }

    companion object {
        /** The name a running tunnel of this app has in the backend. */
        const val NAME = "wgpreconf"
    }
}
