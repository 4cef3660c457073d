package unnamed

import me.fentara.vpn.FetchServiceResult
import me.fentara.vpn.GetGeoLocationResult
import me.fentara.vpn.model.CredentialsRepository
import me.fentara.vpn.model.ServiceRepository
import me.fentara.vpn.model.TunnelState
import me.fentara.vpn.model.VpnServer
import me.fentara.vpn.util.Analytics
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Starts VPN connections and picks a server for them (favourite, last
 * connected, nearest by country, then a random one). One-off events for the
 * screens go out through [getEvents].
 */
@Singleton
class ConnectionController @Inject constructor(
    private val service: ServiceRepository,
    private val status: StatusRepository,
    private val preferences: PreferenceRepository,
    private val credentials: CredentialsRepository,
    private val freeMode: FreeMode,
    private val analytics: Analytics,
    private val scope: CoroutineScope,
) {
    private val _events = MutableSharedFlow<ConnectionEvent>(extraBufferCapacity = 4)
    private val events = _events.asSharedFlow()
    /**
     * Random picks are remembered per key ("any" or "country:<code>"), so repeated picks return
     * the same server while it stays listed. Access is synchronized on this map.
     */
    private val picks = HashMap<String, VpnServer>()

    /**
     * [source] and [targetKind] go into the analytics event as source and target kind.
     * Returns whether a connect was actually started.
     */
    fun connect(server: VpnServer, source: String?, targetKind: String?): Boolean
    {
        // When canConnect refuses, it has already emitted a login or paywall event.
        if (!canConnect())
        {
            return false
        }

        // A failing analytics call is swallowed, so logging never stops a connect.
        this.analytics.connectStarted(server, source, targetKind)

        // The server is recorded as recently used on the caller's thread, before the connect
        // coroutine is launched.
        this.service.addRecent(server)
        this.scope.launch { connectWithFreeCheck(server) }
        return true
    }

    /**
     * For free accounts the server list is loaded first; when it reports an
     * expired membership, the paywall event is sent instead of connecting.
     * A free session that ends up down afterwards gets its stop scheduled.
     */
    suspend fun connectWithFreeCheck(e1: VpnServer)
    {
        if (this.freeMode.isFreeAccount())
        {
            val result = this.service.fetchServices(false)

            if (result is FetchServiceResult.RenewMembership)
            {
                this.freeMode.onOutOfMinutes()
                this._events.tryEmit(ConnectionEvent.ShowPaywall)
                return
            }
        }

        this.service.connect(e1)

        // The tunnel state is read after service.connect returns.
        if (this.freeMode.isFreeAccount() && this.status.tunnelState.value == TunnelState.DOWN)
        {
            this.freeMode.scheduleStop()
        }
    }

    fun connectToCountry(countryCode: String?)
    {
        this.scope.launch {
            // The servers of that country, picked as the nearest ones are.
            val list = (this@ConnectionController.service.fetchServices(false) as? FetchServiceResult.Configs)?.services.orEmpty()
                .filter { it.countryCode.equals(countryCode, ignoreCase = true) }
            if (list.isNotEmpty()) {
                connect(pickCachedServer("country:" + countryCode?.lowercase(Locale.ROOT), list), "country", "country")
            }
        }
    }

    fun getEvents(): SharedFlow<ConnectionEvent>
    {
        return this.events
    }

    fun hasCredentials(): Boolean
    {
        // Both user name and password must be non-empty.
        return this.credentials.username.length > 0 && this.credentials.password.length > 0
    }

    /**
     * Starts a free session for free accounts. Returns whether the screen may
     * proceed; otherwise an event is sent or an error is shown.
     */
    suspend fun startFreeMode(): Boolean
    {
        if (!this.freeMode.isFreeAccount())
        {
            return true
        }

        val gc = this.freeMode.startSession()

        return when (gc)
        {
            FreeSessionResult.Started -> true

            FreeSessionResult.Exhausted ->
            {
                this._events.tryEmit(ConnectionEvent.ShowPaywall)
                false
            }

            FreeSessionResult.NotLoggedIn ->
            {
                this._events.tryEmit(ConnectionEvent.ShowLogin)
                false
            }

            is FreeSessionResult.Failed ->
            {
                this.status.showError("Could not start your free session:\n" + gc.reason + ".")
                false
            }
        }
    }

    fun canConnect(): Boolean
    {
        // Credentials are checked first, so a user with no login sees the login screen even when
        // free time has run out.
        if (!hasCredentials())
        {
            this._events.tryEmit(ConnectionEvent.ShowLogin)
            return false
        }

        if (!this.freeMode.hasTimeLeft())
        {
            this.freeMode.markExpired()
            this._events.tryEmit(ConnectionEvent.ShowPaywall)
            return false
        }

        return true
    }

    fun connectToServerId(serverId: String?)
    {
        if (!canConnect())
        {
            return
        }

        this.scope.launch {
            // The server with that name in the current list.
            val server = (this@ConnectionController.service.fetchServices(false) as? FetchServiceResult.Configs)?.services
                ?.firstOrNull { it.name == serverId }
            if (server != null) {
                connectWithFreeCheck(server)
            }
        }
    }

    suspend fun fetchAndPickServer(): ServerPick?
    {
        // Any load result other than Configs counts as an empty list, which gives null.
        val result = (this.service.fetchServices(false) as? FetchServiceResult.Configs)?.services
        return this.pickServer(result ?: emptyList())
    }

    fun isConnectedOrInProgress(): Boolean
    {
        // When the tunnel is not down and a server is known, the connect is issued again with
        // source "settings". Otherwise the method returns false, as it also does when canConnect
        // refuses.
        if (this.status.tunnelState.value != TunnelState.DOWN)
        {
            val value = this.status.connectedServer.value

            if (value != null)
            {
                return connect(value, "settings", null)
            }
        }

        return false
    }

    fun pickServer(list: List<VpnServer>): ServerPick?
    {
        if (list.isEmpty())
        {
            return null
        }

        val favorite = this.preferences.loadServer("favoriteServer")
        // A stored favourite counts only if the current list still has it, matched by sameAs.
        val listedFavorite = if (favorite != null) list.firstOrNull { it.sameAs(favorite) } else null

        if (listedFavorite != null)
        {
            return ServerPick(listedFavorite, ServerPick.Reason.FAVORITE)
        }

        val lastConnected = this.preferences.loadServer("lastConnectedServer")
        val listedLastConnected = if (lastConnected != null) list.firstOrNull { it.sameAs(lastConnected) } else null

        if (listedLastConnected != null)
        {
            return ServerPick(listedLastConnected, ServerPick.Reason.LAST_USED)
        }

        var country: String? = null
        val value = this.status.geoLocationResult.value
        val location = value as? GetGeoLocationResult.GeoLocationData
        // A country code is used only when the location is a loaded one with state 2 (the
        // device's own, not secured by a tunnel).
        val locationCountry = (if (location != null && location.secure == 2) location else null)?.countryCode

        if (locationCountry != null)
        {
            // Both sides are lowercased with Locale.ROOT, so "DE" and "de" match on any device
            // locale.
            country = locationCountry.lowercase(Locale.ROOT)
        }

        if (country != null)
        {
            val countryServers = ArrayList<VpnServer>()
            for (server in list)
            {
                val serverCountry = server.countryCode.lowercase(Locale.ROOT)
                if (serverCountry == country)
                {
                    countryServers.add(server)
                }
            }

            if (countryServers.isNotEmpty())
            {
                // Each country has its own cache key, e.g. "country:de".
                return ServerPick(pickCachedServer("country:$country", countryServers), ServerPick.Reason.NEAREST)
            }
        }

        return ServerPick(pickCachedServer("any", list), ServerPick.Reason.RANDOM)
    }

    // ===== Picking logic =====

    fun pickCachedServer(key: String, list: List<VpnServer>): VpnServer
    {
        val picked: VpnServer

        synchronized(this.picks)
        {
            val cached = this.picks[key]

            if (cached != null)
            {
                // A cached pick is reused only if it is still in the list. Otherwise a new random
                // pick replaces it. random() throws on an empty list; pickServer only calls this
                // with a non-empty one.
                if (list.any { it.sameAs(cached) })
                {
                    return cached
                }
            }

            picked = list.random()

            this.picks[key] = picked
        }
        return picked
    }

    /**
     * Names must always match. Hosts are compared only when both entries are complete, so a
     * summary-built entry matches any server with the same name.
     */
    private fun VpnServer.sameAs(other: VpnServer): Boolean =
        name == other.name && (host == other.host || isIncomplete || other.isIncomplete)

    private companion object
    {
        const val TAG = "ConnectionController"
    }
}

/** One-off events for the screens: the login or the paywall is to be shown. */
sealed class ConnectionEvent {
    object ShowLogin : ConnectionEvent()
    object ShowPaywall : ConnectionEvent()
}

/** A picked server and why it was picked. */
data class ServerPick(val server: VpnServer, val reason: Reason) {
    enum class Reason { FAVORITE, LAST_USED, NEAREST, RANDOM }
}
