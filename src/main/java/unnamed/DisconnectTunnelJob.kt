/*
 * Tears down the VPN session. It first logs a disconnect analytics event with the source and, when
 * known, how long the session lasted. It then resets session and tunnel state and sets the status
 * to disconnecting. Next it asks the backend to bring the tunnel down, and finally publishes DOWN
 * and stops the connection watcher.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import me.fentara.vpn.VPNApplication
import me.fentara.vpn.util.WgTunnel
import org.amnezia.awg.backend.Backend
import org.amnezia.awg.backend.Tunnel

internal suspend fun StatusRepository.disconnect(source: String) {
    val analytics = analytics

    val server = serverFlow.value
    // This is null when connectedAt is unset, and then connected_ms is left out of the event.
    val connectedMs = connectedAt?.let { System.currentTimeMillis() - it }

    val bundle = server?.let(analytics::describeServer) ?: Bundle()

    bundle.putString("source", source)
    connectedMs?.let {
        bundle.putLong("connected_ms", it)
    }

    // Analytics errors are swallowed so they don't stop the teardown.
    try {
        analytics.logEvent("vpn_disconnected", bundle)
    } catch (e: Exception) {
    }

    resetSession()
    clearTunnel()

    // When no tunnel is held, a new WgTunnel tied to this repository is used, so setState still
    // has a tunnel to act on.
    val tunnel = this.tunnel ?: WgTunnel(TunnelStateCallback(this))

    tunnelStateFlow.value = DisconnectingStatus

    try {
        @Suppress("UNUSED_VARIABLE")
        val appReference = VPNApplication.appReference
        val backend: Backend = getBackend()
        backend.setState(tunnel, Tunnel.State.DOWN, null)
    } catch (throwable: Exception) {
        AnalyticsLogger.log(true, "StatusRepository", "Exception when disconnecting", throwable)
        Log.e("StatusRepository", "Exception when disconnecting", throwable)
    }

    this.tunnel = null

    // A repeated disconnect while already DOWN skips the clearing and the second notification.
    if (tunnelState.value != VpnState.DOWN) {
        serverFlow.value = null
        tunnelState.value = VpnState.DOWN
        connectionWatcher.stop()
        notifyDisconnected()
    }

}
