/*
 * Emits a combined stream: in mode 0 it emits flow1 as a plain starting value and then collects
 * flow2 through a wrapper holding that value; in every other mode both are Flows combined by
 * FlowCombiner.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class CombiningFlow(
    val flow1: Any?,
    val flow2: Flow<Any?>,
    val transform: suspend (Any?, Any?) -> Any?,
    val mode: Int
): Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                val cached = Ref.ObjectRef<Any?>()
                cached.element = flow1
                collector.emit(flow1)
                flow2.collect(FlowCollectorWrapper(cached, transform, collector, 5))
            }
            else -> {
                // In this branch flow1 must be a Flow, or the cast throws ClassCastException.
                val flows = arrayOf((flow1 as Flow<*>), flow2)
                FlowCombiner.combineInternal(collector, flows,
                    CombineFunction(transform, null, 4))
            }
        }
    }
}
