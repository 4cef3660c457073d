/*
 * Checks the backend for a running wgpreconf tunnel and, if one is found, attaches a WgTunnel to
 * appStatus, restores the last server and marks the connection UP.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import me.fentara.vpn.util.WgTunnel

class TunnelStatusChecker(private val appStatus: AppStatus) {

    // Adopts an already running "wgpreconf" tunnel; completion is signalled in every case.
    suspend fun check(): Any {
        return try {
            val backend = awaitBackend()
            if (backend.runningTunnelNames.contains("wgpreconf")) {
                Log.i("StatusRepository", "Tunnel wgpreconf already running, adopting it", null)
                val tunnel = WgTunnel(TunnelCallbacks(appStatus))
                appStatus.tunnel = tunnel
                appStatus.lastServerState.value = appStatus.settingsStore.load("lastConnectedServer")
                appStatus.connectionState.value = ConnectionState.UP
                appStatus.adoptTunnel()
            }
            Unit
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogRedactor.logEvent("StatusRepository", "Cannot query backend state", e, true)
            Log.e("StatusRepository", "Cannot query backend state", e)
        } finally {
            // Runs on success, failure and cancellation, so the completion is always completed.
            appStatus.completion().complete(Unit)
        }
    }
}
