/*
 * Asks the service's file store to purge entries older than 0 on each run.
 */
package unnamed

class ResetTimerCoroutine(
    private val service: TunnelService
) {
    suspend fun run() {
        TunnelService
            .getFiles(service)
            .purgeOlderThan(0L)
    }
}
