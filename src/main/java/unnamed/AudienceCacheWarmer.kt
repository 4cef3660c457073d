/*
 * Warms a per-version cache of audiences read from the backend's audiences endpoint. warm launches
 * a coroutine on this class's own scope. fetchAudiences does the work: it parses the default item
 * on the backend's dispatcher and stores the resulting map under the requested version. evict
 * drops one version, so a later warm fetches it again.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the audiences warm per version. The default item is parsed on the
 * backend's dispatcher and the result is cached for the requested version.
 */
class AudienceCacheWarmer(
    @JvmField val source: Backend2,
) : WarmTrigger {

    /**
     * Built in init from a new job plus the IO dispatcher, so warm coroutines run on the IO
     * dispatcher rather than on the caller's thread.
     */
    @JvmField
    val scope: CoroutineScope

    @JvmField
    val cache = VersionedCache()

    init {
        val job = JobFactory.newJob()
        val dispatchers = DispatchersHolder.instance
        scope = CoroutineRunner.scopeOf(ContextOps.plus(job, BackgroundDispatchers.io))
    }

    override fun warm(version: Int) {
        val block = AudienceWarmCoroutine(this, version, null, 0)
        CoroutineLauncher.launch(scope, null, null, block, 3)
    }

    override fun evict(version: Int) {
        cache.remove(version)
    }

    suspend fun fetchAudiences(version: Int) {
        // Returns early when this version is already cached, so a repeated warm for a stored
        // version does no fetch.
        if (cache.isCached(version)) return
        val result = source.fetch(Endpoint.Audiences) ?: return
        val entry = result.get("default")
        // A missing or invalid default item leaves the cache untouched for this version.
        if (entry == null || !entry.valid) return
        val endpoint = Endpoint.Audiences
        // Reference to parseAudiences, handed to the lambda that reads the default item.
        val parse = FunctionReferenceAdapter(
            1,
            this,
            AudienceCacheWarmer::class.java,
            "parseAudiences",
            "parseAudiences([B)Ljava/util/Map;",
            0,
            3,
        )
        val dispatcher = source.dispatcher
        val after = CoroutineLauncher.withContext(
            SwitchingCoroutineLambda(source, endpoint, "default", parse, null, 23),
            dispatcher,
        ) as Map<*, *>?
        if (after != null) {
            val level = LogLevel2.VERBOSE
            if (LogConfig.level <= level) {
                val s = LogTags.build(level, StringBuilder("[Purchases] - "))
                val n = after.size
                Log.v(s, "Warmed audiences cache: $n audience(s).")
            }
            // Stored only when the parse result is non-null. The log reports the map size, so 4
            // entries log "4 audience(s)".
            cache.store(version, after)
        }
    }
}
