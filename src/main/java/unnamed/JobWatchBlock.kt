/*
 * Runs one watch attempt after stopping the previous one. It marks the controller's status running
 * and runs a WatchCoroutine through cz4.j. It then clears the attempt state under the controller's
 * attempt lock, even when the run fails or is cancelled.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlin.jvm.internal.Ref

class JobWatchBlock(
    private val previous: Job?,
    private val controller: ConnectionController,
    private val watch: ConnectDeadline,
    private val body: Function2<*, *, *>,
    private val job: Ref.ObjectRef<Job?>,
) {

    suspend fun run() {
        // cancelAndJoin waits until the previous job has fully finished, including its finally
        // block, before this attempt marks the status running.
        previous?.cancelAndJoin()
        try {
            controller.getStatus().setRunning(true)

            cz4.j(WatchCoroutine(watch, controller, body))
        } finally {
            // Only the attempt that is still current resets the shared state.
            synchronized(controller.getAttemptLock()) {
                if (controller.getAttemptJob() === job.element) {
                    controller.clearAttemptJob()
                    controller.getStatus().setRunning(false)
                    controller.setAttempting(false)
                }
            }
        }
    }
}
