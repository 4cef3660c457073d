/*
 * Compose State seeded with the initial value. processItems checks that each source in the list is
 * non-null, then reports the current value and whether the coroutine is still active to the
 * consumer.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class ListStateCollector(
    private val flow: List<StateSource?>,
    initial: Any?,
    private val scope: StateScope,
    transformer: ValueTransformer,
    private val consumer: ResultConsumer,
    resultSummarizer: ResultSummarizer,
) : State<Any?> {
    override val value: Any?
        get() = state.value

    private val state = mutableStateOf(initial)

    private var pending = true

    suspend fun processItems() {
        try {
            val items = flow
            val size = items.size
            for (index in 0 until size) {
                // Fails fast on a missing source.
                items[index]!!
            }
        } finally {
            // This runs in finally, so the consumer still gets a result when a null source throws;
            // active is false once the coroutine is cancelled.
            val active = coroutineContext.isActive
            pending = false
            consumer.onResult(CollectedState(state.value, active))
        }
    }

}
