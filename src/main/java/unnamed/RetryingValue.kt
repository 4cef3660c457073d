/*
 * Holds a Compose state value that load fills from the first item whose fetch returns non-null,
 * merged by ValueMerger with the source's mergers and range. Closeables.awaitValue is awaited
 * between failed items. Whether the loop returns, ends or throws, pending turns false and onUpdate
 * receives the current value with the job's active flag.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.coroutineContext

class RetryingValue(
    private val items: List<RetryItem>,
    initialValue: Any?,
    private val source: RetrySource,
    timeSource: TimeSource,
    private val onUpdate: (FlaggedValue) -> Unit,
    adEvent: AdEvent
) : ReadableState {
    private val state = mutableStateOf(initialValue)

    var pending: Boolean = true
        private set

    /** Tries the items in order until one yields a value; the result is always reported to [onUpdate]. */
    suspend fun load() {
        try {
            // With no items, or none yielding a value, the state keeps initialValue, and that is
            // what onUpdate receives.
            for (item in items) {
                val fetched = item.fetch()
                if (fetched != null) {
                    state.value = ValueMerger.merge(
                        source.mergers,
                        fetched,
                        item,
                        source.mergeStart,
                        source.mergeEnd
                    )
                    return
                }
                Closeables.awaitValue()
            }
        } finally {
            val active = coroutineContext.isJobActive
            pending = false
            onUpdate.invoke(FlaggedValue(state.value, active))
        }
    }

    override val value: Any?
        get() = state.value
}
