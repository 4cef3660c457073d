/*
 * Turns ad show events into tracker events and results on a shared sink. The BooleanRef flags are
 * shared with the caller, so each callback acts only once. Reward and finish may arrive in either
 * order, and whichever runs second records "complete" with the time elapsed since the request
 * started. Finishing or failing cancels the show job.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import kotlin.jvm.internal.Ref

internal class AdShowCallbacks(
    val request: TouchTarget,
    val adTracker: BaseAdLoader,
    val rewarded: Ref.BooleanRef,
    val completed: Ref.BooleanRef,
    val scope: ResultSink,
    val placementId: String,
    val adUnitId: String,
    val finished: Ref.BooleanRef,
    val job: ShowJob,
) {
    fun onReward() {
        if (rewarded.element) return
        rewarded.element = true
        ShowInterstitialAction.recordShowTime(request, adTracker)
        adTracker.recordEvent("reward")
        // "complete" needs both flags set, so if finish ran first, it is recorded here.
        if (completed.element) {
            adTracker.recordEvent(
                "complete",
                durationMs = SystemClock.elapsedRealtime() - request.startedAtMs,
            )
        }
        scope.send(AdResult.Rewarded)
        if (NetworkNames.isClaimed(adTracker.logTag)) {
            val networkToken = adTracker.adUnitId
            CoroutineLauncher.launch(
                scope = adTracker.scope,
                context = MainDispatcherHolder.dispatcher.immediate,
                createOp = SwitchingCoroutineLambda(adTracker, placementId, adUnitId, networkToken, null, 28),
            )
        }
    }

    fun finish() {
        if (finished.element) return
        finished.element = true
        job.cancel(null)
        completed.element = true
        ShowInterstitialAction.recordShowTime(request, adTracker)
        // Mirrors onReward: "complete" is recorded only if the reward came first.
        if (rewarded.element) {
            adTracker.recordEvent(
                "complete",
                durationMs = SystemClock.elapsedRealtime() - request.startedAtMs,
            )
        }
        CoroutineLauncher.launch(
            scope = scope,
            createOp = ShowCompleteAction(rewarded, scope, null),
        )
    }

    fun onShowFailed(msg: String) {
        concat3(adTracker.logTag, ": show failed: ", msg).also {
            LogRedactor.logEvent("Ads", it, null, false)
            Log.w("Ads", it, null)
        }
        adTracker.recordEvent("fail", errorMessage = msg)
        // Logging and the "fail" event happen even after finish; only the job cancel, result and
        // close are guarded.
        if (finished.element) return
        finished.element = true
        job.cancel(null)
        // A reward that was already sent is not followed by a failure result.
        if (!rewarded.element) scope.send(AdResult.Failure("unavailable"))
        scope.close(null)
    }
}
