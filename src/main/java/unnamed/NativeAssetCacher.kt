/*
 * Caches a campaign's assets in two tiers. Required assets go together into one scoped suspend
 * block, and its outcome alone decides success or failure. Optional assets start only after that
 * success, each in its own background launch. The elapsed time of the required batch is reported
 * as a success or failure metric.
 */
package unnamed

import quasavel.v1.CampaignMetadataOuterClass.CampaignAsset
import java.util.ArrayList
import java.util.concurrent.CancellationException

class NativeAssetCacher(
    @JvmField val assetStore: FileSource,
    @JvmField val tracker: Clock2
) {

    /**
     * Returns true only when the required batch neither threw nor returned any AssetCacheFailure
     * entry. For example, with A required and B optional, a clean result for A reports the success
     * time and then launches a separate task for B.
     */
    suspend fun cacheAssets(campaignRequest: CampaignRequest, assets: List<CampaignAsset>): Boolean {
        // Taken before the split so that the reported time covers the whole required batch.
        val markTime = TimeMarks.markNow()

        val nativeAssets = ArrayList<CampaignAsset>()
        val nonCriticalAssets = ArrayList<CampaignAsset>()

        // Splits on each asset's required flag. An empty list leaves both lists empty, but the
        // scoped block still runs.
        for (asset in assets) {
            if (asset.required) {
                nativeAssets.add(asset)
            } else {
                nonCriticalAssets.add(asset)
            }
        }

        // cancellation is passed on rather than reported as a failure
        val result: Result<Any?> = try {
            Result.success(ScopeBuilders.runInScope(SuspendBlock(nativeAssets, this, campaignRequest, null, 12)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        val exception = result.exceptionOrNull()

        // The reason comes from the first failure's reason name, else the exception message, else
        // the exception class name; null means success.
        val reason = if (exception == null) {
            (result.getOrNull() as List<*>).filterIsInstance<AssetCacheFailure>().firstOrNull()?.reason?.name
        } else {
            exception.message ?: exception.javaClass.simpleName
        }
        if (reason == null) {
            val elapsed = Durations.toDouble(Timestamp2.elapsedNow(markTime))
            MetricReporter.send(tracker, "native_asset_cache_success_time", elapsed, null, null, campaignRequest, null, null, 236)
            // Each optional asset gets its own launch on the request's scope and is not awaited,
            // so its outcome never changes the return value.
            for (asset in nonCriticalAssets) {
                CoroutineBuilders.launchWithoutCancelling(campaignRequest.scope, null, null, SuspendTaskLambda(this, asset, campaignRequest, null, 0), 3)
            }
        } else {
            val elapsed = Durations.toDouble(Timestamp2.elapsedNow(markTime))
            // The failure metric carries the reason string under the reason_debug key.
            MetricReporter.send(tracker, "native_asset_cache_failure_time", elapsed, com.appodeal.ads.j.r("reason_debug", reason), null, campaignRequest, null, null, 232)
        }
        return reason == null
    }
}
