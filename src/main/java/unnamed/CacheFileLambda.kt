/*
 * Looks up a cached file by name and runs FileTaskLambda kind 12 on it under the store's IO
 * dispatcher, returning that task's result.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.withContext

/**
 * Suspending task for [fileName]; any [kind] other than 0 runs kind 0 on the store's dispatcher.
 */
class CacheFileLambda(
    private val kind: Int,
    private val cacheStore: FileCacheStore,
    private val fileName: String
) {
    suspend operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // A missing file returns null before any dispatcher switch.
                val file: File = cacheStore.fileFor(fileName) ?: return null
                return withContext(cacheStore.dispatchers.io()) {
                    FileTaskLambda(
                        cacheStore,
                        file,
                        12
                    ).invoke()
                }
            }
            else -> withContext(cacheStore.dispatchers.io()) {
                // Kind 0 then switches to the same IO dispatcher again.
                CacheFileLambda(
                    0,
                    cacheStore,
                    fileName
                ).invoke()
            }
        }
    }
}
