package me.fentara.vpn.ui.viewmodels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.fentara.vpn.FetchServiceResult
import me.fentara.vpn.GetGeoLocationResult
import me.fentara.vpn.MembershipInfoResult
import me.fentara.vpn.R
import me.fentara.vpn.VPNSApi
import me.fentara.vpn.model.CredentialsRepository
import me.fentara.vpn.model.PreferenceRepository
import me.fentara.vpn.model.ServiceRepository
import me.fentara.vpn.model.StatusRepository
import me.fentara.vpn.model.TunnelState
import me.fentara.vpn.model.VPNSWGInstance as Server
import me.fentara.vpn.util.Analytics
import me.fentara.vpn.util.UiHelper
import me.fentara.vpn.util.Utils

@HiltViewModel
class MainViewModel @Inject constructor(
    private val credentialsRepository: CredentialsRepository,
    private val serviceRepository: ServiceRepository,
    val preferenceRepository: PreferenceRepository,
    val statusRepository: StatusRepository,
    val uiHelper: UiHelper,
    val utils: Utils,
    private val api: VPNSApi,
    private val application: Application,
    val analytics: Analytics
) : ViewModel() {

    /**
     * To determine whether play a sound effect for the next geo-location result
     */
    var playSoundOnGeoLocationResult = false

    private val _uiState = MutableStateFlow(MainUiState())
    val uiState = _uiState.asStateFlow()

    val tunnelState = statusRepository.tunnelState

    val geoLocationResult = statusRepository.geoLocationResult

    val recentServices = serviceRepository.recentServicesList

    val connectedServer = statusRepository.connectedServer

    val transport = statusRepository.transport

    /** True while an account is signed in; false once [logout] has cleared it. */
    private val _isLoggedInFlow = MutableStateFlow(isLoggedIn())
    /** The changes only: a signed-out start is MainActivity's own check, not a logout. */
    val isLoggedInFlow = _isLoggedInFlow.drop(1)

    /** True when the account's profile (membership) could not be read. */
    private val _showError = MutableStateFlow(false)
    val showError = _showError.asStateFlow()

    private val _showErrorSupport = MutableStateFlow(false)
    val showErrorSupport = _showErrorSupport.asStateFlow()

    /** True to open the service details screen. */
    private val _openServiceDetails = MutableStateFlow(false)
    val openServiceDetails = _openServiceDetails.asStateFlow()

    /** "Error validate" when the API no longer accepts the stored credentials. */
    private val _validationError = MutableStateFlow<String?>(null)
    val validationError = _validationError.asStateFlow()

    /** Version name of this build. */
    val appVersion: String = "8.0.7"

    init {
        viewModelScope.launch {
            statusRepository.messages.collect { message ->
                if (message != null) {
                    // The message is reset to null before being set, so a message equal to the one
                    // already shown still produces a new emission. A StateFlow drops a value equal
                    // to its current one.
                    _uiState.update { current -> current.copy(lastDialogMessage = null) }
                    _uiState.update { current -> current.copy(lastDialogMessage = message) }
                    // The message is cleared in the repository once it has been copied into the UI
                    // state, so the same message is not delivered again.
                    statusRepository.clearMessage()
                }
            }
        }
    }

    /**
     * Stable random pick for the quick-connect fallbacks, so the suggested
     * server isn't re-rolled every time `uiState` emits.
     *
     * The same key returns the same pick as long as that server is still in
     * the pool; otherwise a new one is drawn and remembered for the key.
     */
    private val picks = HashMap<String, Server>()

    private fun stablePick(pool: List<Server>, key: String): Server {
        val cached = picks[key]
        // The cached pick is reused only while a server with the same name and host is still in
        // the pool. Otherwise the pick is redrawn below.
        if (cached != null && pool.any { it.name == cached.name && it.host == cached.host }) return cached

        // random() throws on an empty list. Both callers only pass non-empty pools.
        val pick = pool.random()
        picks[key] = pick

        return pick
    }

    // ----------------------------ACTION REQUEST------------------------------

    fun addToRecent(instance: Server) { serviceRepository.addRecent(instance) }

    /**
     * One-shot auto-connect guard.
     */
    private var autoConnectAttempted = false

    /**
     * Connect to the favorite server once, when one is set, no tunnel is
     * active, and the network is available. No-op on every subsequent call
     * in this ViewModel's lifetime.
     */
    fun autoConnectIfConfigured() {
        // The flag is set before any check, so a call that returns early (no favorite, a tunnel
        // already up, or offline) still uses up the single attempt.
        if (autoConnectAttempted) return
        autoConnectAttempted = true

        val favorite = preferenceRepository.favoriteServer
            ?: return
        if (tunnelState.value != TunnelState.DOWN) return
        if (!utils.isNetworkAvailable()) return

        connect(favorite, source = "auto")
        addToRecent(favorite)
    }

    fun clearRecentServices() { serviceRepository.clearRecent() }

    fun clearDialogMessage() { _uiState.update { current -> current.copy(lastDialogMessage = null) } }

    fun connect(instance: Server, source: String = "list", targetKind: String? = null) {
        // Analytics event for the connect request: the target plus how it was
        // reached (source); `targetKind` only when given.
        analytics.connectStarted(instance, source, targetKind)

        playSoundOnGeoLocationResult = true
        // This is not tied to viewModelScope, so clearing this ViewModel does not cancel a connect
        // that is in progress.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch { serviceRepository.connect(instance) }
    }

    fun disconnect(source: String = "ring") {
        playSoundOnGeoLocationResult = true
        // This is a separate scope, so clearing this ViewModel does not cancel the disconnect.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            statusRepository.disconnect(source)
        }
    }

    fun disconnectThen(then: () -> Unit) {
        // No sound plays for the switch's own disconnect. A connect run inside then() sets the
        // flag back to true.
        playSoundOnGeoLocationResult = false
        viewModelScope.launch {
            statusRepository.disconnect("switch")
            // This suspends until the tunnel reports DOWN. If it never does, then() never runs,
            // and clearing the ViewModel cancels the wait.
            tunnelState.first { it == TunnelState.DOWN }
            then()
        }
    }

    fun fetchMembershipInfos() {
        if (!networkAvailable()) return

        // The loading state is set synchronously, so the UI shows it before the fetch starts.
        _uiState.update { current -> current.copy(membershipInfoResult = MembershipInfoResult.Refreshing) }

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val membershipInfoResult = statusRepository.fetchMembershipInfo()

                // update is atomic, so writing from the IO thread cannot lose a concurrent
                // UI-state change.
                _uiState.update { current -> current.copy(
                    membershipInfoResult = membershipInfoResult
                )}
                _showError.value = membershipInfoResult is MembershipInfoResult.InvalidResponseCode ||
                    membershipInfoResult is MembershipInfoResult.MalformedResponse
            }
        }
    }

    fun fetchServices(forceRefresh: Boolean = false) {
        if (!networkAvailable()) return

        viewModelScope.launch {
            _uiState.update { current -> current.copy(currentTask = "Fetching services...") }

            withContext(Dispatchers.IO) {
                val result = serviceRepository.fetchServices(forceRefresh)
                if (result is FetchServiceResult.IncorrectUsernameOrPassword) _validationError.value = "Error validate"

                // Catalog services whose name is in the recent list.
                val filteredServices: MutableList<Server> = mutableListOf()

                if (result is FetchServiceResult.Configs) {
                    for (service in result.services) {
                        // Matching is by name only. Entries in the recent list that are absent
                        // from the catalog are dropped.
                        if (serviceRepository.recentServicesList.value.contains(service.name)) {
                            filteredServices.add(service)
                        }
                    }
                }
                // On a failed fetch, services becomes empty while the failure is kept in
                // fetchServiceResult.
                _uiState.update { current ->
                    current.copy(
                        recentServices = filteredServices,
                        currentTask = null,
                        fetchServiceResult = result
                    )
                }
            }
        }
    }

    /** Stored username for the *currently signed-in* account (empty when signed out). */
    val username: String get() = credentialsRepository.username

    fun isLoggedIn(): Boolean {
        // Both a username and a password must be non-empty to count as signed in.
        return username.isNotEmpty() && credentialsRepository.password.isNotEmpty()
    }

    /**
     * The currently loaded server list (empty while loading or on error). Used
     * as the pool for the quick-connect fallbacks below.
     */
    private fun loadedServers(): List<Server> =
        (uiState.value.fetchServiceResult as? FetchServiceResult.Configs)?.services ?: emptyList()

    /**
     * Post "No Internet connection found!" and return false when offline.
     */
    private fun networkAvailable(): Boolean {
        if (!utils.isNetworkAvailable()) {
            // This uses the same null-then-set step as the init collector, so repeated offline
            // taps each show the message again.
            _uiState.update { current -> current.copy(lastDialogMessage = null) }
            _uiState.update { current ->
                current.copy(lastDialogMessage = "No Internet connection found!")
            }
            return false
        }
        return true
    }

    /**
     * Set the server list filter, logging an analytics event when it changes.
     */
    fun setServerFilter(filter: ServerFilter) {
        // The event is logged only when the filter changes. The state is written either way.
        if (filter != uiState.value.serverFilter) {
            analytics.serverFilter(filter.name.lowercase())
        }

        _uiState.update { current -> current.copy(serverFilter = filter) }
    }

    /** Set the Server-tab search query. */
    fun setServerQuery(query: String) {
        _uiState.update { current -> current.copy(serverQuery = query) }
    }

    /**
     * End the session server-side, then forget it locally.
     *
     * The server call is best effort; the local credentials are cleared after
     * that attempt whatever its result.
     */
    fun logout() {
        analytics.logout()

        _uiState.update { current ->
            current.copy(currentTask = "Logging out...")
        }

        // NonCancellable: the activity finishes right after this call, which clears the view
        // model, and the stored login must still be cleared.
        viewModelScope.launch(NonCancellable) {
            withContext(Dispatchers.IO) {
                api.logout(
                    credentialsRepository.username,
                    credentialsRepository.cookieId
                )
            }

            // The credentials are cleared only after api.logout returns.
            credentialsRepository.username = ""
            credentialsRepository.password = ""
            credentialsRepository.cookieId = ""
            _isLoggedInFlow.value = false
            _uiState.update { current -> current.copy(currentTask = null) }
        }
    }

    /**
     * Tear the active tunnel down and reconnect to the same server, so the
     * tunnel setup applies its routes again. Runs on the same
     * disconnect-then-connect path as [disconnectThen]; returns false when
     * there is nothing to apply (no live tunnel / no connected server).
     */
    fun reapplyRoutes(): Boolean {
        // A tunnel in any state other than DOWN counts as live here.
        if (tunnelState.value == TunnelState.DOWN) return false
        val server = connectedServer.value ?: return false
        // The lambda's connect sets playSoundOnGeoLocationResult back to true after disconnectThen
        // cleared it.
        disconnectThen { connect(server, source = "lan_toggle") }
        return true
    }

    /**
     * Resolve where the shared quick-connect button
     * connects, by precedence: favorite → last-connected server →
     * nearest by detected country → random via [stablePick].
     *
     * Resolution over [preferenceRepository], [geoLocationResult], and
     * [loadedServers]. Returns null while the server list hasn't loaded, so
     * callers can fall back to their normal path.
     */
    fun resolveQuickConnectTarget(): QuickTarget? {
        val servers = loadedServers()
        // Returning early here also ensures that stablePick never receives an empty list.
        if (servers.isEmpty()) return null

        // The loaded server with the same name and host as [server], or null.
        fun find(server: Server?): Server? =
            server?.let { wanted ->
                servers.firstOrNull { it.name == wanted.name && it.host == wanted.host }
            }

        // 1) Favorite. find returns only servers currently in the catalog, so
        //    a stale favorite resolves to null here and the chain below steps
        //    to the next preference level.
        find(preferenceRepository.favoriteServer)
            ?.let { favorite ->
                return QuickTarget(
                    favorite,
                    favorite.name,
                    application.getString(R.string.main_quick_favorite),
                    "favorite"
                )
            }

        // 2) Last-connected server.
        find(preferenceRepository.lastConnectedServer)
            ?.let { last ->
                return QuickTarget(
                    last,
                    last.name,
                    application.getString(R.string.main_quick_last_server),
                    "last_used"
                )
            }

        // 3) Nearest by detected country
        val countryCode = (geoLocationResult.value as? GetGeoLocationResult.GeoLocationData)
            ?.countryCode?.lowercase()
        // If no geo-location success is available, this step is skipped and the random fallback is
        // used.
        if (countryCode != null) {
            // Case-insensitive match on the country code.
            val pool = servers.filter { s ->
                s.countryCode.lowercase() == countryCode
            }
            if (pool.isNotEmpty()) {
                // Each country gets its own key, for example "country:de", so switching countries
                // does not discard another country's pick.
                val nearest = stablePick(pool, "country:$countryCode")

                return QuickTarget(
                    nearest,
                    application.getString(R.string.main_quick_nearest, nearest.name),
                    application.getString(R.string.main_quick_nearest_hint),
                    "nearest"
                )
            }
        }

        // 4) Random, pinned per key so it does not re-roll on every recompose
        val random = stablePick(servers, "any")

        return QuickTarget(
            random,
            random.name,
            application.getString(R.string.main_quick_random_hint),
            "random"
        )
    }
}
