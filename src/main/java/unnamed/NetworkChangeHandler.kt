/*
 * Waits 750 ms, then tells the GoBackend that the network changed for the current tunnel. It
 * returns early when no tunnel is active and does nothing when the backend is not a GoBackend.
 * Exceptions from the backend call are logged, not thrown; cancellation during the delay happens
 * outside the try and still propagates.
 */
package unnamed

import android.util.Log
import org.amnezia.awg.backend.GoBackend

class NetworkChangeHandler(
    private val monitor: ConnectionStatusMonitor
) {

    suspend fun networkChanged() {
        // Wait briefly before notifying the backend of the new network
        delay(750)

        val tunnel = ConnectionStatusMonitor.currentTunnel(monitor) ?: return

        try {
            Log.i(
                "StatusRepository",
                "Underlying network changed, restarting the transport decision"
            )
            (ComposeUtilsKt.awaitBackend() as? GoBackend)?.networkChanged(tunnel)
        } catch (e: Exception) {
            Log.d("StatusRepository", "networkChanged: ${e.message}")
        }
    }
}
