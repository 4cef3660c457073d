/*
 * Fetches VLESS servers for the signed-in account, picks one and starts a VLESS connection through
 * the status monitor, and refreshes the server directory and its free verdicts. connectVless calls
 * the blocking fetchVless off the main thread, then keeps the parsed servers in vlessCache, keyed
 * to the account. That cache is reused only when the service cannot be reached. refreshDirectory
 * sets freeNames from the directory, and withFreeNames later lays those names over server rows
 * that carry no free flag of their own.
 */
package me.fentara.vpn.model

import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.FormBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.ApiClient
import unnamed.ApiError
import unnamed.ApiOk
import unnamed.ApiResult
import unnamed.AppLog
import unnamed.ConnectResult
import unnamed.ConnectionState
import unnamed.ConnectionStatusMonitor
import unnamed.Credentials
import unnamed.ListingMerger
import unnamed.ListingSource
import unnamed.NoCredentials
import unnamed.NoPlayPass
import unnamed.NoServerResponse
import unnamed.PlayPassApi
import unnamed.ServerDirectory
import unnamed.ServerErrorResponse
import unnamed.ServerListResponse
import unnamed.ServerResponse
import unnamed.ServerSummary
import unnamed.VlessError
import unnamed.VlessResult
import unnamed.VlessServer
import unnamed.VlessServers
import unnamed.VlessUnreachable
import unnamed.WebClient
import unnamed.jsonString
import unnamed.parseServerDirectory

/**
 * The VLESS and free-directory part of the B-version ServiceRepository, moved here unchanged.
 * It needs the B web client (AppWebApi as WebClient), FreeApi's fetchDirectory, a VLESS core and
 * server rows with protocol, id and free flags; the A server list (VPNSWGInstance) has none of
 * them, so nothing reaches this code and it stays out of the build (see out-of-build.txt).
 */
