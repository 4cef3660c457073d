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
 * Holds the recently used services list and the hosted provider's server list.
 *
 * Free-vs-Plus follows the directory (`free` per server). Non-fatal start failures surface
 * through [statusRepository]. Server-list fetches cache in memory per account.
 */
public class ServiceRepository(
    private val credentialsRepository: Credentials,
    private val statusRepository: ConnectionStatusMonitor,
    private val application: Application,
    private val api: PlayPassApi,
    private val freeApi: ApiClient,
    private val appWebApi: WebClient,
) {

    companion object {
        private val TAG = ServiceRepository::class.simpleName
        const val SNAPSHOT_ASSET: String = "servers-snapshot.json"
        private const val MAX_RECENTS: Int = 5
        private const val KEY_RECENTS = "recentServicesList"
        private const val KEY_LISTING = "serverListing"
        private const val VLESS_CACHE_SECONDS = 21600L

        /** The listing as saved under [KEY_LISTING], tagged with its owner. */
        @Throws(JSONException::class)
        fun encodeListing(owner: String, list: List<ServerSummary>): String {
            val rows = JSONArray()
            for (s in list) {
                rows.put(
                    JSONObject()
                        .put("cc", s.cc)
                        .put("country", s.country)
                        .put("name", s.name)
                        .put("stealth", s.stealth)
                        .put("adblock", s.adblock)
                        .apply { s.free?.let { put("free", it) } },
                )
            }
            // A null free is omitted, so reading it back yields null again instead of false.
            return JSONObject().put("owner", owner).put("rows", rows).toString()
        }

        /** Free is the directory's call — no rows or no free verdict at all means no free names. */
        fun freeNameSet(directory: List<ServerSummary>): Set<String>? {
            // Null means the directory gave no verdict at all, and withFreeNames then leaves rows
            // untouched. An empty set instead means that nothing is free.
            if (directory.isEmpty() || directory.all { it.free == null }) return null
            return directory.filter { it.free == true }.map { it.name }.toSet()
        }
    }

    private val _recentServicesList = MutableStateFlow<List<String>>(emptyList())
    val recentServicesList: StateFlow<List<String>> = _recentServicesList.asStateFlow()

    /** The last server list the hosted provider returned, exposed as an immutable flow. */
    private val _configs = MutableStateFlow<ServerResponse?>(null)
    val configs: StateFlow<ServerResponse?> = _configs.asStateFlow()

    private var cache: ServerResponse = NoServerResponse
    private var cacheOwner: String? = null
    private val loadingMutex = Mutex()

    /**
     * The listing shown in the server list: the one saved for the account, the shipped snapshot,
     * or the live one. Reset by [clearListing] on sign-out.
     */
    private val _listing = MutableStateFlow<List<VpnServer>>(emptyList())
    val listing: StateFlow<List<VpnServer>> = _listing.asStateFlow()

    /** Where the currently shown listing came from — [ListingSource.LIVE] once [setListing] ran. */
    @Volatile
    private var listingSource: ListingSource = ListingSource.NONE

    /** Where the currently shown listing came from. */
    fun listingSourceValue(): ListingSource = listingSource

    /** The shipped snapshot of the public server list, decoded once. */
    private val snapshot: List<ServerSummary> by lazy { loadSnapshot() }

    /** The server names the directory marks as free, or null while the directory gives no free verdict. */
    @Volatile
    var freeNames: Set<String>? = null
        private set

    /** VLESS servers of the last successful fetch, reused while the service is unreachable. */
    @Volatile
    private var vlessCache: VlessCache? = null

    @Volatile
    private var debugVlessHost: String? = null

    init {
        try {
            val saved = application
                .getSharedPreferences("SavedInformation", Context.MODE_PRIVATE)
                .getString(KEY_RECENTS, "")

            val newRecents = if (saved.isNullOrEmpty()) {
                emptyList()
            } else {
                val type = object : TypeToken<List<String>>() {}.type
                Gson().fromJson<List<String>>(saved, type).toList()
            }
            _recentServicesList.value = newRecents
        } catch (e: Exception) {
            AppLog.logEvent(TAG.orEmpty(), "Cannot load recently used service list", e, true)
            Log.e(TAG, "Cannot load recently used service list", e)
        }
        // The listing starts from the one saved for the current account; a listing saved for
        // another owner, or one that cannot be read, is ignored.
        val known: List<ServerSummary>? = credentialsRepository.username().takeIf { it.isNotEmpty() }?.let { token ->
            application.getSharedPreferences("SavedInformation", Context.MODE_PRIVATE)
                .getString(KEY_LISTING, null)
                ?.let {
                    try {
                        val o = JSONObject(it)
                        // The owner check ignores case. A listing saved for another account yields
                        // no rows, and loadListing then falls back to the snapshot.
                        if (!o.optString("owner").equals(token, ignoreCase = true)) {
                            emptyList()
                        } else {
                            val rows = o.optJSONArray("rows") ?: JSONArray()
                            val out = ArrayList<ServerSummary>()
                            for (i in 0 until rows.length()) {
                                val r = rows.optJSONObject(i) ?: continue
                                // Rows without a name or country code are skipped. The country
                                // name defaults to the code.
                                val name = r.optString("name").ifEmpty { null } ?: continue
                                val cc = r.optString("cc").ifEmpty { null } ?: continue
                                // Free is replayed verbatim — absent stays absent.
                                val free = if (r.has("free") && !r.isNull("free")) r.optBoolean("free") else null
                                out.add(ServerSummary(cc, r.optString("country", cc), name, r.optBoolean("stealth"), r.optBoolean("adblock"), null, free))
                            }
                            out
                        }
                    } catch (e: Exception) {
                        // An unreadable saved listing is treated like an empty one.
                        emptyList<ServerSummary>()
                    }
                }
        }
        // No account, nothing saved, or an empty saved list all fall back to the shipped snapshot.
        _listing.value = loadListing(known?.map { VpnServer.fromSummary(it) } ?: emptyList())
        // Free names are taken from whatever listing was loaded, so snapshot rows can supply the
        // verdict before any fetch.
        freeNames = freeNameSet(_listing.value.map { it.toSummary() })
    }

    /** Reads the shipped snapshot of the server list, or nothing if it cannot be read. */
    fun loadSnapshot(): List<ServerSummary> {
        return try {
            val text = application.assets.open(SNAPSHOT_ASSET).bufferedReader().use { it.readText() }
            parseServerDirectory(JSONObject(text))?.servers ?: emptyList()
        } catch (e: Exception) {
            val message = "Cannot read the bundled server list: ${e::class.java.simpleName}"
            AppLog.logEvent(TAG.orEmpty(), message, null, false)
            Log.w(TAG, message, null)
            emptyList()
        }
    }

    // Records the service in the saved list of recently used services.
    fun addRecent(f: VpnServer) {
        // An existing entry with the same name is removed first, so each name appears at most
        // once. The list is saved only when it changes.
        val next = (_recentServicesList.value.filter { it != f.name } + listOf(f.name)).take(MAX_RECENTS)
        if (next != _recentServicesList.value) {
            _recentServicesList.value = next
            saveRecents()
        }
    }

    /** Forgets the account's server data and the recently used services. */
    suspend fun clearListing() {
        // Holding the load mutex keeps a running fetchServers from writing the cache back after it
        // is cleared.
        loadingMutex.withLock {
            cache = NoServerResponse
            cacheOwner = null
            vlessCache = null
            _configs.value = null
            freeNames = null
            // With no rows given, the snapshot is shown and the source becomes SNAPSHOT, or NONE
            // if the snapshot is empty.
            _listing.value = loadListing(emptyList())
            application.getSharedPreferences("SavedInformation", Context.MODE_PRIVATE)
                .edit { remove(KEY_LISTING) }
        }
        _recentServicesList.value = emptyList()
        saveRecents()
    }

    /**
     * Connects to the given server. VLESS servers go through [connectVless]; an incomplete entry
     * is resolved against the live server list by name, country and stealth.
     */
    suspend fun connect(f: VpnServer, playPassActive: Boolean): ConnectResult {
        if (f.isVless) return connectVless(f, playPassActive)
        val oq: ServerResponse = fetchServers(false)
        when (oq) {
            is ServerListResponse -> {
                val hq = oq
                // Among complete rows with the same name and country, one with the same stealth
                // setting is preferred. Otherwise any of them is used.
                val f2 = if (f.isIncomplete) {
                    hq.servers.filter {
                        !it.isIncomplete && it.name == f.name && it.countryCode.equals(f.countryCode, ignoreCase = true)
                    }
                        .let { sameServer ->
                            sameServer.find { it.stealth == f.stealth }
                                ?: sameServer.firstOrNull()
                        }
                } else f
                if (f2 == null) {
                    statusRepository.reportFailure(f, "this server is not available right now", true)
                } else {
                    statusRepository.startConnection(f2, hq.config, hq.options, false)
                }
            }

            is ServerErrorResponse -> statusRepository.reportFailure(f, oq.message, true)

            is NoPlayPass -> statusRepository.reportFailure(f, "your membership has expired", true)

            else -> statusRepository.reportFailure(f, "server list could not be loaded", true)
        }
        // The result is read from the connection state right after starting, so an immediate
        // failure reports FAILED.
        return if (statusRepository.connectionState().value == ConnectionState.DOWN) ConnectResult.FAILED else ConnectResult.STARTED
    }

    /** Connects to a VLESS server, fetched for the account or, while the service is unreachable, still cached. */
    suspend fun connectVless(f: VpnServer, playPassActive: Boolean): ConnectResult {
        val username = credentialsRepository.username()
        if (username.isEmpty()) {
            statusRepository.reportFailure(f, "please sign in again", !playPassActive)
            return ConnectResult.FAILED
        }
        val password = credentialsRepository.password()
        // runInterruptible lets coroutine cancellation interrupt the blocking request.
        val result = runInterruptible(Dispatchers.IO) { fetchVless(username, password) }
        val servers: List<VlessServer> = when (result) {
            is VlessServers -> {
                // A missing, zero or negative expires_in falls back to 21600 s, and any larger
                // value is capped at it. For example, 3600 gives 3,600,000 ms, while 0 or 86400
                // gives 21,600,000 ms (six hours).
                val ttlMillis = (if (result.expiresIn <= 0L) VLESS_CACHE_SECONDS else result.expiresIn) * 1000L
                vlessCache = VlessCache(
                    username,
                    result.servers,
                    SystemClock.elapsedRealtime() + minOf(ttlMillis, VLESS_CACHE_SECONDS * 1000L),
                )
                result.servers
            }

            // A cached set is reused only for the same account and only before its deadline.
            // Elapsed realtime is used, so wall-clock changes cannot stretch or cut the window.
            VlessUnreachable -> vlessCache
                ?.takeIf { it.owner == username && SystemClock.elapsedRealtime() < it.validUntil }
                ?.servers
                ?: run {
                    statusRepository.reportFailure(f, "the server could not be reached. Check your internet connection", !playPassActive)
                    return ConnectResult.FAILED
                }

            is VlessError -> {
                if (result.code == "NOT_PAID") {
                    // The cache is dropped so that a later unreachable answer cannot hand out
                    // servers to an account that has lost access.
                    vlessCache = null
                    statusRepository.reportFailure(f, "no VPN access right now", false)
                    return ConnectResult.NOT_PAID
                }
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
        // A match by id is preferred; the name is only a fallback.
        val server = servers.firstOrNull { it.id == f.serverId }
            ?: servers.firstOrNull { it.name == f.name }
        if (server == null) {
            statusRepository.reportFailure(f, "this server is not available right now", !playPassActive)
            return ConnectResult.FAILED
        }
        // The host and port come from the fresh fetch, not from the stored entry.
        statusRepository.startVlessConnection(f.copy(host = server.host, port = server.port), server.outbound, playPassActive)
        return if (statusRepository.connectionState().value == ConnectionState.DOWN) ConnectResult.FAILED else ConnectResult.STARTED
    }

    /** Fetches the VLESS servers and their access for the given account. */
    fun fetchVless(username: String, password: String): VlessResult {
        val body = FormBody.Builder()
            .add("username", username)
            .add("password", password)
            .build()
        val response = appWebApi.request("api/app/vless", true) { it.post(body) }
        if (response == null) {
            AppLog.logEvent("AppWebApi", "vless: unreachable", null, false)
            Log.w("AppWebApi", "vless: unreachable", null)
            return VlessUnreachable
        }
        val code = response.code
        val result: VlessResult = run {
            val root = try {
                JSONObject(response.body)
            } catch (e: Exception) {
                // A body that is not JSON reports MALFORMED on a 2xx status and HTTP_ERROR
                // otherwise.
                return@run VlessError(if (code in 200..299) "MALFORMED" else "HTTP_ERROR")
            }
            // The answer may be wrapped in a "data" object.
            val data = root.optJSONObject("data") ?: root
            // An error field wins over the HTTP status. It is looked up inside "data" first, then
            // at the top level.
            val error = jsonString("error", data) ?: jsonString("error", root)
            when {
                error != null -> VlessError(error)
                code !in 200..299 -> VlessError("HTTP_ERROR")
                else -> {
                    val array = data.optJSONArray("servers") ?: return@run VlessError("MALFORMED")
                    val servers = (0 until array.length()).mapNotNull { i ->
                        val item = array.optJSONObject(i) ?: return@mapNotNull null
                        val id = jsonString("id", item) ?: return@mapNotNull null
                        val host = jsonString("host", item) ?: return@mapNotNull null
                        // The port may arrive as a number or a numeric string. A value outside
                        // 1..65535 drops the row.
                        val port = when (val raw = item.opt("port")) {
                            is Number -> raw.toInt()
                            is String -> raw.trim().toIntOrNull()
                            else -> null
                        }?.takeIf { it in 1..65535 } ?: return@mapNotNull null
                        // A row whose outbound does not declare the vless protocol (any case) is
                        // dropped, not rejected as a whole.
                        val outbound = item.optJSONObject("outbound")
                            ?.takeIf { it.optString("protocol").equals("vless", ignoreCase = true) }
                            ?: return@mapNotNull null
                        val name = jsonString("name", item) ?: id
                        // Locale.ROOT keeps the lowercasing independent of the device language. An
                        // absent code becomes an empty string.
                        val countryCode = jsonString("country_code", item)?.lowercase(Locale.ROOT) ?: ""
                        VlessServer(port, id, name, countryCode, host, outbound.toString())
                    }
                    // A success status with no usable row counts as MALFORMED, so an empty list is
                    // never cached.
                    if (servers.isEmpty()) return@run VlessError("MALFORMED")
                    // A missing or unparsable expires_in becomes 0 and a negative one is clamped
                    // to 0. connectVless then applies its default lifetime.
                    val expiresIn = when (val raw = data.opt("expires_in")) {
                        is Number -> raw.toLong()
                        is String -> raw.trim().toLongOrNull() ?: 0L
                        else -> 0L
                    }
                    VlessServers(expiresIn.coerceAtLeast(0L), jsonString("access", data) ?: "", servers)
                }
            }
        }
        if (result is VlessError) {
            val message = "vless: " + result.code
            AppLog.logEvent("AppWebApi", message, null, false)
            Log.w("AppWebApi", message, null)
        }
        return result
    }

    /** Loads the server list for the signed-in account, from the in-memory cache unless [force] is set. */
    suspend fun fetchServers(force: Boolean): ServerResponse {
        val token = credentialsRepository.username()
        if (token.isEmpty()) return NoCredentials
        // The mutex serializes loads and guards cache and cacheOwner. A second caller waits and
        // then takes the cached list instead of fetching again.
        return loadingMutex.withLock {
            val previous = cache
            // The cache serves only the account that filled it and only while it holds a list. An
            // error answer is never returned from the cache.
            if (!force && cacheOwner == token && previous is ServerListResponse) return previous
            val hq = withContext(Dispatchers.IO) { api.fetchServerList(token) }
            // The load can take a while; never stamp a stale account's list onto a token that has since changed.
            if (credentialsRepository.username() != token) return NoServerResponse
            when (hq) {
                is ServerListResponse -> {
                    val s = withFreeNames(hq)
                    cache = s
                    cacheOwner = token
                    _configs.value = s
                    val old = _listing.value
                    // The previous listing is passed in with the live rows, and the merged result
                    // is saved for this account.
                    setListing(token, ListingMerger.merge(s.servers, old).map { it.toSummary() })
                    s
                }
                // No credentials or an expired membership: the cached list is dropped.
                is NoCredentials, is NoPlayPass -> {
                    // Only the in-memory cache and configs are dropped. The shown listing and its
                    // saved copy stay as they are.
                    cache = NoServerResponse
                    cacheOwner = null
                    _configs.value = null
                    hq
                }
                // Any other answer: a list already cached for this account keeps serving.
                else ->
                    if (cacheOwner != token || previous !is ServerListResponse) hq else previous
            }
        }
    }

    /** Fetches the server directory and, when it has rows, shows and saves it as the live listing. */
    suspend fun refreshDirectory(): ApiResult<ServerDirectory> {
        val token = credentialsRepository.username()
        if (token.isEmpty()) return ApiError("INCORRECT_CREDENTIALS")
        val result = withContext(Dispatchers.IO) { freeApi.fetchDirectory(token) }
        // The result is applied only if the account did not change during the fetch. An empty
        // directory leaves both the listing and freeNames as they were.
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
        val names = freeNames ?: return hq
        return ServerListResponse(
            hq.config,
            hq.servers.map { f -> if (f.free == null) f.copy(free = f.name in names) else f },
            hq.options,
        )
    }

    /** VLESS servers fetched for [owner], usable until [validUntil] (elapsed realtime). */
    class VlessCache(val owner: String, val servers: List<VlessServer>, val validUntil: Long)

    /** The given listing if it has rows, otherwise the shipped snapshot. */
    fun loadListing(list: List<VpnServer>): List<VpnServer> {
        if (list.isNotEmpty()) {
            // Besides returning the list, this records its source as a side effect.
            listingSource = ListingSource.SAVED
            return list
        }
        val fromSnapshot = snapshot.map { VpnServer.fromSummary(it) }
        /**
         * The snapshot is decoded only once, lazily, and an unreadable asset gives an empty list.
         */
        listingSource = if (fromSnapshot.isEmpty()) ListingSource.NONE else ListingSource.SNAPSHOT
        return fromSnapshot
    }

    /** Shows a live listing and saves it for [owner]. */
    fun setListing(owner: String, newList: List<ServerSummary>) {
        // The listing is shown before it is saved. A save failure is logged and does not undo what
        // is shown.
        listingSource = ListingSource.LIVE
        _listing.value = newList.map { VpnServer.fromSummary(it) }
        try {
            application.getSharedPreferences("SavedInformation", Context.MODE_PRIVATE)
                .edit { putString(KEY_LISTING, encodeListing(owner, newList)) }
        } catch (e: Exception) {
            AppLog.logEvent(TAG.orEmpty(), "Cannot save the server list: ${e::class.java.simpleName}", null, false)
            Log.w(TAG, "Cannot save the server list: ${e::class.java.simpleName}", null)
        }
    }

    /**
     * Saves the list of recently used services.
     */
    fun saveRecents() {
        application.getSharedPreferences("SavedInformation", Context.MODE_PRIVATE).edit {
            putString(KEY_RECENTS, Gson().toJson(ArrayList(recentServicesList.value)))
        }
    }
}
