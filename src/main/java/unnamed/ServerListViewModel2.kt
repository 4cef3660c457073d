/*
 * Keeps server-list UI state in a MutableStateFlow exposed read-only, and resolves server ids
 * containing '@' through the repository on the IO dispatcher.
 */
package unnamed

class ServerListViewModel2(
    val repository: ServerRepository,
    val settingsStore: SettingsStore,
    val resolver: ServerResolver,
    val navigator: Navigator,
    val analytics: Analytics
) : BaseViewModel() {

    // State
    val uiState = MutableStateFlow(ServerListState(null, null, 15))
    val uiStateFlow = uiState.asStateFlow()

    fun dismissDialog() {
        uiState.update { ServerListState.copyWith(it, 9) }
    }

    suspend fun resolveUrl(serverId: String, serviceId: String): String? {
        val cleanServerId = serverId.trim()

        if (!cleanServerId.contains('@')) {
            // Nothing to resolve - return as-is
            return cleanServerId
        }

        // Resolve via server on the IO dispatcher
        val result = withContext(Dispatchers.IO) {
            repository.resolveServerUrl(cleanServerId, serviceId)
        }
        // Any non-success result falls back to the trimmed id, e.g. " a@b " gives "a@b" when
        // resolution fails.
        return if (result is ResultSuccess) result.value as String? else cleanServerId
    }
}
