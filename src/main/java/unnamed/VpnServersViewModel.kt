/*
 * A view model for the server screen that exposes settings, status, server-load and server flows
 * from the repositories, plus a device check made once at construction. Its own mutableState is
 * seeded from preferences and repository values at construction, and setConnectChoice changes it
 * by writing preferences first and then swapping the state atomically. The busy flag is a separate
 * state flow. init starts a coroutine in the view model scope, receiving this view model, after
 * every property above it has been initialized.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import kotlinx.coroutines.flow.StateFlow
import me.fentara.vpn.model.ServiceRepository

class VpnServersViewModel(
    val preferences: PreferenceRepository,
    val serviceRepository: ServiceRepository,
    val connectionController: ConnectionController,
    val analytics: AnalyticsReporter,
    val serverProvider: ServerProvider,
    serverLoads: ServerLoads,
    val deviceInfo: DeviceInfo,
    val application: Application?


) : BaseScope() {

    val settings = preferences.settingsFlow()

    /**
     * Evaluated once; a later change in the device's restriction is not seen.
     */
    val isUnrestrictedDevice = !deviceInfo.isRestricted()

    val status = preferences.statusFlow()

    val loads: StateFlow<*> = serverLoads.loadsFlow()

    // False on Fire TV, and on Android TV devices made by Amazon.
    val isNotAmazonTv = run {
        val context: Context = deviceInfo.context
        !(context.packageManager.hasSystemFeature("amazon.hardware.fire_tv") ||
            context.packageManager.hasSystemFeature("android.software.leanback") &&
            Build.MANUFACTURER.equals("Amazon", ignoreCase = true))
    }

    /**
     * The state is a snapshot taken at construction; a preference changed elsewhere appears only
     * when a method such as setConnectChoice rewrites the state.
     */
    val mutableState = run {
        val protocol = preferences.getProtocol()
        val autoConnect = preferences.isAutoConnect()
        val reconnectOnLaunch = preferences.getPreferences().getBoolean("reconnect_on_launch", false)
        val sound = preferences.getPreferences().getBoolean("sound", false)
        val killSwitch = preferences.isKillSwitch()
        val favoriteServer = preferences.getServer("favoriteServer")
        // servers falls back to EmptyList when no list has loaded, while allServers falls back to
        // the cached server flow.
        val servers = serviceRepository.serverListFlow().value?.servers ?: EmptyList
        val current = serviceRepository.serverListFlow().value
        val allServers = if (current != null) current.servers else serviceRepository.cachedServersFlow().value
        val connectChoice = preferences.getConnectChoice()
        val location = preferences.getSelectedLocation()
        FlowFactory.mutableStateFlow(
            ServerState(
                protocol, autoConnect, reconnectOnLaunch, sound, killSwitch, favoriteServer,
                servers, connectChoice, location, allServers
            )
        )
    }

    val state = FlowConverter.asStateFlow(mutableState)

    val servers = serverProvider.state

        val mutableBusy = FlowFactory.mutableStateFlow(false)

        val busy = FlowConverter.asStateFlow(mutableBusy)

        /**
         * Properties and init blocks run in declaration order, so mutableBusy and busy already
         * exist when the coroutine starts.
         */
        init {
            CoroutineLauncher.launch(ScopeExtensions.getViewModelScope(this), null, null, MultiStateCoroutine(this, null, 3), 3)
        }

        /**
         * Any choice other than SERVER clears a stored favorite server first, so the state built
         * below then carries a null favorite.
         */
        fun setConnectChoice(choice: ConnectChoice) {
            if (choice != ConnectChoice.SERVER && preferences.getServer("favoriteServer") != null)
                preferences.setFavoriteServer(null)

            preferences.setConnectChoice(choice)
            // compareAndSet retries when another thread replaced the value between the read and
            // the write, so a concurrent update is not overwritten. Only the favorite server and
            // the choice are supplied; copyWithDefaults fills in the rest.
            do {
                val value = mutableState.value
            } while (!mutableState.compareAndSet(
                    value,
                    ServerState.copyWithDefaults(
                        value, null, false, false, false, false,
                        preferences.getServer("favoriteServer"), null, choice, null, null, 863
                    )
                )
            )
        }

}
