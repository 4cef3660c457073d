/*
 * Warms one of two per-version caches from the backend, chosen once by mode: mode 0 caches the
 * checkpoint rules and any other mode the subscriber dimensions. warm and warmUpRetry launch a
 * coroutine on the class's own IO-backed scope. warmCache fetches the data for the given version
 * and stores it in cache, and evict drops a version. cachedDimensions reads the dimensions cache,
 * but falls back to a load under the backend's mutex when the cached value is older than the
 * backend's current version.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps selected backend reads warm per version: mode 0 warms the checkpoint
 * rules, any other mode the subscriber dimensions.
 */
class CacheWarmer(
    @JvmField val source: Backend2,
    @JvmField val mode: Int,
) : WarmTrigger {

    @JvmField
    val scope: CoroutineScope

    @JvmField
    val cache: VersionedCache

    /**
     * Both branches build the same scope and an empty cache, so mode only changes which coroutine
     * and which endpoint are used later.
     */
    init {
        when (mode) {
            1 -> {
                val job = JobFactory.newJob()
                val dispatchers = DispatchersHolder.instance
                scope = CoroutineRunner.scopeOf(ContextOps.plus(job, BackgroundDispatchers.io))
                cache = VersionedCache()
            }
            else -> {
                val job = JobFactory.newJob()
                val dispatchers = DispatchersHolder.instance
                scope = CoroutineRunner.scopeOf(ContextOps.plus(job, BackgroundDispatchers.io))
                cache = VersionedCache()
            }
        }
    }

    /**
     * Mode 0 launches the checkpoint coroutine and any other mode the subscriber one, each with
     * last argument 0. warmUpRetry launches the same classes with 1.
     */
    override fun warm(version: Int) {
        when (mode) {
            0 -> {
                val block = CheckpointWarmCoroutine(this, version, null, 0)
                CoroutineLauncher.launch(scope, null, null, block, 3)
            }
            else -> {
                val block = SubscriberWarmCoroutine(this, version, null, 0)
                CoroutineLauncher.launch(scope, null, null, block, 3)
            }
        }
    }

    override fun evict(version: Int) {
        when (mode) {
            0 -> cache.remove(version)
            else -> cache.remove(version)
        }
    }

    /**
     * The dimensions cached for the current version, or, when none are
     * current, the ones loaded under the backend's lock.
     */
    suspend fun cachedDimensions(): Dimensions {
        val version = source.version.get()
        var cached: Any?
        synchronized(cache.lock) {
            cached = cache.value
            // A value stored for an older version counts as absent. With the backend at version 4
            // and the cache at 3, cached becomes null and the load below runs.
            if (cache.version < version) {
                cached = null
            }
        }
        val kept = cached as Dimensions?
        if (kept != null) return kept
        // The fallback runs under the backend's mutex, and a null result is returned as NoDefault
        // rather than null.
        val loaded = BackendLocks.runWithMutex(source, LookupToken(0), WarmerTaskLambda(this, null, 3)) as Dimensions?
        return loaded ?: DimensionsMarker.NoDefault
    }

    suspend fun warmCache(version: Int) {
        when (mode) {
            0 -> {
                if (cache.isCached(version)) return
                val fetched = source.fetch(Endpoint.CheckpointRules) ?: return
                // Keeps only valid entries, in fetched order, and their keys are what the scoped
                // lambda works through.
                val enabled = LinkedHashMap<Any?, Any?>()
                for (entry in fetched.items.entries) {
                    if ((entry.value as ResponseEntry).valid) {
                        enabled[entry.key] = entry.value
                    }
                }
                val keys = enabled.keys
                val results = CoroutineRunner.runScoped(MultiCaseSuspendLambda(keys, this, null, 17)) as Iterable<*>
                val list = ArrayList<Pair<String, CheckpointResponse>>()
                for (item in results) {
                    val pair = item as Pair<*, *>
                    val key = pair.first as String
                    val checkpoint = pair.second as CheckpointResponse?
                    val kept = if (checkpoint != null) Pair(key, checkpoint) else null
                    if (kept != null) {
                        list.add(kept)
                    }
                }
                val map = PairLists.toMap(list)
                val level = LogLevel2.VERBOSE
                if (LogConfig.level <= level) {
                    val s = LogTags.build(level, StringBuilder("[Purchases] - "))
                    val n = map.size
                    Log.v(s, "Warmed checkpoint rules cache: $n of ${keys.size} prefetch checkpoint(s).")
                }
                cache.store(version, map)
            }
            else -> {
                if (cache.isCached(version)) return
                val dispatcher = source.dispatcher
                // Checks on the backend's dispatcher whether to proceed; false returns without
                // touching the cache for this version.
                val identified = CoroutineLauncher.withContext(BackendTaskLambda(source, null, 23), dispatcher) as Boolean
                if (!identified) return
                val topic = source.fetch(Endpoint.SubscriberDimensions)
                val dimensions = toDimensions(topic)
                // Stores only while the backend is still on the requested version. Because of the
                // &&, a version that has moved on skips store entirely, and the log runs only when
                // store returns true.
                if (source.version.get() == version && cache.store(version, dimensions)) {
                    val level = LogLevel2.VERBOSE
                    if (LogConfig.level <= level) {
                        val s2 = LogTags.build(level, StringBuilder("[Purchases] - "))
                        // Each Dimensions kind gets its own message, and any other kind throws.
                        val message = when {
                            dimensions is Available -> {
                                val value = dimensions.value
                                "Warmed subscriber dimensions cache: ${value.items.size} dimension(s) as of ${value.asOf}."
                            }
                            dimensions == DimensionsMarker.NotConfigured ->
                                "Warmed subscriber dimensions cache: the topic is not configured."
                            dimensions == DimensionsMarker.NoDefault ->
                                "Warmed subscriber dimensions cache: the topic carries no usable default item."
                            else -> throw NoWhenBranchMatchedException()
                        }
                        Log.v(s2, message)
                    }
                }
            }
        }
    }

    fun warmUpRetry(version: Int) {
        when (mode) {
            0 -> {
                val block = CheckpointWarmCoroutine(this, version, null, 1)
                CoroutineLauncher.launch(scope, null, null, block, 3)
            }
            else -> {
                val block = SubscriberWarmCoroutine(this, version, null, 1)
                CoroutineLauncher.launch(scope, null, null, block, 3)
            }
        }
    }

    companion object {

        /** Reads the dimensions from the topic's default item. */
        @JvmStatic
        fun toDimensions(entries: ResponseMap?): Dimensions {
            // Null entries mean the topic is not configured. A missing default item, or one whose
            // payload DimensionParser cannot parse, gives NoDefault; anything parsed is wrapped in
            // Available.
            if (entries == null) return DimensionsMarker.NotConfigured
            val default = entries.get("default")
            if (default != null) {
                val parsed = DimensionParser.parse(default.payload)
                if (parsed != null) return Available(parsed)
            }
            return DimensionsMarker.NoDefault
        }
    }
}
