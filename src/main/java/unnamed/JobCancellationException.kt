/*
 * Lets coroutine machinery copy this exception through CopyableThrowable. The job field is kept
 * out of Java serialization by @Transient.
 */
package unnamed

import kotlinx.coroutines.CopyableThrowable
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job

/**
 * Cancellation exception that carries the job that was cancelled.
 */
public class JobCancellationException(
    message: String,
    @Transient @JvmField val job: Job
) : CancellationException(message), CopyableThrowable<JobCancellationException> {
    override fun createCopy(): JobCancellationException {
        // A null message becomes an empty string. The original is set as the cause, so the copy's
        // chain leads back to it.
        val copy = JobCancellationException(message ?: "", job)
        copy.initCause(this)
        return copy
    }
}
