/*
 * Resolves the URL for a JSON asset request. params[0] gives a required url and an optional
 * priority, which defaults to 0. The downloader then loads that url with the dispatcher. On
 * success it returns the plain url when the feature flag is set, otherwise a unity-ads-cache URL
 * ending in the cached file's name. On failure it throws IllegalStateException carrying the reason
 * name.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

internal class UnityCacheUrlResolver(
    private val config: AppContext,
    private val downloader: FileSource,
    private val dispatcher: CampaignRequest
) : ScopedCallback<Array<Any?>, String?> {

    override suspend fun invoke(params: Array<Any?>): String {
        val json = params[0] as JSONObject
        val url = json.getString("url")
        // getOrNull yields null when params has fewer than three entries; params[1] is never read.
        val jsonArray = params.getOrNull(2) as JSONArray?
        val priority = json.optInt("priority", 0)
        val disableCacheCustomScheme = (config as AppContextImpl).getFeatureFlags().disableCustomScheme

        return when (val metaInfo = downloader.load(url, dispatcher, jsonArray, priority)) {
            is FetchSuccess -> {
                if (disableCacheCustomScheme) {
                    url
                } else {
                    "unity-ads-cache://unity.ads.cache/" + metaInfo.asset.fileName
                }
            }

            is FetchFailure -> error(metaInfo.reason.name)
        }
    }

}
