/*
 * Waits indicationDelayMillis, emits the value, then stores it in target's primary slot for
 * caseIndex 0, else its secondary slot.
 */
package unnamed

class DelayedAssignment(
    private val source: ValueEmitter,
    private val value: PlaybackValue?,
    private val target: DelayedTarget,
    private val caseIndex: Int
) {
    suspend fun run() {
        delay(indicationDelayMillis)
        source.emit(value)
        if (caseIndex == 0) {
            target.primaryValue = value
        } else {
            target.secondaryValue = value
        }
    }
}
