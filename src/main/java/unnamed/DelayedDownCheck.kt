/*
 * Waits three seconds, then disconnects only if the tunnel is still DOWN.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun SettingsRepository.delayedDownCheck() {
    delay(3000)

    if (status.state.value == TunnelState.DOWN) {
        disconnect()
    }
}
