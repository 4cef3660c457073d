/*
 * Collects values until the first one that satisfies the predicate, stores it in firstMatch and
 * stops collection by throwing.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TakeWhileCollector<T>(
    @JvmField val predicate: suspend (T) -> Boolean,
    @JvmField val firstMatch: Ref.ObjectRef<T>,
    @JvmField val mode: Int,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Stores the first matching value and aborts the collection.
        if (predicate(value)) {
            firstMatch.element = value
            // The exception carries this collector, and values that fail the predicate have no
            // effect.
            throw AbortFlowException(this)
        }
    }
}
