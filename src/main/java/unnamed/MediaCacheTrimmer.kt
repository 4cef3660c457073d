/*
 * Deletes cached media files whose score falls below the limit of a trim config chosen by current
 * network quality, and skips files marked active. Each score adds an age term, an access-count
 * term and a hints term, and the whole index is cleared afterwards.
 */
package unnamed

class MediaCacheTrimmer (
    private val cacheConfig: CacheConfig,
    private val cacheManager: FileCacheStore,
) {

  suspend fun trim() {
    if (cacheConfig.settings.trimConfigs.isEmpty()) {
      cacheManager.logger.debug("MediaFileCacheManager") { "(skip) empty trim configs" }
      return
    }

    val netQuality = cacheManager.services.networkMonitor.current()
    // With a quality reading, the first config whose [min, max) holds the score wins; for example,
    // 0.5 picks [0.4, 0.8). Without a reading, the config with the largest min is used.
    val trimConfig =
        if (netQuality != null) {
          val netQualityScore = netQuality.score
          cacheConfig.settings.trimConfigs.find {
            val minScore = it.min
            val maxScore = it.max
            minScore <= netQualityScore && netQualityScore < maxScore
          }
        } else {
          cacheConfig.settings.trimConfigs.maxByOrNull { it.min }
        }

    if (trimConfig == null) {
      cacheManager.logger.debug("MediaFileCacheManager") { "(skip) empty trim config for: $netQuality" }
      return
    }

    val report = MeasureCursor()
    val fileList = cacheManager.directory.listFiles(CacheFileFilter(cacheManager))
    if (fileList != null) {
      for (file in fileList) {
        // files currently in use are never trimmed
        val inUse = synchronized(cacheManager.lock) { cacheManager.activeFiles[file.path] != null }
        if (inUse) {
          continue
        }
        val disk = cacheManager.index()
        val entry = disk.read(file)
        if (entry != null) {
          val age = System.currentTimeMillis() - entry.lastAccess.time
          val timeScore = trimConfig.ageDecay.score(age)
          // A scale of 0 yields 0. Otherwise, access count over scale is clamped to 0..1 and
          // weighted, so weight 2 and scale 10 give 1.0 for 5 accesses and 2.0 for 20.
          val frequencyScore =
              if (trimConfig.sizeStats.scale == 0L) 0.0
              else
                  trimConfig.sizeStats.weight *
                      (entry.accessCount.toDouble() / trimConfig.sizeStats.scale).coerceIn(0.0, 1.0)
          val slash = entry.mimeType.indexOf('/')
          // Only the part before the slash is compared, so "video/mp4" uses videoWeight, while any
          // other prefix, or a type with no slash, uses imageWeight.
          val contentType = if (slash == -1) null else entry.mimeType.substring(0, slash)
          val cacheHintsScore =
              if (contentType == "video") trimConfig.videoWeight.score(entry.hints)
              else trimConfig.imageWeight.score(entry.hints)
          val totalScore = timeScore + frequencyScore + cacheHintsScore
          if (totalScore < trimConfig.limit) {
            ++report.count
            cacheManager.index().remove(file)
            FileHelpers.delete(file)
            cacheManager.logger.debug("MediaFileCacheManager") { "remove entry: file=$file" }
          }
        }
      }
    }
    cacheManager.logger.debug("MediaFileCacheManager") { "trim report=$report" }

    // clear index after trimming
    val index = cacheManager.index()
    // All entries are cleared, including those of files that were kept or skipped.
    synchronized(index.lock) {
      index.entries.clear()
    }
  }
}
