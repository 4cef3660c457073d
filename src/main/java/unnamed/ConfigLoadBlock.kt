/*
 * Suspending task that loads the held CacheKey through the held FileCacheStore.
 */
package unnamed

class ConfigLoadBlock(private val mode: Int, private val repository: FileCacheStore, private val query: CacheKey) {

    suspend fun run() {
        FileCacheStore.defaultKey
        val repository = this.repository
        repository.load(query)
    }
}
