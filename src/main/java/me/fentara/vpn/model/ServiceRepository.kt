package me.fentara.vpn.model

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import me.fentara.vpn.ApiClient
import me.fentara.vpn.FetchServiceResult
import me.fentara.vpn.VPNSApi
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.ListingMerger
import unnamed.ServerListing
import unnamed.StatsSource as ListingSource
import unnamed.parseServerDirectory

/**
 * Holds the recently used services list and the hosted provider's server list.
 *
 * Non-fatal start failures surface through [statusRepository]. Server-list fetches cache in
 * memory per account.
 */
@Singleton
public class ServiceRepository @Inject constructor(
    private val credentialsRepository: CredentialsRepository,
    private val statusRepository: StatusRepository,
    private val application: Application,
    private val api: VPNSApi,
) {

    companion object {
        private val TAG = ServiceRepository::class.simpleName
        const val SNAPSHOT_ASSET: String = "servers-snapshot.json"
        private const val MAX_RECENTS: Int = 5
        private const val KEY_RECENTS = "recentServicesList"
        private const val KEY_LISTING = "serverListing"

        /** The listing as saved under [KEY_LISTING], tagged with its owner. */
        @Throws(JSONException::class)
        fun encodeListing(owner: String, list: List<ServerListing>): String {
            val rows = JSONArray()
            for (s in list) {
                rows.put(
                    JSONObject()
                        .put("cc", s.countryCode)
                        .put("country", s.countryName)
                        .put("name", s.name)
                        .put("stealth", s.stealth)
                        .put("adblock", s.adblock),
                )
            }
            return JSONObject().put("owner", owner).put("rows", rows).toString()
        }

    }

    private val _recentServicesList = MutableStateFlow<List<String>>(emptyList())
    val recentServicesList: StateFlow<List<String>> = _recentServicesList.asStateFlow()

    /** The last server list the hosted provider returned, exposed as an immutable flow. */
    private val _configs = MutableStateFlow<FetchServiceResult?>(null)
    val configs: StateFlow<FetchServiceResult?> = _configs.asStateFlow()

    private var cache: FetchServiceResult = FetchServiceResult.NotLoaded
    private var cacheOwner: String? = null
    private val loadingMutex = Mutex()

    /**
     * The listing shown in the server list: the one saved for the account, the shipped snapshot,
     * or the live one. Reset by [clearListing] on sign-out.
     */
    private val _listing = MutableStateFlow<List<VPNSWGInstance>>(emptyList())
    val listing: StateFlow<List<VPNSWGInstance>> = _listing.asStateFlow()

    /** Where the currently shown listing came from — [ListingSource.LIVE] once [setListing] ran. */
    @Volatile
    private var listingSource: ListingSource = ListingSource.NONE

    /** Where the currently shown listing came from. */
    fun listingSourceValue(): ListingSource = listingSource

    /** The shipped snapshot of the public server list, decoded once. */
    private val snapshot: List<ServerListing> by lazy { loadSnapshot() }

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
            Log.e(TAG, "Cannot load recently used service list", e)
        }
        // The listing starts from the one saved for the current account; a listing saved for
        // another owner, or one that cannot be read, is ignored.
        val known: List<ServerListing>? = credentialsRepository.username.takeIf { it.isNotEmpty() }?.let { username ->
            application.getSharedPreferences("SavedInformation", Context.MODE_PRIVATE)
                .getString(KEY_LISTING, null)
                ?.let {
                    try {
                        val o = JSONObject(it)
                        // The owner check ignores case. A listing saved for another account yields
                        // no rows, and loadListing then falls back to the snapshot.
                        if (!o.optString("owner").equals(username, ignoreCase = true)) {
                            emptyList()
                        } else {
                            val rows = o.optJSONArray("rows") ?: JSONArray()
                            val out = ArrayList<ServerListing>()
                            for (i in 0 until rows.length()) {
                                val r = rows.optJSONObject(i) ?: continue
                                // Rows without a name or country code are skipped. The country
                                // name defaults to the code.
                                val name = r.optString("name").ifEmpty { null } ?: continue
                                val cc = r.optString("cc").ifEmpty { null } ?: continue
                                out.add(ServerListing(cc, r.optString("country", cc), name, r.optBoolean("stealth"), r.optBoolean("adblock")))
                            }
                            out
                        }
                    } catch (e: Exception) {
                        // An unreadable saved listing is treated like an empty one.
                        emptyList<ServerListing>()
                    }
                }
        }
        // No account, nothing saved, or an empty saved list all fall back to the shipped snapshot.
        _listing.value = loadListing(known?.map { VPNSWGInstance.fromSummary(it) } ?: emptyList())
    }

    /** Reads the shipped snapshot of the server list, or nothing if it cannot be read. */
    fun loadSnapshot(): List<ServerListing> {
        return try {
            val text = application.assets.open(SNAPSHOT_ASSET).bufferedReader().use { it.readText() }
            parseServerDirectory(JSONObject(text))?.servers ?: emptyList()
        } catch (e: Exception) {
            val message = "Cannot read the bundled server list: ${e::class.java.simpleName}"
            Log.w(TAG, message, null)
            emptyList()
        }
    }

    // Records the service in the saved list of recently used services.
    fun addRecent(server: VPNSWGInstance) {
        // An existing entry with the same name is removed first, so each name appears at most
        // once. The list is saved only when it changes.
        val next = (_recentServicesList.value.filter { it != server.name } + listOf(server.name)).takeLast(MAX_RECENTS)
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
            cache = FetchServiceResult.NotLoaded
            cacheOwner = null
            _configs.value = null
            // With no rows given, the snapshot is shown and the source becomes SNAPSHOT, or NONE
            // if the snapshot is empty.
            _listing.value = loadListing(emptyList())
            application.getSharedPreferences("SavedInformation", Context.MODE_PRIVATE)
                .edit { remove(KEY_LISTING) }
        }
        clearRecent()
    }

    /** Forgets the recently used services. */
    fun clearRecent() {
        _recentServicesList.value = emptyList()
        saveRecents()
    }

    /**
     * Connects to the given server. An incomplete entry is resolved against the live server list
     * by name, country and stealth.
     */
    suspend fun connect(server: VPNSWGInstance): ConnectResult {
        val result: FetchServiceResult = fetchServices(false)
        when (result) {
            is FetchServiceResult.Configs -> {
                // Among complete rows with the same name and country, one with the same stealth
                // setting is preferred. Otherwise any of them is used.
                val target = if (server.isIncomplete) {
                    result.services.filter {
                        !it.isIncomplete && it.name == server.name && it.countryCode.equals(server.countryCode, ignoreCase = true)
                    }
                        .let { sameServer ->
                            sameServer.find { it.stealth == server.stealth }
                                ?: sameServer.firstOrNull()
                        }
                } else server
                if (target == null) {
                    statusRepository.reportFailure(server, "this server is not available right now", true)
                } else {
                    statusRepository.startConnection(target, result.wgUserPrivateKey, false)
                }
            }

            is FetchServiceResult.NetworkError -> statusRepository.reportFailure(server, result.message, true)

            is FetchServiceResult.RenewMembership -> {
                statusRepository.reportFailure(server, "your membership has expired", true)
                return ConnectResult.NOT_PAID
            }

            else -> statusRepository.reportFailure(server, "server list could not be loaded", true)
        }
        // The result is read from the connection state right after starting, so an immediate
        // failure reports FAILED.
        return if (statusRepository.connectionState().value == TunnelState.DOWN) ConnectResult.FAILED else ConnectResult.STARTED
    }

    /** Loads the server list for the signed-in account, from the in-memory cache unless [force] is set. */
    suspend fun fetchServices(force: Boolean): FetchServiceResult {
        val username = credentialsRepository.username
        if (username.isEmpty()) return FetchServiceResult.IncorrectUsernameOrPassword
        // The mutex serializes loads and guards cache and cacheOwner. A second caller waits and
        // then takes the cached list instead of fetching again.
        return loadingMutex.withLock {
            val previous = cache
            // The cache serves only the account that filled it and only while it holds a list. An
            // error answer is never returned from the cache.
            if (!force && cacheOwner == username && previous is FetchServiceResult.Configs) return previous
            val result = withContext(Dispatchers.IO) { api.fetchServerList(username, credentialsRepository.password) }
            // The load can take a while; never stamp a stale account's list onto a username that has since changed.
            if (credentialsRepository.username != username) return FetchServiceResult.NotLoaded
            when (result) {
                is FetchServiceResult.Configs -> {
                    cache = result
                    cacheOwner = username
                    _configs.value = result
                    val old = _listing.value
                    // The previous listing is passed in with the live rows, and the merged result
                    // is saved for this account.
                    setListing(username, ListingMerger.merge(result.services, old).map { it.toSummary() })
                    result
                }
                // No credentials or an expired membership: the cached list is dropped.
                is FetchServiceResult.IncorrectUsernameOrPassword, is FetchServiceResult.RenewMembership -> {
                    // Only the in-memory cache and configs are dropped. The shown listing and its
                    // saved copy stay as they are.
                    cache = FetchServiceResult.NotLoaded
                    cacheOwner = null
                    _configs.value = null
                    result
                }
                // Any other answer: a list already cached for this account keeps serving.
                else ->
                    if (cacheOwner != username || previous !is FetchServiceResult.Configs) result else previous
            }
        }
    }

    /** The given listing if it has rows, otherwise the shipped snapshot. */
    fun loadListing(list: List<VPNSWGInstance>): List<VPNSWGInstance> {
        if (list.isNotEmpty()) {
            // Besides returning the list, this records its source as a side effect.
            listingSource = ListingSource.SAVED
            return list
        }
        val fromSnapshot = snapshot.map { VPNSWGInstance.fromSummary(it) }
        /**
         * The snapshot is decoded only once, lazily, and an unreadable asset gives an empty list.
         */
        listingSource = if (fromSnapshot.isEmpty()) ListingSource.NONE else ListingSource.SNAPSHOT
        return fromSnapshot
    }

    /** Shows a live listing and saves it for [owner]. */
    fun setListing(owner: String, newList: List<ServerListing>) {
        // The listing is shown before it is saved. A save failure is logged and does not undo what
        // is shown.
        listingSource = ListingSource.LIVE
        _listing.value = newList.map { VPNSWGInstance.fromSummary(it) }
        try {
            application.getSharedPreferences("SavedInformation", Context.MODE_PRIVATE)
                .edit { putString(KEY_LISTING, encodeListing(owner, newList)) }
        } catch (e: Exception) {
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

/**
 * The account's WireGuard servers (query/getservers.json): the account's private key and one row
 * per server. The API answers NOT_PAID for an account without a running membership.
 */
private fun VPNSApi.fetchServerList(username: String, password: String): FetchServiceResult = try {
    val data = client.postForm(
        "query/getservers.json",
        mapOf("username" to username, "password" to password),
    ).data
    val rows = data.getJSONArray("servers")
    val services = (0 until rows.length()).map { i ->
        val o = rows.getJSONObject(i)
        VPNSWGInstance(
            countryCode = o.getString("country_code"),
            countryName = o.getString("country_name"),
            name = o.getString("name"),
            host = o.getString("host"),
            port = o.getInt("port"),
            dns1 = o.getString("dns1"),
            dns2 = o.optString("dns2").ifEmpty { null },
            wgPublicKey = o.getString("public_key"),
            wgMyIP = data.getString("wg_ip"),
            wgMyIP6 = data.optString("wg_ip6").ifEmpty { null },
            stealthParams = o.optString("stealth_params").ifEmpty { null },
            adblock = o.optBoolean("adblock", false),
        )
    }
    FetchServiceResult.Configs(data.getString("wg_private_key"), services)
} catch (e: ApiClient.ApiError) {
    when (e.code) {
        "INCORRECT_CREDENTIALS" -> FetchServiceResult.IncorrectUsernameOrPassword
        "NOT_PAID" -> FetchServiceResult.RenewMembership
        else -> FetchServiceResult.InvalidResponseCode
    }
} catch (e: ApiClient.ApiUnreachable) {
    FetchServiceResult.NetworkError(e.message ?: "API unreachable")
} catch (e: Exception) {
    Log.e("VPNSApi", "fetchServerList", e)
    FetchServiceResult.MalformedResponse
}
