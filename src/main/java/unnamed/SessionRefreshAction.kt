/*
 * Ends the current session by asking the settings repository to disconnect.
 */
package unnamed

class SessionRefreshAction(
    private val settings: SettingsRepository,
) {
    suspend fun run() {
        settings.disconnect()
    }
}
