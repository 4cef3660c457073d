/*
 * Starts a watch job for a connect request, waits for its outcome within the request's remaining
 * time, then aborts, logs, or returns depending on that outcome.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.watch(
    request: ConnectRequest,
    controller: ConnectionController,
    probe: suspend CoroutineScope.() -> Unit,
) {
        val job = ConnectAttemptFactory.startAsync(scope = this, probe = StateWatchLoop(probe, request, controller, null))
        var result: ConnectOutcome? = null
        // Wait for an outcome until the request's remaining time runs out
        while (result == null && request.remainingMs() > 0L) {
            val remaining = request.remainingMs()
            // Each wait is capped by the time left, and a null result repeats the loop while time
            // remains.
            result = TimeoutUtil.runWithTimeout(remaining, AwaitWorkCoroutine(job, null))
        }
        when (result) {
            ConnectOutcome.VERIFIED -> return
            ConnectOutcome.CANCELLED -> return
            // Null means no outcome arrived in time, reported as "timeout"; LOST is reported as
            // "unverified"; both cancel the job first.
            null, ConnectOutcome.LOST -> {
                job.cancel(null)
                controller.abortConnect(request, if (result == null) "timeout" else "unverified")
                return
            }
            // Failure is only logged, with no abort sent and the job not cancelled here.
            ConnectOutcome.FAILED -> {
                controller.freeMode.logEvent("connect-failed")
                return
            }
        }
    }
