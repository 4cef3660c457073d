package unnamed

import kotlinx.coroutines.Job

// Suspends until the teardown job has completed.
class JobTeardownCoroutine(private val teardown: Job) {
    suspend fun run() {
        // Returns even if teardown was cancelled, and throws only when this caller is cancelled.
        teardown.join()
    }
}
