/*
 * Loads a UiConfig from the remote config's ui_config topic and keeps it in a version-keyed cache.
 * launchRefresh and evict are the WarmTrigger hooks: launchRefresh runs refresh on a background
 * scope, and evict invalidates one cache version. Lookups read the cache first and fall back to
 * fetchUiConfig through loadFromRemote. diagnoseUnavailable logs why no config could be produced
 * and returns a matching reason.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UiConfigRepository(
    val remoteConfig: Backend2,
) : WarmTrigger {
    /**
     * The SupervisorJob keeps one failed refresh from cancelling the scope and the refreshes
     * launched after it.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val uiConfigCache: VersionedCache = VersionedCache()

    override fun launchRefresh(version: Int) {
        scope.launch {
            refresh(version)
        }
    }

    override fun evict(version: Int) {
        uiConfigCache.invalidate(version)
    }

    suspend fun diagnoseUnavailable(): UiConfigUnavailable {
        if (!remoteConfig.enabled) {
            Log.e(
                "[Purchases] - ERROR",
                "ui_config is unavailable: remote config is disabled for this SDK configuration.",
            )
            return UiConfigUnavailable.UNRESOLVED
        }
        val topic = remoteConfig.getTopic(Endpoint.UiConfig)
        // When the topic is null nothing matches, so the list is empty and MISSING is returned.
        val presentParts = uiConfigParts.filter { topic != null && topic.containsKey(it) }
        if (presentParts.isEmpty()) {
            if (LogSettings.level <= LogLevel.VERBOSE) {
                Log.v(
                    buildLogTag(LogLevel.VERBOSE, StringBuilder("[Purchases] - ")),
                    "The ui_config topic " + (if (topic == null) "is absent" else "carries no ui_config part") +
                        "; nothing to resolve.",
                )
            }
            return UiConfigUnavailable.MISSING
        }
        if (LogSettings.level <= LogLevel.VERBOSE) {
            Log.v(
                buildLogTag(LogLevel.VERBOSE, StringBuilder("[Purchases] - ")),
                "The ui_config topic carries " + presentParts.size + " of " + uiConfigParts.size + " part(s) " +
                    presentParts + ", but they could not be resolved into a UiConfig.",
            )
        }
        return UiConfigUnavailable.UNRESOLVED
    }

    /**
     * Any result other than FoundUiConfig, including every unavailable reason, becomes null.
     */
    suspend fun getUiConfig(): UiConfig? = (lookupUiConfig() as? FoundUiConfig)?.config

    suspend fun fetchUiConfig(): UiConfig? {
        val dispatcher = remoteConfig.dispatcher
        if (!remoteConfig.enabled) {
            return null
        }
        val cached = withContext(dispatcher) { remoteConfig.readCachedTopic(Endpoint.UiConfig) }
        // A cached topic without any of the parts is fetched again.
        val topic =
            if (cached != null && uiConfigParts.none { cached.containsKey(it) }) {
                withContext(dispatcher) { remoteConfig.fetchTopic(Endpoint.UiConfig) }
            } else {
                cached
            }
        // A missing cached topic is not refetched, so it ends here as null. A refetched topic that
        // still has none of the four parts also returns null.
        if (topic == null || uiConfigParts.none { topic.containsKey(it) }) {
            return null
        }
        val decoder = TopicDecoder(Endpoint.UiConfig, 11)
        return withContext(dispatcher) {
            remoteConfig.decodeParts(Endpoint.UiConfig, uiConfigParts, decoder)
        }
    }

    suspend fun lookupUiConfig(): Any {
        val cached = uiConfigCache.value as UiConfig?
        if (cached != null) {
            return FoundUiConfig(cached)
        }
        // A cache hit skips the remote path entirely. NOT_FOUND is returned when loadFromRemote
        // gives null.
        return loadFromRemote(remoteConfig, ConfigMapper(7)) { fetchUiConfig() }
            ?: UiConfigUnavailable.NOT_FOUND
    }

    suspend fun refresh(version: Int) {
        // Does nothing when the cache already holds this version. When the topic is absent, the
        // cache is also left untouched.
        if (uiConfigCache.isCurrent(version)) {
            return
        }
        if (remoteConfig.getTopic(Endpoint.UiConfig) == null) {
            return
        }
        val fresh = fetchUiConfig()
        // A null fetch invalidates this version, while a non-null result is stored under it.
        if (fresh == null) {
            uiConfigCache.invalidate(version)
            return
        }
        uiConfigCache.put(version, fresh)
    }

    companion object {
        /** Top-level keys of the ui_config topic that make up a [UiConfig]. */
        @JvmField
        val uiConfigParts: List<String> = listOf(
            "app",
            "localizations",
            "variable_config",
            "custom_variables",
        )
    }
}
