/*
 * Downloads a config's main URL and its resource URLs into a folder. Each downloaded file is
 * recorded in a concurrent map keyed by folder plus URL path. Both entry points do nothing when
 * the webview-caching flag is off.
 */
package unnamed

import java.io.File
import java.util.concurrent.ConcurrentHashMap

class WebViewResourceCache(
    val store: FileResult,
    val serviceProvider: ConfigHolder3,
) {

    val cacheMap: ConcurrentHashMap<String, File> = ConcurrentHashMap()

    /**
     * Fetches each non-empty URL on its own; a failed fetch is skipped without stopping the rest.
     */
    suspend fun cacheResources(config: ResolvedConfig, forceDownload: Boolean) {
        if ((serviceProvider as SessionRepository).configuration.featureFlags.shouldHandleWebviewCaching) {
            if (config.url.isNotEmpty()) {
                val result = store.fetch(config.url, config.folder, forceDownload)
                if (result is DownloadSuccess) {
                    cacheMap[buildCacheKey(config.url, config.folder)] = result.resource.file
                }
            }
            for (str in config.resourceUrls) {
                if (str.isNotEmpty()) {
                    val result2 = store.fetch(str, config.folder, forceDownload)
                    if (result2 is DownloadSuccess) {
                        cacheMap[buildCacheKey(str, config.folder)] = result2.resource.file
                    }
                }
            }
        }
    }

    suspend fun prefetchResources(config: ResolvedConfig): Boolean {
        if (!(serviceProvider as SessionRepository).configuration.featureFlags.shouldHandleWebviewCaching ||
            config.url.isEmpty()
        ) {
            return false
        }
        val urlSetFromHtml = CollectionUtils2.collectionOf(config.url)
        // Skips resource URLs that are empty or that appear in the collection built from the main
        // URL.
        val baseUrlsToFetch = config.resourceUrls.filter { it.isNotEmpty() }.minus(urlSetFromHtml)
        if (baseUrlsToFetch.isEmpty()) return true
        for (url in baseUrlsToFetch) {
            val cacheDirectory = store.cacheDirectory.value
            val result = if (cacheDirectory == null) {
                FileResult.cacheDirectoryUnavailable()
            } else {
                val file = store.pathResolver.resolve(cacheDirectory, config.folder)
                val fileName = store.fileNamer.nameFor(url)
                // Calls the downloader directly instead of going through fetch.
                store.downloader.downloadFile(file, fileName, url, 0)
            }
            // Stops at the first failed download and returns false; files cached before it stay in
            // the map.
            val file = (result as? DownloadSuccess)?.resource?.file ?: return false
            cacheMap[buildCacheKey(url, config.folder)] = file
        }
        return true
    }

    companion object {
        @JvmStatic
        fun buildCacheKey(resourceUrl: String, baseUrl: String): String {
            val resourceUrlWithoutQuery = resourceUrl.substringBefore('?')
            return baseUrl.plus('/').plus(resourceUrlWithoutQuery.substringAfter('/', resourceUrlWithoutQuery))
        }
    }
}
