/*
 * Starts the tunnel service for kind 0 and stops it for any other value.
 */
package unnamed

internal suspend fun TunnelService.runServiceAction(kind: Int) {
    when (kind) {
        0 -> startService()
        else -> stopService()
    }
}
