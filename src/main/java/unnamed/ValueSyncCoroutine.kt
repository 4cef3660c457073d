/*
 * Updates the owner's progress in one of three ways, chosen by mode.
 */
package unnamed

class ValueSyncCoroutine(
    private val mode: Int,
    private val owner: SyncHost,
) {

    suspend fun run() {
        when (mode) {
            // Snaps to the end matching the direction: 1 when reversed, otherwise 0.
            0 -> owner.valueChannel.progress.snapTo(if (owner.reversed) 1.0f else 0.0f)
            1 -> {
                // Leaves a running animation alone; otherwise 150 over a duration of 300 snaps to
                // 0.5.
                if (!owner.valueChannel.progress.isRunning) {
                    owner.valueChannel.progress.snapTo(
                        owner.animatable.floatValue / (owner.durationFloat())
                    )
                }
            }
            else -> {
                if (!owner.reversed) owner.animateToStart() else owner.animateToEnd()
            }
        }
    }
}
