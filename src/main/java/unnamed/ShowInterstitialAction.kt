/*
 * Shows a loaded interstitial from a producer coroutine and reports the outcome through the
 * producer's channel. invoke first takes the loaded ad, clears any pending show and moves a READY
 * state to UNKNOWN. It then either sends a failure and closes when the ad or activity can't be
 * used, or starts a timeout job and shows the ad with callbacks that share its flags and that job.
 * Finally it suspends until the producer closes.
 */
package unnamed

import android.app.Activity
import android.os.SystemClock
import kotlin.jvm.internal.Ref

class ShowInterstitialAction(
    private val adHandle: ShowOptions,
    private val state: BaseAdLoader,
    private val activity: Activity,
) {
    companion object {
        /**
         * Only the first call records anything: once shownAt is nonzero, later calls neither
         * change it nor log "show" again.
         */
        fun recordShowTime(target: TouchTarget, loader: BaseAdLoader) {
            if (target.shownAt != 0L) return
            target.shownAt = SystemClock.elapsedRealtime()
            loader.recordEvent("show")
        }
    }

    suspend operator fun invoke(scope: EventProducerScope) {
        val adWrapper = state.availability
        val stateFlow = state.adState
        val interstitialAd = state.getLoadedAd()
        // Cleared before the checks, so a failed attempt also leaves no pending show behind.
        state.pendingShow = null
        if (stateFlow.value == AdState.READY) {
            stateFlow.value = AdState.UNKNOWN
        }

        if (interstitialAd == null || !adWrapper.isInitialized() || !adWrapper.canShow() || activity.isFinishing || activity.isDestroyed) {
            // An ad that cannot be shown is destroyed here, and the caller gets
            // Failed("unavailable").
            interstitialAd?.destroy()
            (scope as EventProducer).channel.send(ShowResult.Failed("unavailable"))
            scope.close(null)
            return
        }

        val logInfo = adHandle.placement()
        val showId = SharedHelpers.newId()
        // These flags are shared by the timeout task and the show callbacks, so each side sees
        // what the other has recorded.
        val sdkMessaging = Ref.BooleanRef()
        val adIsVisible = Ref.BooleanRef()
        val timeoutJobTriggered = Ref.BooleanRef()
        val touchTarget = TouchTarget()
        val timeoutJob = CoroutineLauncher.launch(
            scope,
            null,
            null,
            ShowTimeoutTask(state, adIsVisible, sdkMessaging, scope, null),
            3
        )
        val wrapperShowCallback = AdShowCallbacks(
            touchTarget,
            state,
            sdkMessaging,
            timeoutJobTriggered,
            scope,
            logInfo,
            showId,
            adIsVisible,
            timeoutJob,
        )
        try {
            interstitialAd.show(activity, logInfo, wrapperShowCallback)
        } catch (e: RuntimeException) {
            // A RuntimeException thrown by show takes the same path as a reported show failure,
            // named by the exception's simple class name.
            wrapperShowCallback.onShowFailed(e.javaClass.simpleName)
        }
        // Keeps the producer open until it is closed, then runs JobCancelLambda on the timeout
        // job.
        ProducerAwait.awaitClose(scope, JobCancelLambda(timeoutJob, 0))
    }
}
