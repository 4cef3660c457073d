/*
 * Adapts the Appodeal SDK to BaseAdLoader for ad type 128, which setAutoCache, initialize,
 * isLoaded and cache must all name alike. startSdkInit registers the rewarded, revenue and request
 * callbacks before initialize. requestAd either returns a ready AppodealLoadedAd or chains its
 * callback onto pendingLoad and asks Appodeal to cache.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.Log

import com.appodeal.ads.Appodeal

import java.util.LinkedHashMap

import kotlinx.coroutines.CoroutineScope

class AppodealAdapter : BaseAdLoader {
  val networkName = "appodeal"
  override val logTag: String get() = networkName

  val testModeLazy = LazyHolder(DeferredTask(this, 19))
  private val isTestMode by testModeLazy

  val rewardedCallback = AdCallbackHub(this)
  val revenueCallback = AdEventBridge(this, 5)
  val requestCallback = SharedPrefsStore(this)

  val logger: SdkStartReporter

  constructor(
      activityHost: ActivityHost,
      adConfig: AdConfig2,
      scope: CoroutineScope,
      logger: SdkStartReporter,
  ) : super(activityHost, adConfig, scope) {
    this.logger = logger
  }

  /**
   * Enabled only when the key resolved for "appodeal" from the remote config's network keys is
   * non-empty; the same key is later passed to initialize.
   */
  override fun isEnabled(): Boolean =
      AdConfigParser.resolveValue(networkName, activityHost.remoteConfig.adNetworkKeys()).isNotEmpty()

  override fun getAdUnitId(): String? {
    if (isTestMode) {
      return "appodeal-testing"
    }
    return null
  }

  val pendingRequests = PendingRequests().apply { requests = LinkedHashMap() }

  override fun startSdkInit(sdk: SdkHandle, callback: DispatchLambda3) {
    // An empty user id is skipped rather than sent to Appodeal.
    val userId = adConfig.userId()
    if (userId.isNotEmpty()) {
      Appodeal.setUserId(userId)
    }
    Appodeal.setTesting(isTestMode)
    Log.i(
        "Ads",
        "Appodeal ${Appodeal.getVersion()} starts in ${if (isTestMode) "TEST" else "LIVE"} mode (gdprApplies=${sdk.gdprApplies} consented=${sdk.consented} tcString=${sdk.tcString.isNotEmpty()})",
        null,
    )
    if (isTestMode) {
      Appodeal.setLogLevel(com.appodeal.ads.utils.Log.LogLevel.verbose)
    }
    Appodeal.setAutoCache(128, false)
    Appodeal.setChildDirectedTreatment(false)
    Appodeal.setRewardedVideoCallbacks(rewardedCallback)
    Appodeal.setAdRevenueCallbacks(revenueCallback)
    Appodeal.setRequestCallbacks(requestCallback)

    // The elapsed-realtime start is passed to InitializationCallback together with the caller's
    // callback.
    val start = SystemClock.elapsedRealtime()
    Appodeal.initialize(
        activityHost.application,
        AdConfigParser.resolveValue(networkName, activityHost.remoteConfig.adNetworkKeys()),
        128,
        InitializationCallback(this, start, callback),
    )
  }

  var pendingLoad: DispatchLambda2? = null
  var pendingCallback: AdShowCallbacks? = null

  override fun requestAd(context: Context, callback: DispatchLambda) {
    // An ad that is already cached answers immediately, without another cache call and without
    // touching pendingLoad.
    if (Appodeal.isLoaded(128)) {
      val impl = AppodealLoadedAd(this)
      callback.invoke(impl)
      return
    }

    // A non-Activity context falls back to the host's current activity; when neither exists, the
    // request fails by invoking the callback with null.
    val ctx = context as? Activity ?: activityHost.currentActivity()
    if (ctx == null) {
      logger.warn("no activity to load the ad from")
      lastRequestTag = "NO_ACTIVITY"
      loadRequested = false
      callback.invoke(null)
      return
    }
    val previous = pendingLoad
    // callback stack
    pendingLoad = DispatchLambda2(6, previous, callback)
    // Only the first request of a batch, when no earlier callback is chained, clears
    // pendingRequests and resets done under its lock; later requests keep what has already been
    // collected.
    if (previous == null) {
      synchronized(pendingRequests) {
        pendingRequests.requests.clear()
        pendingRequests.done = false
      }
    }

    Log.i("Ads", "Appodeal load requested (${if (isTestMode) "TEST" else "LIVE"} mode)", null)
    Appodeal.cache(ctx, 128)
  }

  override fun release(sdk: SdkHandle) {
    // no impl
  }
}
