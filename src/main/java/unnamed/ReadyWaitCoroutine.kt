/*
 * Runs one refresh through the DAO of the database held by adConfig.
 */
package unnamed

class ReadyWaitCoroutine(
    private val adConfig: AdConfig2
) {

    suspend fun run() {
        adConfig.database.dao().refresh()
    }
}
