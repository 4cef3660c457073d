package unnamed

/** Sequence body that yields the [Waiter.target] of every waiter reachable from [queue]'s state. */
class QueueDrainLambda(
    val queue: QueueHandle,
) {

    suspend fun SequenceScope<QueueHandle>.invoke() {
        when (val head = queue.state()) {
            is Waiter -> yield(head.target)
            is Link -> {
                // With no node there is nothing to walk.
                val end = head.node ?: return
                // The list is circular: start after end and stop on returning to it, so end itself
                // is never yielded.
                var node = end.next() as QueueNode
                while (node != end) {
                    if (node is Waiter) yield(node.target)
                    node = node.nextNode()
                }
            }
            else -> Unit
        }
    }
}
