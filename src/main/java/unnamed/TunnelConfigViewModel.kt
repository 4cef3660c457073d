package unnamed

import android.os.Bundle
import kotlinx.coroutines.flow.StateFlow

/**
 * Each mutable state below is exposed to the UI only through the read-only view declared after it.
 */
class TunnelConfigViewModel(
    val repository: TunnelService,
    val analytics: AnalyticsReporter,
) : CloseableRegistry() {

    var connectJob: JobHandle? = null
    var actionJob: JobHandle? = null

    // Last fetched profile, reused by later fetches for the same server until the ViewModel is cleared.
    var cachedConfig: ProfileData? = null

    // Address and node id of the server that cachedConfig was fetched from.
    private var cachedEndpointKey: Any? = null

    val tunnelState: StateFlow<*> = repository.getState()

    val errorState: MutableValueFlow = MutableStateFactory.create(null)
    val error: ReadOnlyCounter = FlowConverter.readOnly(errorState)

    val actionState: MutableValueFlow = MutableStateFactory.create(null)
    val action: ReadOnlyCounter = FlowConverter.readOnly(actionState)

    val loadingState: MutableValueFlow = MutableStateFactory.create(false)
    val loading: ReadOnlyCounter = FlowConverter.readOnly(loadingState)

    val resultState: MutableValueFlow = MutableStateFactory.create(null)
    val result: ReadOnlyCounter = FlowConverter.readOnly(resultState)

    val events: EventFlow = ListenerHolder.createEvents(0, 1, null, 5)
    val eventFlow: EventStream = FlowConverter.readOnlyEvents(events)

    val requestState: MutableValueFlow = MutableStateFactory.create(null)
    val request: ReadOnlyCounter = FlowConverter.readOnly(requestState)

    /**
     * Only the error, the action state and the cached profile are reset, so the next fetchConfig
     * loads the profile again.
     */
    override fun onCleared() {
        errorState.value = null
        actionState.value = null
        cachedConfig = null
    }

    fun logConfigExported(app: String?, method: String?) {
        val analytics = analytics
        // A null app or method is put into the bundle as given.
        val bundle = Bundle()
        bundle.putString("app", app)
        bundle.putString("method", method)
        try {
            analytics.logEvent(bundle, "config_exported")
        } catch (e: Exception) {
            // Analytics failures are ignored.
        }
    }

    /**
     * Starts generating a config for [protocol] and hands it to [onReady]. Ignored while no state is
     * present, a generation is pending, or WireGuard is requested while it is disabled.
     */
    fun generate(
        protocol: VpnProtocol,
        onReady: suspend (ProfileData) -> Unit,
    ) {
        val state = actionState
        val current = state.value as UiState?
        if (current == null || current.pendingProtocol != null || protocol == VpnProtocol.WIREGUARD && current.wireGuardDisabled) return
        // The pending protocol is written before the launch, so a call made while the job starts
        // is already rejected.
        state.updateState(null, UiState.copyWith(current, protocol, null, false, null, 9))
        actionJob = CoroutineLauncher.launch(
            ViewModelScopes.scope(this),
            null,
            null,
            SuspendBlock(onReady, current, this, null, 19),
            3,
        )
    }

    /**
     * Starts importing a config for [request] into [executeUri]. One import at a time; a call while
     * one is in flight is ignored.
     */
    fun importConfig(request: ProtocolRequest, executeUri: String) {
        val state = requestState
        // A non-null requestState marks an import in flight; it is set before launching, so a
        // repeat call returns here.
        if (state.value != null) return
        state.value = request.title()
        // Clears the previous result so it isn't shown for the new import.
        resultState.value = null
        CoroutineLauncher.launch(
            ViewModelScopes.scope(this),
            null,
            null,
            ImportTask(this, request, executeUri, null),
            3,
        )
    }

    /**
     * Returns the config of the selected server for [protocol], fetching it once and caching it.
     * On failure the error is written into [actionState] and null is returned.
     */
    suspend fun fetchConfig(protocol: VpnProtocol): ProfileData? {
        val state = actionState
        val endpoint = (state.value as UiState?)?.server?.endpoint()
        // With no UiState or no selected server there is no endpoint, so nothing is fetched.
        if (endpoint == null) {
            val current = state.value as UiState?
            state.value = if (current != null) UiState.copyWith(current, null, null, false, ConfigError.INVALID_SERVER, 31) else null
            return null
        }

        // A cached profile skips the network call. Only a Success result is cached, so a Failure
        // is fetched again on the next call.
        val profile = cachedConfig?.takeIf { cachedEndpointKey == (endpoint.address to endpoint.nodeId) } ?: when (
            val loaded = repository.fetchProfile(
                ProfileKind.WIREGUARD,
                endpoint.address,
                endpoint.nodeId,
                ProfileCallback(8, repository, endpoint),
            )
        ) {
            is LoadState3.Success -> loaded.value().also {
                cachedConfig = it
                cachedEndpointKey = endpoint.address to endpoint.nodeId
            }
            is LoadState3.Failure -> {
                // The load error goes into the UI state; a null UiState stays null.
                val current = state.value as UiState?
                state.value = if (current != null) UiState.copyWith(current, null, null, false, loaded.error(), 31) else null
                return null
            }
        }

        // AmneziaWG profiles are returned as fetched; other protocols get a converted config.
        if (protocol == VpnProtocol.AMNEZIAWG) {
            return profile
        }

        // The cached profile keeps its fetched config; only the returned copy holds the converted
        // text.
        val converted = ConfigFormat.convert(profile.config, endpoint.legacyFormat)
        if (converted == null) {
            // A failed conversion returns null, while the cached profile stays in place for later
            // calls.
            val current = state.value as UiState?
            state.value = if (current != null) UiState.copyWith(current, null, null, false, null, 55) else null
            return null
        }

        // Keeps the fetched name and replaces only the config text.
        return ProfileData(profile.name, converted)
    }
}
