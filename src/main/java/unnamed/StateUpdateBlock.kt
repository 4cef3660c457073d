/*
 * Updates the AuthViewModel's uiState in a way chosen by mode. Mode 0 reloads the session and then
 * clears isLoading. Any other mode fetches a StatusInfo through b90.z and copies it into the
 * state.
 */
package unnamed

class StateUpdateBlock(private val mode: Int, private val viewModel: AuthViewModel) {

    suspend fun run() {
        when (this.mode) {
            0 -> {
                viewModel.sessionRepository.reloadSession()
                val uiState = viewModel.uiState
                // This read-copy-compareAndSet loop retries until no other writer changed the
                // value between the read and the write, so concurrent updates are not lost.
                do {
                    val uiStateValue = uiState.value
                    val ticketUiState = (uiStateValue as UiState).copy(isLoading = false)
                } while (!uiState.compareAndSet(uiStateValue, ticketUiState))
            }
            else -> {
                val viewModel = this.viewModel
                val uiState = b90.z(StatusFetchBlock(viewModel.adRepository), zo2.f) as StatusInfo
                val uiStateFlow = viewModel.uiState
                do {
                    val value = uiStateFlow.value
                    val data = (value as UiState).copy(uiState)
                } while (!uiStateFlow.compareAndSet(value, data))
            }
        }
    }
}
