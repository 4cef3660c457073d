/*
 * Polls the server load endpoint and keeps the latest parsed ServerFilter in a state flow. The
 * polling flow loops forever. Each pass waits out what remains of the interval since the last
 * refresh, refreshes on the IO dispatcher, and then emits the current snapshot even if that
 * refresh failed. Three or more failures in a row stretch the interval from one to five minutes,
 * and a successful parse resets the count.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

internal class ServerLoadPoller(
    private val client: ApiClient,
    private val utils: ConnectivityUtils,
) {
    companion object {
        private const val TAG = "ServerLoad"
        const val PATH = "free/serverload.json"
        const val POLL_INTERVAL_MS = 60_000L
        private const val BACKOFF_MS = 300_000L
    }

    private val _snapshot = MutableStateFlow(ServerFilter())
    val snapshot: StateFlow<ServerFilter> = _snapshot.asStateFlow()

    @Volatile private var failures = 0
    @Volatile private var lastPollAt = 0L

    val polling: Flow<ServerFilter> =
        flow {
            while (true) {
                // Poll less often after three failures in a row.
                val interval = if (failures >= 3) BACKOFF_MS else POLL_INTERVAL_MS
                // A zero lastPollAt runs the first pass at once. Otherwise, with the last poll at
                // 100000, an interval of 60000 and the time now at 130000, the wait is 30000 ms.
                val due = if (lastPollAt == 0L) 0L else lastPollAt + interval - SystemClock.elapsedRealtime()
                if (due > 0) delay(due)
                withContext(Dispatchers.IO) { refresh() }
                emit(_snapshot.value)
            }
        }.flowOn(Dispatchers.IO)

    fun refresh() {
        // The time is stamped before the online check, so an offline skip still delays the next
        // poll without adding a failure.
        lastPollAt = SystemClock.elapsedRealtime()
        if (!utils.isOnline()) return
        val parsed =
            try {
                ServerFilter.fromJson(
                    client.execute(PATH, false, 20_000L, false).body,
                    version = _snapshot.value.count() + 1,
                )
            } catch (e: Exception) {
                val message = "serverload: ${CommonUtils.logExceptionName(e)}"
                EventLog.record(TAG, message, null, false)
                Log.w(TAG, message)
                failures++
                return
            }
        if (parsed == null) {
            failures++
            EventLog.record(TAG, "serverload: response does not match the contract", null, false)
            Log.w(TAG, "serverload: response does not match the contract")
            return
        }
        failures = 0
        _snapshot.value = parsed
    }
}
