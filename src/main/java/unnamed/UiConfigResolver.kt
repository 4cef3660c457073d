package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class UiConfigResolver(
    private val config: RemoteConfigManager,
) : UiConfigResolverApi {
    /**
     * SupervisorJob keeps one failed resolution from cancelling the scope and later requests.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val cache = ResolvedCache()

    override fun requestResolve(version: Int) { scope.launch { resolveVersion(version) } }
    override fun onTopicRemoved(version: Int) { cache.remove(version) }

    /** Reports why the `ui_config` topic yields no UI config, logging what it finds. */
    suspend fun diagnose(): UiConfigMiss {
        if (!config.remoteConfigEnabled) {
            Log.e(
                "[Purchases] - ERROR",
                "ui_config is unavailable: remote config is disabled for this SDK configuration.",
            )
            return UiConfigMiss.Unavailable
        }
        val topic = config.getTopic(ConfigTopic.UiConfig)
        // Empty whenever the topic is null, since every part check first requires a topic.
        val present = uiConfigParts.filter { topic != null && topic.containsKey(it) }
        if (present.isEmpty()) {
            if (LogConfig.logLevel <= LogLevel.VERBOSE) {
                Log.v(
                    logTag(LogLevel.VERBOSE, StringBuilder("[Purchases] - ")),
                    "The ui_config topic " + (if (topic == null) "is absent" else "carries no ui_config part") +
                        "; nothing to resolve.",
                )
            }
            return UiConfigMiss.NothingToResolve
        }
        if (LogConfig.logLevel <= LogLevel.VERBOSE) {
            Log.v(
                logTag(LogLevel.VERBOSE, StringBuilder("[Purchases] - ")),
                "The ui_config topic carries " + present.size + " of " + uiConfigParts.size + " part(s) " + present +
                    ", but they could not be resolved into a UiConfig.",
            )
        }
        // Parts are present but unresolved here, so this is Unavailable rather than
        // NothingToResolve.
        return UiConfigMiss.Unavailable
    }

    /**
     * Resolves the topic for [version] unless the cache already holds or reserves it; when nothing
     * resolves, the entry for [version] is dropped again.
     */
    private suspend fun resolveVersion(version: Int) {
        // A version that is already held or reserved is not resolved again, so each version
        // resolves at most once at a time.
        if (!cache.tryReserve(version)) return
        if (config.getTopic(ConfigTopic.UiConfig) == null) { cache.remove(version); return }
        // A failed resolution drops the reservation so a later request for the same version can
        // try again.
        val topic = resolveTopicParts() ?: run { cache.remove(version); return }
        cache.put(version, topic)
    }

    /** The fetched [CachedUiConfig], or `null` if it's absent or not resolvable yet. */
    suspend fun fetchUiConfigPart(): CachedUiConfig? =
        (loadCachedPart() as? CachedHit)?.topic

    /** Loads the resolved [CachedUiConfig]: cache first, then a retried resolution, then [UiConfigMiss.Pending]. */
    private suspend fun loadCachedPart(): UiConfigLoadState {
        // A cached entry skips resolution entirely.
        cache.current?.let { return CachedHit(it) }

        // Nothing resolved after the retries maps to Pending rather than an error.
        val resolved = config.retryIO(RetryPolicy(5)) { resolveTopicParts()?.let(::CachedHit) }
            ?: return UiConfigMiss.Pending
        return resolved
    }

    /**
     * Reads the `ui_config` topic, reloading it once if it carries none of [uiConfigParts], and resolves
     * those parts into a [CachedUiConfig]; `null` if remote config is disabled or the topic is absent or
     * carries no `ui_config` part.
     */
    private suspend fun resolveTopicParts(): CachedUiConfig? {
        if (!config.remoteConfigEnabled) return null
        val cached = withContext(config.dispatcher) { config.readCachedTopic(ConfigTopic.UiConfig) }
        // Reload only when a cached topic exists but holds none of the parts; a null cached topic
        // is not reloaded.
        val topic = if (cached != null && uiConfigParts.none { cached.containsKey(it) }) {
            withContext(config.dispatcher) { config.loadTopic(ConfigTopic.UiConfig) }
        } else {
            cached
        }
        // With no part present there is nothing to resolve, so null rather than an empty config.
        if (topic == null || uiConfigParts.none { topic.containsKey(it) }) return null
        return withContext(config.dispatcher) {
            config.resolveCachedTopic(
                topic = ConfigTopic.UiConfig,
                parts = uiConfigParts,
                partsOf = { topics -> UiConfigParseHelper.resolveParts(topics.getValue(ConfigTopic.UiConfig), uiConfigParts) },
            )
        }
    }

    private companion object {
        /** The parts of the `ui_config` topic that make up the UI config. */
        val uiConfigParts = listOf("app", "localizations", "variable_config", "custom_variables")
    }
}
internal sealed interface UiConfigLoadState

/** A usable resolved [topic], from the cache or a freshly resolved backend response. */
private data class CachedHit(val topic: CachedUiConfig) : UiConfigLoadState

/** Why no resolved UI config is available. */
internal enum class UiConfigMiss : UiConfigLoadState {
    /** The topic is absent or carries no `ui_config` part. */
    NothingToResolve,

    /** The retried resolution produced nothing. */
    Pending,

    /** Remote config is disabled, or the parts could not be resolved. */
    Unavailable,
}
