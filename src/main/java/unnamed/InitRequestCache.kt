package unnamed

import quasavel.v1.InitializationRequestOuterClass.InitializationRequest
import java.util.concurrent.atomic.AtomicReference

class InitRequestCache(
    val dataStore: DataStoreProvider,
) {
    /**
     * Holds the latest request from fetchInitRequest; null until the first fetch completes.
     */
    val cachedRequest = AtomicReference<InitializationRequest?>(null)

    /** Gets the initialization request and keeps it as the latest one */
    suspend fun fetchInitRequest(): InitializationRequest = dataStore.createInitializationRequest().also {
        cachedRequest.set(it)
    }
}
