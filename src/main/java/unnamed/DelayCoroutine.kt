/*
 * Suspends for the configured number of milliseconds by calling the owner's waitFor, whichever
 * variant is given.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

final class DelayCoroutine(
    private val owner: StorageAccess,
    private val millis: Int,
    private val variant: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> owner.waitFor(millis)
            else -> owner.waitFor(millis)
        }
    }
}
