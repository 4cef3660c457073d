/*
 * Asks the backend to bring the tunnel down. An Exception from that call is logged through
 * LogRedactor and Logcat, then swallowed rather than rethrown.
 */
package unnamed

import android.util.Log
import me.fentara.vpn.util.WgTunnel
import org.amnezia.awg.backend.Tunnel

internal suspend fun disconnectTunnel(tunnel: WgTunnel) {
    try {
        getBackend().setState(
            tunnel,
            Tunnel.State.DOWN,
            null)
    } catch (e: Exception) {
        LogRedactor.logEvent(
            "StatusRepository",
            "Exception when disconnecting",
            e,
            true)
        Log.e("StatusRepository", "Exception when disconnecting", e)
    }
}
