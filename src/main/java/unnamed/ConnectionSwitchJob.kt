package unnamed

import kotlinx.coroutines.flow.first
import me.fentara.vpn.model.VpnServer

/**
 * Switches to [server]: takes the tunnel down unless it already is, waits until it reports DOWN,
 * then connects.
 */
internal suspend fun ConnectionController.switchConnection(server: VpnServer) {
    val status = this.status
    val state = status.tunnelState.value
    if (state != TunnelState.DOWN) {
        status.awaitTransition("switch")
        // Suspends until the tunnel reports DOWN, so connecting does not overlap the teardown.
        status.tunnelState.first { it == TunnelState.DOWN }
    }
    // Connects only when startFreeMode returns true.
    if (startFreeMode()) {
        connectWithFreeCheck(server)
    }
}
