/*
 * Keeps a per-login cache of server lists and a feed for paid accounts, reloads it on a timed
 * schedule and exports ready configs as files. A session becoming ACTIVE or the free-mode flow
 * emitting true starts a loop that waits for a paid tier and then calls refreshLists. refreshLists
 * fetches both items under the mutex, merges them into the cache and publishes a snapshot through
 * state. The export methods check the tier first, and a NOT_PAID answer from the server drops the
 * cache and pushes the next load back by RELOAD_MS.
 */
package unnamed

import android.app.Application
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Держит списки серверов и сабфид для экспорта, кэширует их и отдаёт конфиги на экспорт файлом.
class TunnelService(
    application: Application,
    private val credentials: AccountCredentials,
    private val api: FreeApi,
    private val web: AppWebApi,
    freeMode: AdConfig2,
    session: PortSession,
    private val scope: CoroutineScope,
) {

    // Кэш списка серверов для экспорта
    private var lists: ConfigLists? = null

    // Сабфид
    private var feed: FeedData? = null

    // Нужно ли сейчас загрузить списки
    @Volatile private var wanted = false

    private val files = FileExporter(application, scope)

    /**
     * Only publishState writes this, and it always replaces the whole value, so collectors always
     * get a complete snapshot.
     */
    private val _state = MutableStateFlow(ConfigState())

    /** Данные вкладки «Локация» */
    val state: StateFlow<ConfigState> = _state.asStateFlow()
    /**
     * refreshLists holds this for the whole load, and refreshNow takes it to reset the deadline
     * after any load in progress has finished.
     */
    private val mutex = Mutex()

    // Логин, для которого загружены списки
    private var loadedFor = ""
    /**
     * Wall-clock milliseconds before which refreshLists skips reloading for the same login. A
     * value of 0 makes the next call load at once.
     */
    private var nextLoadAt = 0L

    init {
        // Подчистка оставшихся файлов экспорта.
        scope.launch(Dispatchers.Default) { files.purgeOlderThan(0L) }
        scope.launch {
            session.state.collect { if (it == SessionState.ACTIVE) startWanting() }
        }
        scope.launch {
            freeMode.flow().collect { if (it) startWanting() }
        }
    }

    /**
     * Сбрасывает кэш.
     */
    fun clearCache() {
        // Resetting loadedFor to an empty login makes the next refreshLists treat any login as
        // new. Zeroing nextLoadAt makes that load due at once, and the publish pushes empty lists
        // to the screen.
        lists = null
        feed = null
        loadedFor = ""
        nextLoadAt = 0
        publishState()
    }

    fun refreshNow() {
        // This only clears the deadline and starts no load. The next refreshLists call, from
        // startWanting or a caller, does the fetch.
        scope.launch(Dispatchers.Default) { mutex.withLock { nextLoadAt = 0 } }
    }

    /**
     * Экспортирует конфиг WireGuard.
     */
    suspend fun exportWgConfig(request: WgExportRequest): LoadState3 {
        // The tier is checked locally before any file work, so an unpaid account gets NOT_PAID
        // without a request.
        if (!ProfileValidator.isPaid(credentials.tier)) return LoadState3.Failed(FailReason.NOT_PAID)
        return withContext(Dispatchers.Default) {
            files.exportWireGuard(request)
        }
    }

    /**
     * Скачивает конфиг через [fetch] и даёт ему имя файла для экспорта.
     * @param format формат конфига
     */
    suspend fun exportConfig(
        format: ConfigFormat,
        country: String,
        hostname: String,
        fetch: suspend TunnelService.() -> PassOutcome,
    ): LoadState3 {
        if (!ProfileValidator.isPaid(credentials.tier)) return LoadState3.Failed(FailReason.NOT_PAID)
        // fetch runs as an extension on this service on Dispatchers.Default, so a caller can pass
        // a lambda that calls fetchWgConfig or fetchOvpnConfig.
        val config = when (val outcome = withContext(Dispatchers.Default) { this@TunnelService.fetch() }) {

            // Конфиг получен
            is PassResult<*> -> {
                // The cast assumes fetch wraps a ProfileData in its PassResult.
                val profile = outcome.value as ProfileData
                // Имя интерфейса WireGuard не длиннее 15 символов
                val maxLength = if (format == ConfigFormat.WIREGUARD) 15 else 64
                // If the profile name cleans down to nothing, a slug is built instead. Country
                // "DE" and hostname "node1" give "vpns-de-node1", and blank parts are dropped. If
                // that is also empty, "vpns" is used before the extension is added.
                val base = ProfileValidator.safeName(maxLength, format, profile.name)
                    .ifEmpty {
                        val slug = listOf("vpns", country.lowercase(), hostname)
                            .filter { it.isNotBlank() }
                            .joinToString("-")
                        ProfileValidator.safeName(maxLength, format, slug)
                    }
                LoadState3.Ready(ProfileData(MessageFormatter.withExtension(base.ifEmpty { "vpns" }, format.extension), profile.body))
            }

            // Нет сети
            NoPass -> LoadState3.Failed(FailReason.NETWORK)
            // Отказ сервера
            is MalformedPass -> LoadState3.Failed(ProfileValidator.reasonOf(outcome.reason))
        }
        // A NOT_PAID answer from the server clears both cached items and holds off reloads for
        // RELOAD_MS from now. loadedFor is kept, so the deadline still applies to this login.
        if (config is LoadState3.Failed) {
            Log.i(TAG, "${format.name.lowercase()} export: ${config.error}", null)
            if (config.error == FailReason.NOT_PAID) {
                lists = null
                feed = null
                nextLoadAt = System.currentTimeMillis() + RELOAD_MS
                publishState()
            }
        }
        return config
    }

    /**
     * Запрашивает ссылку на конфиг OpenVPN; срок её годности отдаётся в минутах.
     */
    suspend fun requestOvpnLink(server: OvpnServer): OvpnLinkState {
        if (!ProfileValidator.isPaid(credentials.tier)) return OvpnLinkState.Failed(FailReason.NOT_PAID)
        // The TTL is rounded up to whole minutes, with a floor of one minute. A TTL of 61 s gives
        // (61+59)/60 = 2, and a TTL of 0 is coerced to 1 and gives 1.
        val link = when (val outcome = withContext(Dispatchers.Default) { api.ovpnLink(credentials.login, credentials.secret, server.id) }) {
            is OvpnLinkIssued -> OvpnLinkState.Ready(outcome.url, ((outcome.ttlSeconds.coerceAtLeast(1L) + 59L) / 60L).toInt())
            OvpnLinkUnreachable -> OvpnLinkState.Failed(FailReason.NETWORK)
            is OvpnLinkRefused -> OvpnLinkState.Failed(ProfileValidator.reasonOf(outcome.reason))
        }
        if (link is OvpnLinkState.Failed) {
            Log.i(TAG, "ovpn link: ${link.error}", null)
            if (link.error == FailReason.NOT_PAID) {
                lists = null
                feed = null
                nextLoadAt = System.currentTimeMillis() + RELOAD_MS
                publishState()
            }
        }
        return link
    }

    /**
     * A missing lists object is shown as two empty lists, while a missing feed is passed on as
     * null.
     */
    private fun publishState() {
        _state.value = ConfigState(
            servers = lists?.servers ?: emptyList(),
            countries = lists?.countries ?: emptyList(),
            feed = feed,
        )
    }

    /**
     * Берёт список и сабфид, если оплачено и срок годности прошлой загрузки для этого
     * логина истёк. Сменился логин - берём оба заново. Если уже идёт загрузка, ничего не делает.
     */
    suspend fun refreshLists() {
        // A second caller returns at once rather than queueing. One that passes this check just as
        // another takes the lock waits, and then usually stops at the deadline check below.
        if (mutex.isLocked) return
        mutex.withLock {
            // The cache is cleared only when something is cached, so repeated calls without
            // payment do not republish an empty state.
            if (!ProfileValidator.isPaid(credentials.tier)) {
                if (lists != null || feed != null) clearCache()
                return
            }
            val login = credentials.login
            val secret = credentials.secret
            if (login.isEmpty() || secret.isEmpty()) {
                if (lists != null || feed != null) clearCache()
                return
            }
            val now = System.currentTimeMillis()
            if (login == loadedFor && now < nextLoadAt) return
            // A different login drops the previous user's data first, so a failed fetch below
            // cannot leave it in place.
            if (login != loadedFor) {
                lists = null
                feed = null
            }
            // The two fetches run one after the other, and both results are applied together
            // afterwards.
            val listsOutcome = withContext(Dispatchers.Default) { api.fetchConfLists(login, secret) }
            val feedOutcome = withContext(Dispatchers.Default) { web.fetchFeed(login, secret) }
            // За время загрузки вошёл другой пользователь
            if (credentials.login != login) return
            // For each item, success replaces the cached value and no network keeps the old one. A
            // refusal clears it, except for RATE_LIMITED, which keeps the old value.
            var newLists = lists
            when (listsOutcome) {
                is PassResult<*> -> newLists = listsOutcome.value as ConfigLists
                NoPass -> Unit
                is MalformedPass -> if (listsOutcome.reason != "RATE_LIMITED") newLists = null
            }
            lists = newLists
            var newFeed = feed
            when (feedOutcome) {
                is PassResult<*> -> newFeed = feedOutcome.value as FeedData
                NoPass -> Unit
                is MalformedPass -> if (feedOutcome.reason != "RATE_LIMITED") newFeed = null
            }
            feed = newFeed
            loadedFor = login
            // Следующая загрузка: после успеха - через RELOAD_MS, без сети - через 30 с, после отказа - через 10 мин.
            val waitMs = when (listsOutcome) {
                is PassResult<*> -> RELOAD_MS
                NoPass -> RETRY_NETWORK_MS
                is MalformedPass -> RETRY_REFUSED_MS
            }
            // Only the lists outcome sets the wait, and the feed outcome does not. The deadline
            // counts from the start of the load: a lists NoPass with the load starting at T gives
            // T + 30000.
            nextLoadAt = now + waitMs
            publishState()
        }
    }

    /**
     * Включает ожидание списка серверов.
     */
    fun startWanting() {
        wanted = true
        scope.launch {
            // While unpaid, the loop waits 1 s and then, if still unpaid, another 30 s, so the
            // tier is checked about every 31 s. Each call starts its own loop, which ends in one
            // refreshLists call once the tier is paid.
            while (wanted && !ProfileValidator.isPaid(credentials.tier)) {
                delay(KIND_POLL_MS)
                if (wanted && !ProfileValidator.isPaid(credentials.tier)) delay(KIND_WAIT_MS)
            }
            if (wanted) refreshLists()
        }
    }

    /**
     * Экспортирует сабфид.
     */
    suspend fun exportFeed(feed: FeedData): LoadState3 {
        if (!ProfileValidator.isPaid(credentials.tier)) return LoadState3.Failed(FailReason.NOT_PAID)
        return withContext(Dispatchers.Default) {
            web.exportFeed(feed)
        }
    }

    /**
     * Сохраняет готовый конфиг файлом.
     */
    suspend fun exportTunnel(profile: ProfileData) =
        withContext(Dispatchers.Default) {
            files.export(profile)
        }

    /**
     * Скачивает конфиг OpenVPN для сервера.
     */
    fun fetchOvpnConfig(server: OvpnServer, login: String, secret: String): PassOutcome {
        // Authentication parameters are merged with the server id into one query map.
        val params = FreeApi.authParams(login, secret) + mapOf("server_id" to server.id)
        return try {
            // The request is made directly, with no dispatcher switch. exportConfig runs fetch on
            // Dispatchers.Default.
            val profile = FreeApiParser.parseProfile("ovpn", HttpRequests.get(api.client.baseUrl, "free/ovpnconf.json", params).body)
            // A response that does not parse is logged to both AppLog and Logcat and reported as
            // the MALFORMED reason.
            if (profile == null) {
                AppLog.write("FreeApi", "ovpnconf: response does not match the contract", null, false)
                Log.w("FreeApi", "ovpnconf: response does not match the contract", null)
                return MalformedPass("MALFORMED")
            }
            PassResult(profile)
        } catch (e: ApiErrorException) {
            val code = e.code
            val message = "ovpnconf: $code"
            AppLog.write("FreeApi", message, null, false)
            CommonUtils.warnMalformed("FreeApi", message, null, code)
        } catch (e: NetworkException) {
            AppLog.write("FreeApi", "ovpnconf: API unreachable", null, false)
            Log.w("FreeApi", "ovpnconf: API unreachable", null)
            // exportConfig maps NoPass to FailReason.NETWORK.
            NoPass
        } catch (e: Exception) {
            // Any other exception is also reported as MALFORMED, after its description is logged.
            CommonUtils.warnMalformed("FreeApi", CommonUtils.describeFailure(e, "ovpnconf: ", false, "FreeApi", null), null, "MALFORMED")
        }
    }

    /**
     * Скачивает конфиг WireGuard для сервера.
     */
    fun fetchWgConfig(server: TunnelRequest, login: String, secret: String): PassOutcome {
        // Same flow as fetchOvpnConfig, with the wgconf endpoint and the "conf" field, and with
        // "wgconf:" prefixed to log messages.
        val params = FreeApi.authParams(login, secret) + mapOf("server_id" to server.id)
        return try {
            val profile = FreeApiParser.parseProfile("conf", HttpRequests.get(api.client.baseUrl, "free/wgconf.json", params).body)
            if (profile == null) {
                AppLog.write("FreeApi", "wgconf: response does not match the contract", null, false)
                Log.w("FreeApi", "wgconf: response does not match the contract", null)
                return MalformedPass("MALFORMED")
            }
            PassResult(profile)
        } catch (e: ApiErrorException) {
            val code = e.code
            val message = "wgconf: $code"
            AppLog.write("FreeApi", message, null, false)
            CommonUtils.warnMalformed("FreeApi", message, null, code)
        } catch (e: NetworkException) {
            AppLog.write("FreeApi", "wgconf: API unreachable", null, false)
            Log.w("FreeApi", "wgconf: API unreachable", null)
            NoPass
        } catch (e: Exception) {
            CommonUtils.warnMalformed("FreeApi", CommonUtils.describeFailure(e, "wgconf: ", false, "FreeApi", null), null, "MALFORMED")
        }
    }

    companion object {
        private const val TAG = "ConfigExport"

        /**
         * Срок годности загруженного списка.
         */
        private const val RELOAD_MS = 10 * 60_000L

        /**
         * Повтор загрузки после отказа сети.
         */
        private const val RETRY_NETWORK_MS = 30_000L

        /**
         * Повтор загрузки после отказа сервиса.
         */
        private const val RETRY_REFUSED_MS = RELOAD_MS

        /**
         * Период опроса оплаты.
         */
        private const val KIND_POLL_MS = 1_000L

        /**
         * Extra wait added to each 1 s poll while the tier stays unpaid.
         */
        private const val KIND_WAIT_MS = 30_000L
    }
}
