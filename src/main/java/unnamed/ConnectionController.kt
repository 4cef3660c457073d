package unnamed

import me.fentara.vpn.model.ServiceRepository
import me.fentara.vpn.model.VpnServer
import java.util.Locale

/**
 * Starts VPN connections and picks a server for them (favourite, last
 * connected, nearest by country, then a random one). One-off events for the
 * screens go out through [getEvents].
 */
class ConnectionController(
    private val service: ServiceRepository,
    private val status: StatusRepository,
    private val preferences: PreferenceRepository,
    private val credentials: Credentials,
    private val freeMode: FreeModeController,
    private val analytics: Analytics,
    private val scope: CoroutineScope,
) {
    private val _events = SharedFlows.mutable(4, 5, null)
    private val events = ReadOnlyEventFlow(_events as SharedEventFlow)
    /**
     * Random picks are remembered per key ("any" or "country:<code>"), so repeated picks return
     * the same server while it stays listed. Access is synchronized on this map.
     */
    private val picks = HashMap<String, VpnServer>()

    /**
     * [s] and [s1] go into the analytics event as source and target kind.
     * Returns whether a connect was actually started.
     */
    fun connect(e1: VpnServer, s: String?, s1: String?): Boolean
    {
        // When canConnect refuses, it has already emitted a login or paywall event.
        if (!canConnect())
        {
            return false
        }

        val bundle = this.analytics.serverParams(e1)
        bundle.putString("source", s)

        if (s1 != null)
        {
            bundle.putString("target_kind", s1)
        }

        // A failing analytics call is swallowed, so logging never stops a connect.
        try
        {
            this.analytics.logEvent("vpn_connect_started", bundle)
        }
        catch (ex: Exception)
        {
        }

        // prepare runs on the caller's thread before the connect coroutine is launched.
        this.service.prepare(e1)
        Coroutines.launch(this.scope, null, ConnectCoroutine(this, e1, null), 3)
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
            val result = this.service.loadServers(false)

            if (result is MembershipExpired)
            {
                this.freeMode.onOutOfMinutes()
                this._events.tryEmit(ConnectionEvent.ShowPaywall)
                return
            }
        }

        this.service.connect(e1)

        // The tunnel state is read after service.connect returns.
        if (this.freeMode.isFreeAccount() && this.status.tunnelState().getValue() == TunnelState.DOWN)
        {
            this.freeMode.scheduleStop()
        }
    }

    fun connectToCountry(s: String?)
    {
        Coroutines.launch(this.scope, null, CountryCoroutine(this, s, null), 3)
    }

    fun getEvents(): EventStream
    {
        return this.events
    }

    fun hasCredentials(): Boolean
    {
        // Both user name and password must be non-empty.
        return this.credentials.userName().length > 0 && this.credentials.password().length > 0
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
                this.status.showError("Could not start your free session:\n" + gc.reason() + ".")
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

    fun connectToServerId(s: String?)
    {
        if (!canConnect())
        {
            return
        }

        Coroutines.launch(this.scope, null, ServerIdCoroutine(this, s, null), 3)
    }

    suspend fun fetchAndPickServer(): ServerPick?
    {
        // Any load result other than ServerListSuccess counts as an empty list, which gives null.
        val result = (this.service.loadServers(false) as? ServerListSuccess)?.servers
        return this.pickServer(result ?: emptyList())
    }

    fun isConnectedOrInProgress(): Boolean
    {
        // When the tunnel is not down and a server is known, the connect is issued again with
        // source "settings". Otherwise the method returns false, as it also does when canConnect
        // refuses.
        if (this.status.tunnelState().getValue() != TunnelState.DOWN)
        {
            val value = this.status.connectedServer().getValue() as VpnServer?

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

        val e1 = this.preferences.getServer("favoriteServer")
        // A stored favourite counts only if the current list still has it, matched by sameAs.
        val e2 = if (e1 != null) list.firstOrNull { it.sameAs(e1) } else null

        if (e2 != null)
        {
            return ServerPick(e2, ServerPick.Reason.FAVORITE)
        }

        val e3 = this.preferences.getServer("lastConnectedServer")
        val e4 = if (e3 != null) list.firstOrNull { it.sameAs(e3) } else null

        if (e4 != null)
        {
            return ServerPick(e4, ServerPick.Reason.LAST_USED)
        }

        var s: String? = null
        val value = this.status.location().getValue()
        val sp = value as? SystemRouteState
        // A country code is used only when the location is a SystemRouteState with state 2.
        val s2 = (if (sp != null && sp.state == 2) sp else null)?.countryCode

        if (s2 != null)
        {
            // Both sides are lowercased with Locale.ROOT, so "DE" and "de" match on any device
            // locale.
            s = s2.lowercase(Locale.ROOT)
        }

        if (s != null)
        {
            val list1 = ArrayList<VpnServer>()
            for (o in list)
            {
                val s1 = o.countryCode().lowercase(Locale.ROOT)
                if (s1 == s)
                {
                    list1.add(o)
                }
            }

            if (list1.isNotEmpty())
            {
                // Each country has its own cache key, e.g. "country:de".
                return ServerPick(pickCachedServer("country:$s", list1), ServerPick.Reason.NEAREST)
            }
        }

        return ServerPick(pickCachedServer("any", list), ServerPick.Reason.RANDOM)
    }

    // ===== Picking logic =====

    fun pickCachedServer(s: String, list: List<VpnServer>): VpnServer
    {
        val e1: VpnServer

        synchronized(this.picks)
        {
            val e = this.picks[s]

            if (e != null)
            {
                // A cached pick is reused only if it is still in the list. Otherwise a new random
                // pick replaces it. random() throws on an empty list; pickServer only calls this
                // with a non-empty one.
                if (list.any { it.sameAs(e) })
                {
                    return e
                }
            }

            e1 = list.random()

            this.picks[s] = e1
        }
        return e1
    }

    private companion object
    {
        const val TAG = "ConnectionController"
    }
}
