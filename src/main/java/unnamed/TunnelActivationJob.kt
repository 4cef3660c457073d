/*
 * Exports the request's config in the WIREGUARD format through the repository, then copies the
 * outcome into uiState. Success stores the data and clears message; failure clears exported and
 * records the error.
 */
package unnamed

suspend fun activate(tunnel: TunnelConfigViewModel, request: TunnelRequest) {
    val repository = tunnel.repository
    val result = repository.exportConfig(
        ConfigFormat.WIREGUARD,
        request.name,
        request.config,
        RepositoryCallback(8, repository, request)
    )
    val state = tunnel.uiState
    val current = state.value as TunnelUiState?
    var updated: TunnelUiState? = null
    // With no current state, uiState is set to null.
    if (current != null) {
        updated = when (result) {
            is ExportResult.Success -> current.copy(exported = result.data, message = null)
            is ExportResult.Failure -> current.copy(exported = null, error = result.error)
        }
    }
    state.value = updated
}
