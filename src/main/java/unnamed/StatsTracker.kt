/*
 * Gathers statistics about tracked loads. runTracked counts a start, times the block with
 * defaultStat and passes the outcome to recordFinish. recordFinish widens the overall time span
 * and records completion details. snapshot turns the counters, key sets and stored sizes into a
 * CacheSnapshot, with null for anything not yet recorded.
 */
package unnamed

class StatsTracker {
    private val defaultStat: fha = tf6.j

    // guarded by: this
    private var startedCount = 0

    // guarded by: this
    private var completedCount = 0

    // guarded by: this
    private var firstTimestamp: eha? = null

    // guarded by: this
    private var lastTimestamp: eha? = null

    /**
     * Holds one sizeBytes value per key, and a repeated key overwrites its earlier value; these
     * collections are only touched under this object's lock.
     */
    private val durationsByKey = LinkedHashMap<String, Long>()
    private val startedKeys = LinkedHashSet<String>()
    private val completedKeys = LinkedHashSet<String>()

    @Synchronized
    fun recordFinish(key: String, startTime: eha, endTime: eha, cd: CachedAsset?) {
        // Timestamps are folded in even for failed runs, which pass a null asset.
        firstTimestamp = if (firstTimestamp != null) psb.s(firstTimestamp!!, startTime) as eha else startTime
        lastTimestamp = if (lastTimestamp != null) psb.q(lastTimestamp!!, endTime) as eha else endTime

        cd ?: return
        completedKeys.add(key)
        if (cd.fromCache) ++completedCount
        if (cd.sizeBytes >= 0) {
            durationsByKey[key] = cd.sizeBytes
        }
    }

    @Synchronized
    fun snapshot(): CacheSnapshot {
        val cacheHit: Boolean?
        val assetSizeBytes: Long? // totalCachedAssetSizeBytes
        val assetTimeMs: Long? // overallCachingTimeMs

        synchronized(this) {
            // For example, 3 runs with 2 cached results give false, 2 of 2 give true, and no runs
            // give null.
            cacheHit = if (startedCount == 0) null
            else (completedCount == startedCount)

            assetSizeBytes =
                if (durationsByKey.isEmpty()) null
                else durationsByKey.values.sum()

            val first = firstTimestamp
            val last = lastTimestamp
            assetTimeMs = if ((first != null) && (last != null)) {
                p93.f(eha.d(last.c, first.c))
            } else null
        }

        // Key counts are distinct keys, while startedCount counts every call, so a key that runs
        // twice counts once here.
        return CacheSnapshot(
            cacheHit = cacheHit,
            totalCachedAssetSizeBytes = assetSizeBytes,
            overallCachingTimeMs = assetTimeMs,
            mandatoryFilesRequested = startedKeys.size.takeIf { it > 0 },
            mandatoryFilesCached = completedKeys.takeIf { startedKeys.isNotEmpty() }?.size
        )
    }

    suspend fun runTracked(key: String, block: FileReadContinuation, dispatch: DispatchFunction): Any? {
        synchronized(this) {
            startedCount += 1
            startedKeys.add(key)
        }
        val start = defaultStat.g()
        val result = try {
            block()
        } catch (t: Throwable) {
            // A throwing block still records its timing, with a null asset, before the exception
            // is rethrown.
            recordFinish(key, start, defaultStat.g(), null)
            throw t
        }
        val finish = defaultStat.g()
        recordFinish(key, start, finish, dispatch(result) as CachedAsset?)
        return result;
    }
}
