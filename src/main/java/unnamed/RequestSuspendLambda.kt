/*
 * Runs one of two jobs for an InitializationHandler by variant: 0 passes a reset session's byte
 * string to the event data store's read, and others launch the cache store's run.
 */
package unnamed

internal class RequestSuspendLambda(
    val variant: Int,
    val owner: InitializationHandler
) {
    suspend fun invokeSuspend() {
        when (variant) {
            0 -> {
                // Throws ClassCastException if sessionSource is another type.
                val store = owner.sessionSource as SessionRepository
                store.eventDataStore.read(
                    store.resetSuspend().toByteString()
                )
            }
            else -> {
                val store = owner.store
                val cacheStore = store.cacheStore
                CoroutineLauncher.launch(
                    { cacheStore.run() },
                    cacheStore.resetController.context
                )
            }
        }
    }
}