internal class ServiceRepositoryVless(
    private val credentialsRepository: Credentials,
    private val statusRepository: ConnectionStatusMonitor,
    private val freeApi: ApiClient,
    private val appWebApi: WebClient,
) {
    /**
     * Cache lifetime in seconds (6 hours). It is both the default when the server gives no expiry
     * and the upper limit on any expiry it gives.
     */
    private val VLESS_CACHE_SECONDS = 21600L

    /**
     * Set only by refreshDirectory and read by withFreeNames; null means no free verdict is known,
     * so rows are left alone.
     */
    @Volatile
    var freeNames: Set<String>? = null
        private set

    /**
     * Replaced by each successful fetch and cleared on NOT_PAID; read only when the service is
     * unreachable.
     */
    @Volatile
    private var vlessCache: VlessCache? = null

            /** Free is the directory's call — no rows or no free verdict at all means no free names. */
            fun freeNameSet(directory: List<ServerSummary>): Set<String>? {
                // For example, rows A(free=true), B(false) and C(null) give {A}. If every row is
                // null, the result is null rather than an empty set, so withFreeNames does not
                // mark every row as not free.
                if (directory.isEmpty() || directory.all { it.free == null }) return null
                return directory.filter { it.free == true }.map { it.name }.toSet()
            }

        /** Connects to a VLESS server, fetched for the account or, while the service is unreachable, still cached. */
        suspend fun connectVless(f: VpnServer, playPassActive: Boolean): ConnectResult {
            // An empty username fails at once, before any network call.
            val username = credentialsRepository.username()
            if (username.isEmpty()) {
                // The user sees the message only when Play Pass is not active.
                statusRepository.reportFailure(f, "please sign in again", !playPassActive)
                return ConnectResult.FAILED
            }
            val password = credentialsRepository.password()
            // The fetch blocks on I/O; runInterruptible lets a coroutine cancel interrupt the
            // waiting thread.
            val result = runInterruptible(Dispatchers.IO) { fetchVless(username, password) }
            val servers: List<VlessServer> = when (result) {
                is VlessServers -> {
                    // Converts the server's expiry to milliseconds, falling back to 21,600 s when
                    // it is 0. For example, expires_in 3600 gives 3,600,000 ms, and 86400 is cut
                    // to 21,600,000 ms by the minOf below. Elapsed realtime keeps the expiry
                    // immune to wall-clock changes.
                    val ttlMillis = (if (result.expiresIn <= 0L) VLESS_CACHE_SECONDS else result.expiresIn) * 1000L
                    vlessCache = VlessCache(
                        username,
                        result.servers,
                        SystemClock.elapsedRealtime() + minOf(ttlMillis, VLESS_CACHE_SECONDS * 1000L),
                    )
                    result.servers
                }

                // The cached list is served only to the same account and before it expires;
                // otherwise the connect fails with a network message.
                VlessUnreachable -> vlessCache
                    ?.takeIf { it.owner == username && SystemClock.elapsedRealtime() < it.validUntil }
                    ?.servers
                    ?: run {
                        statusRepository.reportFailure(f, "the server could not be reached. Check your internet connection", !playPassActive)
                        return ConnectResult.FAILED
                    }

                is VlessError -> {
                    // NOT_PAID drops the cache so a later outage cannot hand out servers the
                    // account lost. The message is never shown here, whatever the Play Pass state.
                    if (result.code == "NOT_PAID") {
                        vlessCache = null
                        statusRepository.reportFailure(f, "no VPN access right now", false)
                        return ConnectResult.NOT_PAID
                    }
                    // Unknown codes keep the raw code in the message, so it still reaches the
                    // user.
                    val message = when (result.code) {
                        "INCORRECT_CREDENTIALS" -> "your account could not be verified. Please sign in again"
                        "TRY_LATER" -> "the server is busy. Please try again in a minute"
                        "NOT_AVAILABLE" -> "this server is not available right now"
                        "RATE_LIMITED" -> "the server is busy. Please try again in a minute"
                        else -> "this server is not available right now (" + result.code + ")"
                    }
                    statusRepository.reportFailure(f, message, !playPassActive)
                    return ConnectResult.FAILED
                }
            }
            // Matches by server id first and only falls back to the display name.
            val server = servers.firstOrNull { it.id == f.serverId }
                ?: servers.firstOrNull { it.name == f.name }
            if (server == null) {
                statusRepository.reportFailure(f, "this server is not available right now", !playPassActive)
                return ConnectResult.FAILED
            }
            // The row keeps its own fields but takes the host and port of the fetched server.
            statusRepository.startVlessConnection(f.copy(host = server.host, port = server.port), server.outbound, playPassActive)
            // A state of DOWN right after the start call counts as a failed connect.
            return if (statusRepository.connectionState().value == ConnectionState.DOWN) ConnectResult.FAILED else ConnectResult.STARTED
        }

        /** Fetches the VLESS servers and their access for the given account. */
        fun fetchVless(username: String, password: String): VlessResult {
            val body = FormBody.Builder()
                .add("username", username)
                .add("password", password)
                .build()
            // A null response means the service gave no answer at all, which is kept apart from
            // error answers so the cache fallback can apply.
            val response = appWebApi.request("api/app/vless", true) { it.post(body) }
            if (response == null) {
                AppLog.logEvent("AppWebApi", "vless: unreachable", null, false)
                Log.w("AppWebApi", "vless: unreachable", null)
                return VlessUnreachable
            }
            val code = response.code
            val result: VlessResult = run {
                // A body that is not JSON is MALFORMED on a 2xx status and HTTP_ERROR otherwise.
                val root = try {
                    JSONObject(response.body)
                } catch (e: Exception) {
                    return@run VlessError(if (code in 200..299) "MALFORMED" else "HTTP_ERROR")
                }
                // The answer may be wrapped in a "data" object.
                val data = root.optJSONObject("data") ?: root
                // An explicit error code wins over the HTTP status. For example, a 403 whose body
                // says NOT_PAID yields NOT_PAID, not HTTP_ERROR.
                val error = jsonString("error", data) ?: jsonString("error", root)
                when {
                    error != null -> VlessError(error)
                    code !in 200..299 -> VlessError("HTTP_ERROR")
                    else -> {
                        val array = data.optJSONArray("servers") ?: return@run VlessError("MALFORMED")
                        // Bad entries are skipped one by one rather than failing the whole list.
                        // An entry is dropped if it lacks an id or host, has a port outside
                        // 1..65535, or has an outbound whose protocol is not vless. A port of "443
                        // " is trimmed and accepted.
                        val servers = (0 until array.length()).mapNotNull { i ->
                            val item = array.optJSONObject(i) ?: return@mapNotNull null
                            val id = jsonString("id", item) ?: return@mapNotNull null
                            val host = jsonString("host", item) ?: return@mapNotNull null
                            val port = when (val raw = item.opt("port")) {
                                is Number -> raw.toInt()
                                is String -> raw.trim().toIntOrNull()
                                else -> null
                            }?.takeIf { it in 1..65535 } ?: return@mapNotNull null
                            val outbound = item.optJSONObject("outbound")
                                ?.takeIf { it.optString("protocol").equals("vless", ignoreCase = true) }
                                ?: return@mapNotNull null
                            // The name falls back to the id, and the country code is lowercased,
                            // or empty when missing.
                            val name = jsonString("name", item) ?: id
                            val countryCode = jsonString("country_code", item)?.lowercase(Locale.ROOT) ?: ""
                            VlessServer(port, id, name, countryCode, host, outbound.toString())
                        }
                        // If every entry was dropped, the answer is MALFORMED rather than an empty
                        // success.
                        if (servers.isEmpty()) return@run VlessError("MALFORMED")
                        // A missing, non-numeric or negative expires_in becomes 0, which
                        // connectVless turns into the 6-hour default.
                        val expiresIn = when (val raw = data.opt("expires_in")) {
                            is Number -> raw.toLong()
                            is String -> raw.trim().toLongOrNull() ?: 0L
                            else -> 0L
                        }
                        VlessServers(expiresIn.coerceAtLeast(0L), jsonString("access", data) ?: "", servers)
                    }
                }
            }
            // Only failures are logged; unreachable was already logged above.
            if (result is VlessError) {
                val message = "vless: " + result.code
                AppLog.logEvent("AppWebApi", message, null, false)
                Log.w("AppWebApi", message, null)
            }
            return result
        }


        /** Fetches the server directory and, when it has rows, shows and saves it as the live listing. */
        suspend fun refreshDirectory(): ApiResult<ServerDirectory> {
            // The username serves as the directory token; without one, the call returns
            // INCORRECT_CREDENTIALS without a network call.
            val token = credentialsRepository.username()
            if (token.isEmpty()) return ApiError("INCORRECT_CREDENTIALS")
            val result = withContext(Dispatchers.IO) { freeApi.fetchDirectory(token) }
            // The username is checked again after the fetch, so a sign-out or account switch
            // during it does not install another account's listing. An empty directory leaves
            // freeNames and the listing untouched, but its result is still returned.
            if (result is ApiOk && credentialsRepository.username() == token) {
                if (result.value.servers.isNotEmpty()) {
                    freeNames = freeNameSet(result.value.servers)
                    setListing(token, result.value.servers)
                }
            }
            return result
        }

        /** Overlays the directory's free verdict onto rows it cannot have answered itself. */
        fun withFreeNames(hq: ServerListResponse): ServerListResponse {
            // Only rows with no free flag are changed, and explicit true or false values are kept.
            // With freeNames {A}, rows A(null) and B(null) become A(true) and B(false).
            val names = freeNames ?: return hq
            return ServerListResponse(
                hq.config,
                hq.servers.map { f -> if (f.free == null) f.copy(free = f.name in names) else f },
                hq.options,
            )
        }

        /** VLESS servers fetched for [owner], usable until [validUntil] (elapsed realtime). */
        class VlessCache(val owner: String, val servers: List<VlessServer>, val validUntil: Long)

}
