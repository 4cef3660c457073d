/*
 * Sends a free-mode stop request while holding the region's mutex, so stop calls that share one
 * AdConfig2 run one at a time. The shared retry counter is raised by one and logged before the
 * request runs on the IO dispatcher.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FreeModeStopRequest(
    private val region: AdConfig2,
    private val reason: String,
    private val tries: RetryCounter,
    private val creds: Pair<*, *>,
) {
    suspend fun send(): PassOutcome {
        val mutex = region.mutex

        mutex.lock()
        try {
            Log.i(
                "FreeMode",
                "free/stop sent reason=$reason try=${tries.let {
                    it.count++
                    it.count
                }}",
                null,
            )
            return withContext(Dispatchers.IO) {
                FreeApiStopAction(region, creds).run()
            }
        } finally {
            // Unlocking in finally frees the mutex even when the stop call throws or is cancelled.
            mutex.unlock()
        }
    }
}
