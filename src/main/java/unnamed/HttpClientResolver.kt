/*
 * Chooses and builds the HTTP client from config, falling back to OkHttp. getClient serializes
 * callers on a mutex and returns the cached client if present; otherwise it runs resolveClient and
 * caches the result only when AppContextHolder.instance is non-null. resolveClient reports whether
 * the Cronet provider class loads, builds the configured client under a timeout, and for Cronet
 * types reports the elapsed time under a key chosen by the outcome.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.TimeSource

import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

import okhttp3.OkHttpClient

import org.json.JSONObject

class HttpClientResolver(
    val configParams: ConfigParams,
    val analytics: Clock2,
    val clientRegistry: ConfigSource,
    val dispatcher: Dispatcher,
    val configSource: ConfigLookup,
    val cronetAvailability: CronetProviderInfo,
    val settings: NetworkSession
) {

    var cachedClient: HttpClient2? = null
    val lock = DownloadMutex()

    suspend fun resolveClient(): HttpClient2 {
        // The config value wins; otherwise the raw JSON object stored under the key is checked for
        // the field.
        val stringVal = configSource.getConfigValue("useHttpClient")
            ?: (configSource.holder.get(configSource.key) as? JSONObject)
                ?.takeIf { it.has("useHttpClient") }
                ?.optString("useHttpClient")
        // Matched by uppercasing, so "okhttp" gives OKHTTP; a missing or unknown name gives
        // CRONET_WITHOUT_QUIC.
        val typeS: HttpClientType = stringVal?.let {
            runCatching { HttpClientType.valueOf(it.uppercase()) }.getOrNull()
        } ?: HttpClientType.CRONET_WITHOUT_QUIC

        // Only reported as a metric; it does not affect which client is built.
        val cronetAvailable: Boolean =
            runCatching { Class.forName(cronetAvailability.providerClassName) }.isSuccess
        analytics.sendMetric(
            "native_cronet_fallback_available",
            tags = com.appodeal.ads.j.r("available", cronetAvailable.toString())
        )

        val configuredTimeout: Long? = configSource.getConfigValue("httpClientFetchTimeoutMs")?.toLongOrNull()
            ?: (configSource.holder.get(configSource.key) as? JSONObject)
                ?.takeIf { it.has("httpClientFetchTimeoutMs") }
                ?.optLong("httpClientFetchTimeoutMs")
        // A missing, zero or negative value becomes 500 ms; 2000 stays 2000.
        val timeoutMs = configuredTimeout?.takeIf { it > 0 } ?: 500L
        val startMark = TimeSource.Monotonic.markNow()
        // Null when building takes longer than the timeout.
        val httpClientNullable = withTimeoutOrNull(timeoutMs) {
            when (typeS) {
                HttpClientType.CRONET_WITHOUT_QUIC -> CronetClient(
                    enableQuic = false,
                    cronetInitializationHandler = settings.cronetInitializationHandler,
                    context = settings.context,
                    logger = clientRegistry,
                    cronetAvailability = cronetAvailability
                ).create()
                HttpClientType.CRONET_WITH_QUIC -> CronetClient(
                    enableQuic = true,
                    cronetInitializationHandler = settings.cronetInitializationHandler,
                    context = settings.context,
                    logger = clientRegistry,
                    cronetAvailability = cronetAvailability
                ).create()
                HttpClientType.OKHTTP -> createOkHttpClient()
            }
        }
        val passedMs = startMark.elapsedNow().toDouble(DurationUnit.MILLISECONDS)
        if (typeS.name.startsWith("CRONET")) {
            // Null means timed out, a SuccessResult counts as success, and any other client counts
            // as failure.
            val key = when (httpClientNullable) {
                null -> "native_cronet_timeout"
                is SuccessResult -> "native_cronet_success_time"
                else -> "native_cronet_failure_time"
            }
            analytics.sendMetric(key, passedMs)
        }
        // Only a timeout triggers the OkHttp fallback; a non-null failure result is returned as
        // is.
        return httpClientNullable ?: createOkHttpClient()
    }

    fun createOkHttpClient(): ClientWrapper =
        ClientWrapper(
            configParams,
            OkHttpClient()
        )

    suspend fun getClient(): HttpClient2 = lock.withLock {
        // Returns from getClient inside withLock, which still releases the mutex.
        cachedClient?.let { cached -> return cached }
        val isGlobalContext = AppContextHolder.instance != null
        resolveClient().also { result ->
            if (isGlobalContext) cachedClient = result
        }
    }

}
