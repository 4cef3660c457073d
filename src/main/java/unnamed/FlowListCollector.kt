/*
 * Collects the source flow through a BufferingCollector that gets a fresh list, the destination
 * and mode.
 */
package unnamed

class FlowListCollector(private val mode: Int, private val source: Payload, private val destination: ValueHolder3) {
    public suspend fun collect() {
        val destinationList = ArrayList<Any?>()
        source.flow.collect(BufferingCollector(destinationList, destination, mode))
    }
}
