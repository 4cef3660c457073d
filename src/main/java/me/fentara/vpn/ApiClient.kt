package me.fentara.vpn

import android.app.Application
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import java.io.IOException
import java.net.InetAddress
import java.net.URLEncoder
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import me.fentara.client.R
import me.fentara.vpn.util.Analytics
import okhttp3.Dns
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.dnsoverhttps.DnsOverHttps
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * HTTP client for the API with several fall-back paths.
 *
 * Routes tried one after another, for every known hostname:
 *  1. The device's current DNS
 *  2. DNS-over-HTTPS
 *  3. Connect straight to fixed IPs with the normal TLS SNI +
 *     certificate-hostname verification
 *
 * Hosts advertised by the API are remembered and tried first next time.
 * When every route fails, [ApiUnreachable] is thrown.
 */
@Singleton
class ApiClient @Inject constructor(
    private val application: Application,
    private val analytics: Analytics,
) {

    class ApiError(val code: String) : Exception("API error: $code")

    class ApiResponse(val code: String?, val data: JSONObject)

    class ApiUnreachable(message: String, cause: Throwable?) : IOException(message, cause)

    private sealed class Route {
        data class SystemDns(val host: String) : Route()
        data class Doh(val host: String) : Route()
        data class Pinned(val host: String) : Route()
    }

    private val apiKey = application.getString(R.string.api_key)

    /**
     * An unparseable base_url falls back to the first built-in host.
     */
    private val primaryHost: String = try {
        application.getString(R.string.base_url).toHttpUrl().host
    } catch (_: Throwable) {
        BUILTIN_HOSTS.first()
    }

    /** User-Agent identifying this app and its version. */
    val userAgent: String by lazy {
        // A missing or null versionName yields "unknown".
        val version = runCatching {
            application.packageManager.getPackageInfo(application.packageName, 0).versionName
        }.getOrNull() ?: "unknown"
        "client-android/$version"
    }

    private val baseClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            // Fail fast: on a blocked route we rotate quickly to the next one.
            .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .callTimeout(CONNECT_TIMEOUT_SECONDS + REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .addInterceptor(ApiInterceptor(this))
            .build()
    }

    private val dohResolvers: List<DnsOverHttps> by lazy {
        // DoH lookups go through baseClient, so they use its 4s/10s timeouts and interceptor even
        // during getFast.
        DOH_RESOLVERS.map { resolverUrl ->
            DnsOverHttps.Builder()
                .client(baseClient)
                .url(resolverUrl.toHttpUrl())
                .includeIPv6(false)
                .post(true)
                .build()
        }
    }

    private val prefs: SharedPreferences by lazy {
        application.getSharedPreferences(PREFS, Application.MODE_PRIVATE)
    }

    fun get(path: String): ApiResponse = execute(path) { url ->
        Request.Builder().url(url).get()
    }

    /**
     * Faster variant for user-prompted calls that must fail quickly.
     *
     * Tries the first host over the pinned IPs first, waits at most 2s to
     * connect and 4s for the response per route, then falls back to the
     * normal DNS/DoH routes.
     */
    fun getFast(path: String): ApiResponse =
        execute(
            path = path,
            pinnedFirst = true,
            connectTimeoutSeconds = 2,
            requestTimeoutSeconds = 4,
        ) { url ->
            Request.Builder().url(url).get()
        }

    fun postForm(path: String, form: Map<String, String>): ApiResponse = execute(path) { url ->
        val body = FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build()
        Request.Builder().url(url).post(body)
    }

    /** Drop every pooled TCP connection to the API. */
    fun resetConnections() {
        baseClient.connectionPool.evictAll()
    }

    /**
     * This is form encoding, so "a b&c" becomes "a+b%26c".
     */
    fun enc(value: String): String = URLEncoder.encode(value, "UTF-8")

    // ────────────────────────────────────────────────────────────────────────

    private fun execute(
        path: String,
        pinnedFirst: Boolean = false,
        connectTimeoutSeconds: Long = CONNECT_TIMEOUT_SECONDS,
        requestTimeoutSeconds: Long = REQUEST_TIMEOUT_SECONDS,
        build: (url: String) -> Request.Builder,
    ): ApiResponse {
        val hosts = hostList()
        val routes = buildList {
            if (pinnedFirst) {
                // The first host goes pinned first and is not retried pinned later. With 3 hosts
                // this gives P(h1), S(h1..h3), D(h1..h3), P(h2), P(h3), which is 9 routes, the
                // same count as the normal order.
                add(Route.Pinned(hosts.first()))
                addAll(hosts.map { Route.SystemDns(it) })
                addAll(hosts.map { Route.Doh(it) })
                addAll(hosts.drop(1).map { Route.Pinned(it) })
            } else {
                addAll(hosts.map { Route.SystemDns(it) })
                addAll(hosts.map { Route.Doh(it) })
                addAll(hosts.map { Route.Pinned(it) })
            }
        }
        val timedBaseClient =
            if (
                connectTimeoutSeconds == CONNECT_TIMEOUT_SECONDS &&
                requestTimeoutSeconds == REQUEST_TIMEOUT_SECONDS
            ) {
                baseClient
            } else {
                // newBuilder shares the connection pool with baseClient, so resetConnections also
                // drops these connections. Default timeouts reuse baseClient unchanged.
                baseClient.newBuilder()
                    .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
                    .readTimeout(requestTimeoutSeconds, TimeUnit.SECONDS)
                    .writeTimeout(requestTimeoutSeconds, TimeUnit.SECONDS)
                    .callTimeout(connectTimeoutSeconds + requestTimeoutSeconds, TimeUnit.SECONDS)
                    .build()
            }

        var lastError: Throwable? = null
        for (route in routes) {
            val host = when (route) {
                is Route.SystemDns -> route.host
                is Route.Doh -> route.host
                is Route.Pinned -> route.host
            }
            val client = try {
                when (route) {
                    is Route.SystemDns -> timedBaseClient
                    is Route.Doh -> pinnedClient(timedBaseClient, host, resolveOverDoh(host))
                    is Route.Pinned -> pinnedClient(
                        timedBaseClient,
                        host,
                        PINNED_IPS.map { InetAddress.getByName(it) },
                    )
                }
            } catch (e: Exception) {
                // Can't even build this route (IP parse error, DoH bootstrap
                // failure...) — skip to the next one rather than abort.
                Log.w(TAG, "$route: cannot build route: ${e.message}")
                // Kept so that ApiUnreachable carries the last failure as its cause.
                lastError = e
                continue
            }
            // The path is appended as given. Callers encode dynamic parts with enc().
            val url = "https://$host/$API_VERSION/$apiKey/$path"
            val fallbackStart = System.currentTimeMillis()
            try {
                val response = attempt(client, build(url).build())
                val took = System.currentTimeMillis() - fallbackStart
                Log.d(TAG, "$route ok in $took ms")
                val isPrimarySystemDns = route is Route.SystemDns && host == hosts.first()
                // With pinnedFirst, every Pinned success is left out of analytics, not just the
                // first one.
                val isFastFirstPinned = pinnedFirst && route is Route.Pinned
                // Success via something other than the expected first route
                // is reported to analytics.
                if (!isPrimarySystemDns && !isFastFirstPinned) {
                    Log.i(TAG, "API reached via $route")
                    analytics.apiFallbackUsed(
                        route = when (route) {
                            is Route.SystemDns -> "system_dns"
                            is Route.Doh -> "doh"
                            is Route.Pinned -> "pinned"
                        },
                        host = host,
                    )
                }
                return response
            } catch (e: ApiError) {
                throw e
            } catch (e: Exception) {
                val took = System.currentTimeMillis() - fallbackStart
                Log.w(TAG, "$route failed after $took ms: ${e.javaClass.simpleName}: ${e.message}")
                lastError = e
            }
        }
        // Reached only when EVERY route failed; reported distinctly from the
        // individual route fallbacks above.
        analytics.apiUnreachable()
        // This is an IOException, so callers that handle network errors also catch it.
        throw ApiUnreachable(
            "API unreachable on every route: ${lastError?.message}",
            lastError,
        )
    }

    /**
     * Run one request and return the parsed envelope. Throws [ApiError] when
     * the API itself errored (caller may abort), any other exception when
     * this route/host failed (caller may try the next route).
     */
    private fun attempt(client: OkHttpClient, request: Request): ApiResponse {
        client.newCall(request).execute().use { response ->
            val body = response.body?.string().orEmpty()
            val json = try {
                JSONObject(body)
            } catch (e: JSONException) {
                // A captive portal or proxy page answering instead of the API
                throw IOException("Not an API response (HTTP ${response.code})")
            }
            // A JSON reply without usable "data" counts as a route failure, not an API error.
            val parsed = parseData(json) ?: throw IOException("Unexpected API response (missing data)")
            (parsed.opt("error") as? String)?.let { error ->
                if (error.isNotEmpty()) throw ApiError(error)
            }
            // Opportunistically refresh our host list so that if the *default*
            // host gets blocked later, we already know working alternatives.
            rememberAdvertisedHosts(json, parsed)
            // Null when the envelope has no "code".
            return ApiResponse(code = json.optString("code", null), data = parsed)
        }
    }

    private fun parseData(json: JSONObject): JSONObject? {
        if (!json.has("data")) return null
        // "data" may be an object or a JSON-encoded string. Anything else yields null.
        return when (val data = json.opt("data")) {
            is JSONObject -> data
            is String -> try {
                JSONObject(data)
            } catch (_: JSONException) {
                null
            }
            else -> null
        }
    }

    /**
     * OkHttp client that connects to [addresses] directly while keeping normal
     * TLS SNI + certificate-hostname verification for [host] — no error/trust
     * settings anywhere. Connections to other hosts resolve via the system.
     */
    private fun pinnedClient(
        base: OkHttpClient,
        host: String,
        addresses: List<InetAddress>,
    ): OkHttpClient {
        if (addresses.isEmpty()) throw UnknownHostException("no addresses for $host")
        return base.newBuilder()
            .dns(object : Dns {
                // Only the API host is remapped. The URL still names the host, so SNI and
                // certificate checks are unchanged.
                override fun lookup(hostname: String): List<InetAddress> =
                    if (hostname == host) addresses else Dns.SYSTEM.lookup(hostname)
            })
            // Let OkHttp move on to the next address when one fails to connect.
            .retryOnConnectionFailure(true)
            .build()
    }

    private fun resolveOverDoh(host: String): List<InetAddress> {
        var lastError: Exception? = null
        for (resolver in dohResolvers) {
            try {
                // Keep IPv4 addresses only.
                val addresses = resolver.lookup(host).filter { it.address.size == 4 }
                if (addresses.isNotEmpty()) return addresses
            } catch (e: Exception) {
                lastError = e
            }
        }
        // Reached when every resolver threw or returned no IPv4 address.
        throw UnknownHostException("DoH could not resolve $host: ${lastError?.message}")
    }

    private fun hostList(): List<String> =
        // Learned hosts first, then the app-config host, then the
        // built-in safety net — deduplicated.
        (loadLearnedHosts() + primaryHost + BUILTIN_HOSTS).distinct()

    private fun loadLearnedHosts(): List<String> {
        // Unset or corrupt storage falls back to the primary and built-in hosts.
        val raw = prefs.getString(KEY_API_HOSTS, null) ?: return emptyList()
        return try {
            JSONArray(raw).let { array ->
                (0 until array.length()).map(array::getString).filter(HOST_PATTERN::matches)
            }
        } catch (_: JSONException) {
            emptyList()
        }
    }

    private fun rememberAdvertisedHosts(envelope: JSONObject, data: JSONObject) {
        // Accept "api_hosts" either at the top level or inside "data".
        val advertised = data.optJSONArray("api_hosts") ?: envelope.optJSONArray("api_hosts")
            ?: return
        val hosts = (0 until advertised.length())
            .mapNotNull { advertised.optString(it, null) }
            .map { it.trim().lowercase(Locale.ROOT) }
            .filter { it.isNotEmpty() && HOST_PATTERN.matches(it) }
            .distinct()
        // An empty advertisement never clears stored hosts. The comparison depends on order, so a
        // reordered list is rewritten.
        if (hosts.isNotEmpty() && hosts != loadLearnedHosts()) {
            Log.i(TAG, "API advertised hosts: $hosts")
            prefs.edit { putString(KEY_API_HOSTS, JSONArray(hosts).toString()) }
        }
    }

    companion object {
        private const val TAG = "ApiClient"
        private const val API_VERSION = "v1"
        private const val PREFS = "api"
        private const val KEY_API_HOSTS = "api_hosts"
        private const val CONNECT_TIMEOUT_SECONDS = 4L
        private const val REQUEST_TIMEOUT_SECONDS = 10L

        /**
         * Only letters, digits, dots and hyphens are allowed, so an advertised host cannot add a
         * path, port or credentials to the URL.
         */
        private val HOST_PATTERN = Regex("^[A-Za-z0-9.-]+$")

        /** Built-in API hosts. */
        val BUILTIN_HOSTS = listOf(
            "api.alpha.example",
            "api.bravo.example",
            "api.charlie.example",
            "api.delta.example",
            "api.echo.example",
            "api.foxtrot.example",
            "api.golf.example",
        )

        /** Fixed IPs used by the pinned routes (route 3). */
        val PINNED_IPS = listOf(
            "203.0.113.1",
            "203.0.113.2",
            "203.0.113.3",
            "203.0.113.4",
        )

        /** DoH resolvers (IP-based URLs: usable even before DNS works). */
        val DOH_RESOLVERS = listOf(
            "https://1.1.1.1/dns-query",        // Cloudflare
            "https://1.0.0.1/dns-query",        // Cloudflare (alt)
            "https://8.8.8.8/dns-query",        // Google
            "https://8.8.4.4/dns-query",        // Google (alt)
        )
    }
}
