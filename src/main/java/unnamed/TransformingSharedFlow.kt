/*
 * SharedFlow that delegates everything to upstream but wraps each collector in a
 * TransformingCollector with transform before collecting.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class TransformingSharedFlow<T>(
    private val upstream: SharedFlow<T>,
    private val transform: suspend FlowCollector<T>.() -> Unit,
) : SharedFlow<T> by upstream {
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        upstream.collect(TransformingCollector(collector, transform))
    }
}
