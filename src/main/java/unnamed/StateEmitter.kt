/*
 * Passes payload to the owner's collector, if there is one: variant 2 sends it as is, while other
 * variants send it wrapped.
 */
package unnamed

class StateEmitter(
    private val owner: StateOwner,
    private val payload: StatePayload,
    private val variant: Int
) {
    suspend fun emit() {
        when (variant) {
            0, 1 -> owner.collector?.collect(PayloadCollector(payload))
            2 -> owner.collector?.collect(payload)
            else -> owner.collector?.collect(PayloadReceiver(payload))
        }
    }
}
