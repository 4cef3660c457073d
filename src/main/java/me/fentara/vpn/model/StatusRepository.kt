package me.fentara.vpn.model

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.core.content.edit
import java.io.BufferedReader
import java.io.StringReader
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.fentara.vpn.GetGeoLocationResult
import me.fentara.vpn.MembershipInfoResult
import me.fentara.vpn.VPNSApi
import me.fentara.vpn.util.Analytics
import me.fentara.vpn.util.WgTunnel
import org.amnezia.awg.backend.Backend
import org.amnezia.awg.backend.BackendException
import org.amnezia.awg.backend.GoBackend
import org.amnezia.awg.backend.Tunnel
import org.amnezia.awg.config.Config

/**
 * State of the VPN connection: the tunnel, the server it runs to, the public IP and location the
 * API sees, and one-off messages for the screen. Brings the WireGuard tunnel up and down through
 * the tunnel backend.
 */
@Singleton
class StatusRepository @Inject constructor(
    private val application: Application,
    private val credentialsRepository: CredentialsRepository,
    private val preferenceRepository: PreferenceRepository,
    private val api: VPNSApi,
    private val analytics: Analytics,
) {
    private val _tunnelState = MutableStateFlow(TunnelState.DOWN)
    val tunnelState: StateFlow<TunnelState> = _tunnelState.asStateFlow()

    private val _geoLocationResult = MutableStateFlow<GetGeoLocationResult>(GetGeoLocationResult.NotLoaded)
    val geoLocationResult: StateFlow<GetGeoLocationResult> = _geoLocationResult.asStateFlow()

    private val _connectedServer = MutableStateFlow<VPNSWGInstance?>(null)
    val connectedServer: StateFlow<VPNSWGInstance?> = _connectedServer.asStateFlow()

    /** How the tunnel carries traffic while it is up: "stealth" or "udp"; null while down. */
    private val _transport = MutableStateFlow<String?>(null)
    val transport: StateFlow<String?> = _transport.asStateFlow()

    /** A message for the user, kept until [clearMessage]. */
    private val _messages = MutableStateFlow<String?>(null)
    val messages: StateFlow<String?> = _messages.asStateFlow()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val backend: Backend by lazy { GoBackend(application) }

    @Volatile
    private var tunnel: WgTunnel? = null

    /** When the running tunnel came up (wall clock), for the connected time of a disconnect. */
    @Volatile
    private var connectedAt: Long? = null

    fun connectionState(): StateFlow<TunnelState> = tunnelState

    fun clearMessage() {
        _messages.value = null
    }

    /** Shows [message] to the user, kept until [clearMessage]. */
    fun showError(message: String) {
        _messages.value = message
    }

    /** Reports a connect that could not start; [notify] also shows [message] to the user. */
    fun reportFailure(server: VPNSWGInstance, message: String, notify: Boolean) {
        Log.w(TAG, "Cannot connect to ${server.name}: $message")
        analytics.connectFailed(server, message)
        if (notify) {
            _messages.value = "Could not connect to ${server.name}: $message"
        }
    }

    /**
     * Brings the tunnel up to [server] with the account's [wgPrivateKey]. The state is CONNECTING
     * when this returns; the tunnel comes up (or fails) in the background.
     */
    fun startConnection(server: VPNSWGInstance, wgPrivateKey: String, freshListRetry: Boolean) {
        _tunnelState.value = TunnelState.CONNECTING
        _connectedServer.value = server
        scope.launch { connectTunnel(server, wgPrivateKey) }
    }

    private suspend fun connectTunnel(server: VPNSWGInstance, wgPrivateKey: String) {
        val started = System.currentTimeMillis()
        val previous = tunnel
        val current = newTunnel()
        tunnel = current
        // A tunnel still up (another server) goes down first.
        previous?.let { disconnectTunnel(it) }
        try {
            val config = buildConfig(wgPrivateKey, server)
            // Saved before the tunnel comes up, and the failure path does not remove it.
            preferenceRepository.lastConnectedServer = server
            backend.setState(current, Tunnel.State.UP, config)
            if (tunnel !== current) {
                // Disconnected or replaced while coming up: this tunnel goes back down.
                disconnectTunnel(current)
                return
            }
            connectedAt = System.currentTimeMillis()
            _transport.value = if (server.stealth) "stealth" else "udp"
            analytics.connectVerified(server, 1, System.currentTimeMillis() - started)
            refreshGeoLocation()
        } catch (e: Exception) {
            Log.e(TAG, "Exception when connecting to WireGuard", e)
            // Undo what was set, so a failed attempt leaves no tunnel or server selected.
            tunnel = null
            _connectedServer.value = null
            _tunnelState.value = TunnelState.DOWN
            val reason = if (e is BackendException) "backend:${e.reason.name}" else (e.message ?: e.javaClass.simpleName)
            _messages.value = "Could not connect to ${server.name}:\n$reason"
            analytics.connectFailed(server, reason)
        }
    }

    /** A tunnel whose state changes count only while it is the current one. */
    private fun newTunnel(): WgTunnel {
        lateinit var created: WgTunnel
        created = WgTunnel { state -> if (tunnel === created) onTunnelState(state) }
        return created
    }

    private fun onTunnelState(state: Tunnel.State) {
        when (state) {
            Tunnel.State.UP -> _tunnelState.value = TunnelState.UP
            Tunnel.State.DOWN -> {
                _tunnelState.value = TunnelState.DOWN
                _transport.value = null
            }
            Tunnel.State.TOGGLE -> {}
        }
    }

    /** The wg-quick configuration of the tunnel to [server]. */
    fun buildConfig(wgPrivateKey: String, server: VPNSWGInstance): Config {
        val text = StringBuilder()
            .append("[Interface]\n")
            .append("PrivateKey = ").append(wgPrivateKey).append('\n')
            .append("Address = ").append(listOfNotNull(server.wgMyIP, server.wgMyIP6).joinToString(", ")).append('\n')
            .append("DNS = ").append(listOfNotNull(server.dns1, server.dns2).joinToString(", ")).append('\n')
        // AmneziaWG obfuscation values (Jc, Jmin, S1, H1 ...), given as key=value pairs.
        server.stealthParams?.split(',', ';', '\n')?.map { it.trim() }?.filter { it.contains('=') }?.forEach {
            text.append(it.substringBefore('=').trim()).append(" = ").append(it.substringAfter('=').trim()).append('\n')
        }
        text.append("[Peer]\n")
            .append("PublicKey = ").append(server.wgPublicKey).append('\n')
            .append("Endpoint = ").append(server.host).append(':').append(server.port).append('\n')
            .append("AllowedIPs = ").append(if (preferenceRepository.allowLan) ROUTES_EXCEPT_LAN else ALL_ROUTES).append('\n')
            .append("PersistentKeepalive = 25\n")
        return Config.parse(BufferedReader(StringReader(text.toString())))
    }

    /** Takes the tunnel down; [source] tells analytics what asked for it. */
    suspend fun disconnect(source: String) {
        val server = _connectedServer.value
        val connectedMs = connectedAt?.let { System.currentTimeMillis() - it }
        analytics.disconnected(server, source, connectedMs)
        connectedAt = null
        withContext(Dispatchers.IO) {
            // With no current tunnel, a fresh one still lets the backend be asked to go DOWN.
            disconnectTunnel(tunnel ?: newTunnel())
        }
        tunnel = null
        // Skipped when already DOWN, so a repeated disconnect does not notify twice.
        if (_tunnelState.value != TunnelState.DOWN || _connectedServer.value != null) {
            _connectedServer.value = null
            _tunnelState.value = TunnelState.DOWN
            _transport.value = null
        }
        scope.launch { refreshGeoLocation() }
    }

    private fun disconnectTunnel(tunnel: WgTunnel) {
        // Failures are logged and swallowed; the state goes DOWN either way.
        try {
            backend.setState(tunnel, Tunnel.State.DOWN, null)
        } catch (e: Exception) {
            Log.e(TAG, "Exception when disconnecting", e)
        }
    }

    /**
     * Adopts a tunnel of this app that is already running (the app was restarted while it stayed
     * up), then refreshes the public IP and location.
     */
    suspend fun refresh() {
        try {
            if (tunnel == null && backend.runningTunnelNames.contains(WgTunnel.NAME)) {
                Log.i(TAG, "Tunnel ${WgTunnel.NAME} already running, adopting it")
                tunnel = newTunnel()
                // The last server is restored before the state goes UP, so observers of UP see it.
                _connectedServer.value = preferenceRepository.lastConnectedServer
                _tunnelState.value = TunnelState.UP
            }
        } catch (e: Exception) {
            Log.e(TAG, "Cannot query backend state", e)
        }
        refreshGeoLocation()
    }

    /** Asks the API which public IP and country it sees (query/geolocation.json). */
    suspend fun refreshGeoLocation() {
        _geoLocationResult.value = GetGeoLocationResult.Refreshing
        _geoLocationResult.value = withContext(Dispatchers.IO) {
            try {
                val json = api.client.get("query/geolocation.json").data
                GetGeoLocationResult.GeoLocationData(
                    json.getInt("status"),
                    json.getString("country"),
                    json.getString("ip"),
                    json.getInt("secure"),
                )
            } catch (e: Exception) {
                Log.w(TAG, "geolocation: ${e.message}")
                GetGeoLocationResult.NetworkError
            }
        }
    }

    /**
     * Plan and days left of the account. When the API cannot answer, the last status stored for
     * the same user is served, marked cached; wrong credentials never fall back.
     */
    fun fetchMembershipInfo(): MembershipInfoResult {
        val username = credentialsRepository.username
        val result = api.getMembershipInfos(username, credentialsRepository.password)
        val prefs = application.getSharedPreferences(MEMBERSHIP_FILE, Context.MODE_PRIVATE)
        return when (result) {
            is MembershipInfoResult.MembershipInfo -> {
                // Stored with the username so the fallback below can tell whose status it is.
                prefs.edit {
                    putString("username", username)
                    putString("membership", result.membership)
                    putString("daysLeft", result.daysLeft)
                }
                result
            }
            MembershipInfoResult.IncorrectUsernameOrPassword -> result
            else -> {
                val membership = prefs.getString("membership", null)
                val daysLeft = prefs.getString("daysLeft", null)
                if (prefs.getString("username", null) == username && membership != null && daysLeft != null) {
                    Log.i(TAG, "Membership API unreachable, serving cached status")
                    MembershipInfoResult.MembershipInfo(daysLeft, membership, cached = true)
                } else {
                    result
                }
            }
        }
    }

    companion object {
        private const val TAG = "StatusRepository"
        private const val MEMBERSHIP_FILE = "membership"
        private const val ALL_ROUTES = "0.0.0.0/0, ::/0"

        /** Every address except the private (LAN) ranges, so local devices stay reachable. */
        private const val ROUTES_EXCEPT_LAN =
            "0.0.0.0/5, 8.0.0.0/7, 11.0.0.0/8, 12.0.0.0/6, 16.0.0.0/4, 32.0.0.0/3, 64.0.0.0/2, " +
                "128.0.0.0/3, 160.0.0.0/5, 168.0.0.0/6, 172.0.0.0/12, 172.32.0.0/11, 172.64.0.0/10, " +
                "172.128.0.0/9, 173.0.0.0/8, 174.0.0.0/7, 176.0.0.0/4, 192.0.0.0/9, 192.128.0.0/11, " +
                "192.160.0.0/13, 192.169.0.0/16, 192.170.0.0/15, 192.172.0.0/14, 192.176.0.0/12, " +
                "192.192.0.0/10, 193.0.0.0/8, 194.0.0.0/7, 196.0.0.0/6, 200.0.0.0/5, 208.0.0.0/4, ::/0"
    }
}
