/*
 * Exposes the server-list screen's state as flows and handles list actions through a
 * ConnectionController. The init block wires the repository flows into derived state. One flow
 * merges connection state with the in-progress attempt flag. Another gives a filtered choice from
 * the selection, snapshot and network data. A third gives the displayed list from server,
 * settings, search, filter and starred inputs. Writable holders such as uiState, searchQuery,
 * filterState and starredServers feed those combinations, so updating them through the action
 * methods recomputes the derived flows. Init ends by seeding uiState, launching ViewModelAction
 * jobs and calling loadServers, so every holder must be assigned before those calls.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Bundle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import me.fentara.vpn.model.ServiceRepository
import me.fentara.vpn.model.VpnServer
import java.util.Locale

/**
 * AdContainer.scope(this) supplies the coroutine scope for every stateIn and launch in this class.
 */
class ServerListViewModel(
    serviceRepository: ServiceRepository,
    connectionRepo: ConnectionStatusMonitor,
    connectController: ConnectionController,
    settingsRepo: PreferenceRepository,
    accountRepo: AdConfig2,
    serverListRepo: ServerLoadPoller,
    networkInfoMonitor: NetworkInfoMonitor,
    analytics: AnalyticsReporter,
    featureFlags: FeatureFlags
) : CloseableRegistry() {

    val serviceRepository: ServiceRepository
    val connectionRepo: ConnectionStatusMonitor
    val connectController: ConnectionController
    val settingsRepo: PreferenceRepository
    val accountRepo: AdConfig2
    val serverListRepo: ServerLoadPoller
    val analytics: AnalyticsReporter
    val featureFlags: FeatureFlags

    val connectionState: ReadOnlyCounter<Any?>
    val selectedServer: StateFlow<VpnServer?>
    val currentServer: StateFlow<Any?>
    val connectionInfo: StateFlow<Any?>
    val userInfo: StateFlow<Any?>
    /**
     * Holds the list state. loadServers switches it to loading through compareAndSet, and it feeds
     * both filteredServers and displayedServers.
     */
    val uiState: MutableCounter<ListState>
    val uiStateFlow: ReadOnlyCounter<Any?>

    val pendingState: MutableCounter<Any?>
    val pendingStateFlow: ReadOnlyCounter<Any?>
    val searchQuery: MutableCounter<String>
    val searchQueryFlow: ReadOnlyCounter<Any?>
    val filterState: MutableCounter<ServerFilter>
    val filterFlow: ReadOnlyCounter<Any?>
    /**
     * Server names, read at init and persisted by toggleStarred under the "starred_servers" key of
     * the settings preferences.
     */
    val starredServers: MutableCounter<Set<String>>
    val starredServersFlow: ReadOnlyCounter<Any?>
    val serversState: StateFlow<Any?>
    val serversFlow: Flow<Any?>
    val preferencesFlow: ReadOnlyCounter<Any?>
    /**
     * Read once during construction, so later changes to the flag are not seen here.
     */
    val featureEnabled: Boolean
    /**
     * handleRing reads its current value as a ServerChoice.
     */
    val filteredServers: ReadOnlyCounter<Any?>
    val ringState: MutableCounter<Any?>
    val ringStateFlow: ReadOnlyCounter<Any?>
    val eventChannel: FlowSource
    val eventFlow: EventStream
    val throttle: PollThrottle
    val localeState: MutableCounter<Locale>
    val displayedServers: ReadOnlyCounter<Any?>
    val networkState: StateFlow<Any?>
    val protocolState: StateFlow<Any?>
    val languageFlow: ReadOnlyCounter<Any?>
    val loadingState: MutableCounter<Boolean>
    val loadingFlow: ReadOnlyCounter<Any?>
    val errorMessageState: MutableCounter<Any?>
    val errorMessageFlow: ReadOnlyCounter<Any?>
    val showDialogState: MutableCounter<Any?>
    val showDialogFlow: ReadOnlyCounter<Any?>

    var isRefreshing: Boolean = false

    init {
        this.serviceRepository = serviceRepository
        this.connectionRepo = connectionRepo
        this.connectController = connectController
        this.settingsRepo = settingsRepo
        this.accountRepo = accountRepo
        this.serverListRepo = serverListRepo
        this.analytics = analytics
        this.featureFlags = featureFlags

        val vm = this

        // A DOWN connection with a running attempt starts out as CONNECTING
        val connectionCombined = PairedFlow(
            connectionRepo.state(),
            connectController.getAttempting(),
            CombineTransform(3, null, 2),
            1
        )
        val vmScope = AdContainer.scope(vm)
        // stateIn needs an initial value right away, so the same rule is applied by hand to the
        // current values. DOWN with an attempt running starts as CONNECTING, DOWN without one
        // stays DOWN, and any other state passes through.
        val initialCurrent = connectionRepo.state().value as ConnectionState
        val initialAttempting = connectController.getAttempting().value as Boolean
        var initialResolved = initialCurrent
        if (initialCurrent == ConnectionState.DOWN && initialAttempting) {
            initialResolved = ConnectionState.CONNECTING
        }
        this.connectionState = DispatcherProvider.stateIn(
            connectionCombined,
            vmScope,
            SharedDefaults.zeroOffsetRange,
            initialResolved
        )

        this.selectedServer = connectionRepo.selectedServer()
        this.currentServer = connectionRepo.currentServer()
        this.connectionInfo = connectionRepo.connectionInfo()
        this.userInfo = accountRepo.userInfo()

        this.uiState = MutableStateFactory.create(ListState(null, null, 7))
        this.uiStateFlow = DispatcherProvider.asReadOnly(this.uiState)

        this.pendingState = MutableStateFactory.create(PendingState.INITIAL)
        this.pendingStateFlow = DispatcherProvider.asReadOnly(this.pendingState)

        this.searchQuery = MutableStateFactory.create("")
        this.searchQueryFlow = DispatcherProvider.asReadOnly(this.searchQuery)

        this.filterState = MutableStateFactory.create(ServerFilter.ALL)
        this.filterFlow = DispatcherProvider.asReadOnly(this.filterState)

        val prefs: SharedPreferences = settingsRepo.getSettingsPrefs()
        val noStarred = EmptySetHolder.EMPTY
        // The EmptySetHolder.EMPTY default covers a missing key, and the null check covers a null
        // lookup result. A stored set is passed through CollectionUtils.toSet before it is held.
        val initialStarred = prefs.getStringSet("starred_servers", noStarred)
        val starredSet = if (initialStarred != null) {
            CollectionUtils.toSet(initialStarred)
        } else {
            noStarred
        }
        this.starredServers = MutableStateFactory.create(starredSet)
        this.starredServersFlow = DispatcherProvider.asReadOnly(this.starredServers)

        this.serversState = serverListRepo.getSnapshot()
        this.serversFlow = serverListRepo.getPolling()
        this.preferencesFlow = settingsRepo.getLoadPrefsFlow()
        this.featureEnabled = featureFlags.isEnabled()

        // filteredServers combined flow
        val networkChoiceFlow = PairedFlow(
            settingsRepo.getChoiceChangesFlow(),
            networkInfoMonitor.getState(),
            NetworkChoiceTransform(3, null),
            1
        )
        // Joins five inputs through FilteredServersTransform, which receives this view model. The
        // last input pairs settings choice changes with network state.
        val filterFlowCombined = CombinedFlows(
            8,
            arrayOf<Flow<*>>(
                vm.uiState,
                connectionRepo.selectedServer(),
                connectionRepo.currentServer(),
                serverListRepo.getSnapshot(),
                networkChoiceFlow
            ),
            FilteredServersTransform(this, null)
        )
        // Starts as null until the combination first emits. Until then, handleRing falls back to
        // connectController.selectServer.
        this.filteredServers = DispatcherProvider.stateIn(
            filterFlowCombined,
            AdContainer.scope(vm),
            SharingTimeout(5000L, Long.MAX_VALUE),
            null
        )

        DispatcherProvider.stateIn(
            CombinedFlows(10, settingsRepo.getChoiceChangesFlow(), this),
            AdContainer.scope(vm),
            SharedDefaults.zeroOffsetRange,
            settingsRepo.getDefaultChoice()
        )

        this.ringState = MutableStateFactory.create(null)
        this.ringStateFlow = DispatcherProvider.asReadOnly(this.ringState)

        this.eventChannel = BuiltinSerializers.createShared(0, 1, null, 5)
        this.eventFlow = DispatcherProvider.asReadOnlyEvents(this.eventChannel)

        this.throttle = PollThrottle(0, 0L, 3, null)

        // A null first application locale falls back to the device default.
        val localeCandidate = CountryNames.applicationLocales().get(0)
        val initialLocale = localeCandidate ?: Locale.getDefault()
        this.localeState = MutableStateFactory.create(initialLocale)

        // displayedServers: server sources, settings sources, search, filter and starred set
        val serverSources = CombinedFlows(
            7,
            arrayOf<Flow<*>>(
                vm.uiState,
                serverListRepo.getSnapshot(),
                networkInfoMonitor.getState(),
                serviceRepository.servers()
            ),
            QuadTransform(5, null, 0)
        )
        val settingsSources = CombinedFlows(
            7,
            arrayOf<Flow<*>>(
                serviceRepository.metadata(),
                vm.localeState,
                settingsRepo.getLoadPrefsFlow(),
                accountRepo.userInfo()
            ),
            QuadTransform(5, null, 1)
        )
        val displayedCombinedFlow = CombinedFlows(
            8,
            arrayOf<Flow<*>>(
                serverSources,
                vm.searchQuery,
                vm.filterState,
                vm.starredServers,
                settingsSources
            ),
            DisplayedServersTransform(this, null)
        )
        val noServers = EmptyListHolder.EMPTY
        // Until the combined flow first emits, collectors see a FilterState with empty lists in
        // its three list slots and ServerRegion.LEAST_BUSY.
        this.displayedServers = DispatcherProvider.stateIn(
            displayedCombinedFlow,
            AdContainer.scope(vm),
            SharingTimeout(5000L, Long.MAX_VALUE),
            FilterState(noServers, noServers, noServers, 0, null, null, ServerRegion.LEAST_BUSY, false, false, false)
        )

        this.networkState = networkInfoMonitor.getState()
        this.protocolState = connectionRepo.protocol()
        this.languageFlow = DispatcherProvider.asReadOnly(settingsRepo.getInviteOfferFlow())
        this.loadingState = MutableStateFactory.create(false)
        this.loadingFlow = DispatcherProvider.asReadOnly(this.loadingState)
        this.errorMessageState = MutableStateFactory.create(null)
        this.errorMessageFlow = DispatcherProvider.asReadOnly(this.errorMessageState)
        this.showDialogState = MutableStateFactory.create(false)
        this.showDialogFlow = DispatcherProvider.asReadOnly(this.showDialogState)

        // A non-null server response takes priority. Otherwise the repository's current list is
        // used, and the cast throws if that value is null.
        val polledValue = serviceRepository.serverListResponse().value as ServerListResponse?
        val seedServers = if (polledValue != null) {
            polledValue.servers
        } else {
            serviceRepository.servers().value as List<*>
        }
        val seedListState = ListState(seedServers, null, 5)
        // Written before the launches and loadServers, so they start from the seeded list rather
        // than the placeholder created above.
        this.uiState.updateState(null, seedListState)

        // Each launch runs ViewModelAction with a different selector number. Selector 4 is
        // launched from loadServers instead.
        CoroutineLauncher.launch(AdContainer.scope(vm), null, null, ViewModelAction(vm, null, 0), 3)

        CoroutineLauncher.launch(AdContainer.scope(vm), null, null, ViewModelAction(vm, null, 1), 3)

        // Runs synchronously between the launches, with forcePolled false, so a cached list can be
        // republished without loading.
        this.loadServers(forcePolled = false)

        CoroutineLauncher.launch(AdContainer.scope(vm), null, null, ViewModelAction(vm, null, 5), 3)

        CoroutineLauncher.launch(AdContainer.scope(vm), null, null, ViewModelAction(vm, null, 2), 3)

        CoroutineLauncher.launch(AdContainer.scope(vm), null, null, ViewModelAction(vm, null, 3), 3)
    }

    /**
     * Returns without reconnecting only when the same server with the same stealth setting is
     * already selected and the connection is up or an attempt is running. Every other case calls
     * connect with source "list", including no current selection. For example, the same server
     * while DOWN and not attempting is connected again.
     */
    fun selectServer(server: VpnServer) {
        val current = connectionRepo.selectedServer().value as VpnServer?
        if (current != null) {
            if (current.isSameServer(server)) {
                if (current.hasStealth() == server.hasStealth()) {
                    if (connectionRepo.state().value != ConnectionState.DOWN || connectController.getAttempting().value as Boolean) {
                        return
                    }
                }
            }
        }
        connectController.connect(server, "list", null)
    }

    /**
     * Skips while a load is in progress. When the account is active, the connection is DOWN and no
     * response has been polled, a non-forced call with a non-empty list and a load mode other than
     * SNAPSHOT just republishes that list. Otherwise uiState is marked as loading and a job is
     * launched: ViewModelAction selector 4 inside that branch, or VpnConnectionCollector with
     * forcePolled in the outer else.
     */
    fun loadServers(forcePolled: Boolean) {
        val uiSt = uiState.value
        if (uiSt.isLoading) {
            return
        }
        if (accountRepo.isActive() &&
            connectionRepo.state().value == ConnectionState.DOWN &&
            serviceRepository.serverListResponse().value == null
        ) {
            val serverList = serviceRepository.servers().value as List<*>
            if (!forcePolled &&
                serverList.isNotEmpty() &&
                serviceRepository.loadMode() != LoadMode.SNAPSHOT
            ) {
                uiState.updateState(null, ListState(serverList, null, 5))
                return
            } else {
                // Retry until the state update is applied atomically
                while (true) {
                    val slotVal = uiState.value
                    val newState = ListState.loading(slotVal)
                    // ListState.loading derives from the value just read. compareAndSet succeeds
                    // only if no other writer replaced that value in between, so a concurrent
                    // update is never overwritten.
                    val success = uiState.compareAndSet(slotVal, newState)
                    if (success) break
                }
                CoroutineLauncher.launch(
                    AdContainer.scope(this),
                    null,
                    null,
                    ViewModelAction(this, null, 4),
                    3
                )
                return
            }
        } else {
            // Retry until the state update is applied atomically
            while (true) {
                val slotVal = uiState.value
                val newState = ListState.loading(slotVal)
                val success = uiState.compareAndSet(slotVal, newState)
                if (success) break
            }
            CoroutineLauncher.launch(
                AdContainer.scope(this),
                null,
                null,
                VpnConnectionCollector(this, forcePolled, null, 3),
                3
            )
        }
    }

    fun setFilter(filter: ServerFilter) {
        if (filter != filterState.value) {
            // Locale.ROOT keeps the logged name independent of the device locale, so ALL is always
            // sent as "all".
            val analyticsName = filter.name.lowercase(Locale.ROOT)
            val bundle: Bundle = BundleFactory.bundleOf("filter", analyticsName)
            // Analytics is logged only when the filter actually changes. A failing log call is
            // swallowed so it cannot block the state update below.
            try {
                analytics.logEvent(bundle, "server_filter")
            } catch (e: Exception) {
            }
        }
        filterState.updateState(null, filter)
    }

    /**
     * While connected or attempting, a ring cancels with reason "ring". Otherwise it prefers the
     * current filteredServers choice, then asks the controller to pick from uiState's servers. It
     * connects with that choice's lowercased reason name as the label, or falls back to
     * quickConnect when neither gives a choice.
     */
    fun handleRing() {
        val currentConn = connectionRepo.state().value
        if (currentConn != ConnectionState.DOWN || connectController.getAttempting().value as Boolean) {
            connectController.cancelAttempt("ring")
            return
        }
        var selection = filteredServers.state.value as ServerChoice?
        if (selection == null) {
            selection = connectController.selectServer(uiState.value.servers)
        }
        if (selection != null) {
            val server = selection.server()
            val analyticsName = selection.reason().name.lowercase(Locale.ROOT)
            connectController.connect(server, "ring", analyticsName)
            return
        }
        connectController.quickConnect("ring")
    }

    fun toggleStarred(server: VpnServer) {
        val current = CollectionUtils.toMutableSet(starredServers.value)
        // add returns false when the name is already present, so that name is removed instead:
        // starring the same server twice leaves it unstarred.
        if (!current.add(server.name)) {
            current.remove(server.name)
        }
        val prefs: SharedPreferences = settingsRepo.getSettingsPrefs()
        val editor = prefs.edit()
        editor.putStringSet("starred_servers", CollectionUtils.toSet(current))
        // apply writes to disk asynchronously. The in-memory state is updated right after, without
        // waiting for the write.
        editor.apply()
        starredServers.updateState(null, current)
    }
}
