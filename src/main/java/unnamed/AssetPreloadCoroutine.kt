/*
 * Runs one download of a campaign asset as a suspend lambda. The download goes through
 * AssetDownloads.download, using the loader's assetStore, the asset's url, priority and required
 * flag, with listener attached. kind picks how the result is handled: kind 0 drops every failure
 * except cancellation and ends with Unit, while kind 1 returns whatever the download produces.
 * label records whether the single suspension point has been passed, so resuming the same object
 * continues after the download.
 */
package unnamed

import quasavel.v1.CampaignMetadataOuterClass.CampaignAsset
import java.util.concurrent.CancellationException
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AssetPreloadCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * kind picks the body in invokeSuspend: 0 runs the failure-swallowing variant, and any other
     * value runs the pass-through variant.
     */
    constructor(loader: NativeAssetCacher, asset: CampaignAsset, listener: CampaignRequest, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.loader = loader
        this.asset = asset
        this.listener = listener
    }

    /**
     * label is 0 on first entry and 1 after the download has been started. Any other value reaches
     * the illegal-state branch.
     */
    @JvmField
    var label: Int = 0
    @JvmField
    val kind: Int
    @JvmField
    val loader: NativeAssetCacher
    @JvmField
    val asset: CampaignAsset
    @JvmField
    val listener: CampaignRequest

    /**
     * Builds a fresh instance for the given completion that shares loader, asset and listener.
     * value is ignored, and any kind other than 0 becomes 1.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> = when (kind) {
        0 -> AssetPreloadCoroutine(loader = loader, asset = asset, listener = listener, completion = completion, kind = 0)
        else -> AssetPreloadCoroutine(loader = loader, asset = asset, listener = listener, completion = completion, kind = 1)
    }

    /**
     * The first argument must be a CoroutineScope and the second a Continuation, or the casts
     * throw ClassCastException. The new instance starts with Unit as its result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(value = p1 as CoroutineScope, completion = p2 as Continuation<Unit>) as AssetPreloadCoroutine).invokeSuspend(result = Unit)

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> {
                val suspendResult = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        try {
                            // label is set before the call so that, if the download suspends,
                            // resuming this continuation enters the label 1 branch instead of
                            // starting a second download.
                            label = 1
                            if (AssetDownloads.download(
                                    loader.assetStore,
                                    asset.url,
                                    listener,
                                    null,
                                    asset.priority,
                                    0,
                                    asset.required,
                                    null,
                                    this,
                                    80
                                ) === suspendResult
                            ) {
                                // Returning the suspension marker makes the caller wait. The
                                // download later resumes this object with its outcome.
                                return suspendResult
                            }
                        } catch (cause: CancellationException) {
                            // Cancellation is rethrown so that cancelling the scope still stops
                            // the coroutine, while all other errors are dropped.
                            throw cause
                        } catch (it: Throwable) {
                            // Download failures are ignored.
                        }
                    }
                    // On resume, result carries the download outcome. A failure other than
                    // cancellation is dropped and the branch falls through to Unit.
                    1 -> try {
                        Results.throwOnFailure(result)
                    } catch (cause: CancellationException) {
                        throw cause
                    } catch (it: Throwable) {
                        // Download failures are ignored.
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Kind 0 ends with Unit whether the download succeeded or failed, unless it
                // suspended or hit the illegal-state branch.
                Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        label = 1
                        // With no try block here, errors from the download propagate to the
                        // caller. The call's return value, including the suspension marker,
                        // becomes this lambda's result.
                        AssetDownloads.download(
                            loader.assetStore,
                            asset.url,
                            listener,
                            null,
                            asset.priority,
                            0,
                            asset.required,
                            null,
                            this,
                            80
                        )
                    }
                    1 -> {
                        Results.throwOnFailure(result)
                        // The resumed outcome is returned unchanged as the lambda's result.
                        result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
        }
    }
}
