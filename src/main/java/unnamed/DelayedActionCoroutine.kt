/*
 * Runs one delayed action on the owner's queue, chosen by kind. Kind 0 returns measureDelayed's
 * result and 1 submits at UserInput priority. Kind 2 schedules with true, and any other kind
 * schedules with false.
 */
package unnamed

class DelayedActionCoroutine(
    private val owner: DelayOwner,
    private val delayMs: Long,
    private val kind: Int,
) {
    suspend fun run(): Any? {
        return when (kind) {
            0 -> FlowHelpers.measureDelayed(owner.queue, delayMs)
            1 -> {
                owner.queue.submit(InputPriority.UserInput, com.appodeal.ads.storage.g(delayMs, null))
                Unit
            }
            2 -> {
                owner.queue.schedule(delayMs, true)
                Unit
            }
            else -> {
                owner.queue.schedule(delayMs, false)
                Unit
            }
        }
    }
}
