/*
 * Loads a playback source on the IO dispatcher, then continues on the main dispatcher. It hands
 * the loaded pair to a bitmap job, or runs a separate continuation when loading gave nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class PlaybackStarter(
    private val owner: PlaybackHost,
    private val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? {
        if (kind == 0) {
            return owner.loadSource().getOrNull()
        }
        val dispatchers = owner.dispatchers
        // Reuses this class with kind 0 so the load runs off the main thread; a failed load
        // becomes null through getOrNull.
        val result = withContext(dispatchers.io()) {
            PlaybackStarter(owner, 0).run()
        } as Pair<*, *>?
        if (result != null) {
            withContext(
                dispatchers.main(),
                LoadBitmapJob(owner, result.first, result.second, null, 4) as suspend CoroutineScope.() -> Any?,
            )
        } else {
            withContext(
                dispatchers.main(),
                AdTaskContinuation(owner, null, 15) as suspend CoroutineScope.() -> Any?,
            )
        }
        return Unit
    }
}
