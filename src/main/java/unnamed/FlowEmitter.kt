/*
 * Tags each emitted value with a fixed priority, sends it to the sink, then yields once.
 */
package unnamed

class FlowEmitter(
    val sink: EmitSink,
    val priority: Int,
) : ResultSink {
    override suspend fun emit(value: Any?) {
        sink.send(PriorityValue(priority, value))
        CoroutineYield.yieldOnce()
    }
}
