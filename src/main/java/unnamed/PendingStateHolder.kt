/*
 * Keeps a PendingState in a mutable state flow and exposes a read-only view of it to observers.
 */
package unnamed

class PendingStateHolder(
    val store: FreeApiClient,
    val dispatcher: Credentials,
    val repository: ServerRepository3
) : BaseViewModel() {

    val _state = StateFlowFactory.create(PendingState())
    val state: ReadOnlyStateFlow<PendingState> = FlowConversions.asReadOnly(_state)

    fun clearPending() {
        var current: Any?
        var pending: PendingState
        // The compare-and-set loop retries until no concurrent update slips in between, keeping
        // isPending and message while setting the two middle fields to null.
        do {
            current = _state.value
            pending = current as PendingState
        } while (!_state.compareAndSet(current, PendingState(pending.isPending, null, null, pending.message)))
    }
}
