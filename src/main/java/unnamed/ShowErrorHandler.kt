package unnamed

import com.unity3d.ads.UnityAds

// Reports an uncaught exception from the show flow as an internal show error.
internal suspend fun showErrorHandler(cause: Throwable, sink: AdEventSink, clearFlag: Boolean) {
    sink.invoke("uncaught_exception", UnityAds.UnityAdsShowError.INTERNAL_ERROR, "Internal error", null, describeError(cause))
    // The showing flag is cleared only when clearFlag is false.
    if (!clearFlag) ShowState.isShowing = false
}
