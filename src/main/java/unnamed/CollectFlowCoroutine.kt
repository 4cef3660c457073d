/*
 * Collects the given flow until it completes, using StateCollector when selector is 0 and
 * EventCollector for any other selector value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class CollectFlowCoroutine(private val flow: Flow<Any>, private val selector: Int) {
    suspend operator fun invoke() {
        when (selector) {
            0 -> {
                flow.collect(StateCollector)
            }
            else -> {
                flow.collect(EventCollector)
            }
        }
    }
}
