/*
 * Runs a request under the owner's mutex at default priority, then resumes waiting requests. The
 * cancelled flag stays set meanwhile; finally resets the flags and finishes requests with any
 * cancellation, or with null.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

suspend fun CoroutineScope.requestTask(
    owner: RequestOwner,
    request: Request,
    callback: Callback,
    timeoutMillis: Long
) {
    val lifecycleJob = this.coroutineContext.job
    var cancellation: CancellationException? = null

    try {
        owner.cancelled = true
        owner.mutex.runExclusive(
            RequestPriority.Default,
            RequestWorker(request, owner, callback, timeoutMillis, lifecycleJob, null)
        )
        owner.requests.resumeAll()
    } catch (e: CancellationException) {
        cancellation = e
        // Rethrown so cancellation still reaches the caller after it is recorded.
        throw e
    } finally {
        owner.cancelled = false
        owner.requests.finish(cancellation)
        owner.completed = false
    }
}
