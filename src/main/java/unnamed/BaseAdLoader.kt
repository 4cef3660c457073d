package unnamed

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Base for an ad format: SDK init, one load at a time, and holding the loaded ad.
 */
internal abstract class BaseAdLoader(
    val activityHost: ActivityHost,
    val adConfig: AdConfig,
    val scope: CoroutineScope,
) : AdProvider {

    abstract val adUnitId: String

    /** Prefix of log lines; also passed with each recorded event */
    abstract val logTag: String

    /** Kicks off one ad load; [callback] reports the outcome */
    abstract fun requestAd(context: Context, callback: (Boolean) -> Unit)

    /** Starts the SDK init; [callback] reports whether it succeeded */
    abstract fun startSdkInit(sdk: SdkHandle, callback: (Boolean) -> Unit)

    abstract fun configureSdk(sdk: SdkHandle)

    open val isEnabled: Boolean
        get() = true

    var initDeferred: CompletableDeferred<Boolean>? = null
    var sdkInitialized = false
    var pendingInit: CompletableDeferred<Boolean>? = null
    var onTimeout: (() -> Unit)? = null
    var primaryListener: AdListener? = null
    var secondaryListener: AdListener? = null
    var loadedAd: LoadedAd? = null
    var loadedAtMillis = 0L
    var pendingRequest: CompletableDeferred<Boolean>? = null
    var requestStartMillis = 0L
    var lastRequestTag: String? = null
    var loadRequested = false

    val adStateFlow = MutableStateFlow(AdState.UNKNOWN)

    final override val state: StateFlow<AdState> = adStateFlow.asStateFlow()

    /** Records an ad event; a failing recorder is only logged */
    fun recordEvent(event: String, value: Long? = null, reason: String? = null, extra: EventParams? = null) {
        // Only RuntimeException is caught; other throwables reach the caller.
        try {
            activityHost.events.record(logTag, event, value, reason, extra)
        } catch (e: RuntimeException) {
            val message = "$logTag: event not recorded (${e.javaClass.simpleName})"
            AppLog.write(TAG, message, null, false)
            Log.w(TAG, message, null)
        }
    }

    final override val isAvailable: Boolean
        get() = activityHost.isAdsEnabled() && !activityHost.premium.isActive()

    final override fun showAd(activity: Activity, callback: ShowOptions): Flow<AdsEvent> =
        flow {
            // Without a usable ad the flow completes without emitting anything.
            val ad = getLoadedAd() ?: return@flow
            emitAll(ad.show(activity, callback))
        }.flowOn(Dispatchers.Main.immediate)

    final override fun preload() {
        // A zero timeout makes the wait in loadAd end at once, so preload only starts a request;
        // an ad that arrives later is still kept by the load callback.
        scope.launch(Dispatchers.Main.immediate) { loadIfNeeded(0L) }
    }

    fun release() {
        loadedAd?.destroy()
        loadedAd = null
        // Only READY is reset, so a NONE from a failed load is kept.
        if (adStateFlow.value == AdState.READY) adStateFlow.value = AdState.UNKNOWN
    }

    /**
     * Loads an ad, turning the load callback into the suspend return. Only one request
     * runs at a time; later callers wait on the request in flight.
     *
     * Returns true only if an ad is loaded when the wait ends.
     */
    suspend fun loadAd(context: Context, adUnitId: String?, requestTimeoutMillis: Long): Boolean {
        if (getLoadedAd() != null) return true
        val initialized = initSdk()
        if (!initialized) {
            adStateFlow.value = AdState.NONE
            return false
        }
        // a request without an answer for 90 s is given up and asked again
        if (pendingRequest != null && SystemClock.elapsedRealtime() - requestStartMillis > 90_000L) {
            val message = "$logTag: no answer to the last request; asking again"
            AppLog.write(TAG, message, null, false)
            Log.w(TAG, message, null)
            onTimeout?.invoke()
        }
        // a new request only when none is in flight
        val token = pendingRequest ?: CompletableDeferred<Boolean>().also { fresh ->
            pendingRequest = fresh
            // Per-request fields are reset only when a new request starts, never when joining one
            // in flight.
            lastRequestTag = null
            loadRequested = false
            requestStartMillis = SystemClock.elapsedRealtime()
            recordEvent("request")
            var runTimeout = false
            onTimeout = {
                runTimeout = true
                pendingRequest = null
                recordEvent("fail", reason = "TIMEOUT")
                adStateFlow.value = AdState.NONE
                fresh.complete(false)
            }
            try {
                requestAd(context) {
                    // Once the timeout or the catch below has settled the request, a late callback
                    // is ignored, so it can't record a second outcome or overwrite the state.
                    if (runTimeout) return@requestAd
                    runTimeout = true
                    pendingRequest = null
                    onTimeout = null
                    if (it) {
                        val ad = loadedAd
                        if (ad != null) {
                            loadedAtMillis = SystemClock.elapsedRealtime()
                            recordEvent("load")
                            adStateFlow.value = AdState.READY
                        } else {
                            recordEvent("fail", reason = "MISSING")
                            adStateFlow.value = AdState.NONE
                        }
                        // Success without an ad still completes true; loadAd then returns false,
                        // because getLoadedAd() is null.
                        fresh.complete(true)
                    } else {
                        recordEvent("fail", reason = "NO-AD")
                        adStateFlow.value = AdState.NONE
                        fresh.complete(false)
                    }
                }
            } catch (e: Throwable) {
                // the load threw before the callback could fire; fail only this request
                val message = "$logTag: load threw ${e.javaClass.simpleName}"
                AppLog.write(TAG, message, null, false)
                Log.w(TAG, message, null)
                // Marks the request settled, so a callback that fires after the throw is ignored.
                runTimeout = true
                pendingRequest = null
                recordEvent("fail", reason = e.javaClass.simpleName)
                adStateFlow.value = AdState.NONE
                fresh.complete(false)
            }
        }
        // A timeout here only stops waiting; the request stays pending and is not completed.
        val loaded = withTimeoutOrNull(requestTimeoutMillis) { token.await() }
        // the request keeps running after a timeout, so an ad that arrives later is kept
        when (loaded) {
            true -> Unit
            false -> Log.i(TAG, "$logTag: no ad", null)
            null -> Log.i(TAG, "$logTag: no answer within $requestTimeoutMillis ms (an ad that arrives later is kept)", null)
        }
        // Both checks are needed: the ad may be missing despite success, or dropped by
        // getLoadedAd().
        return loaded == true && getLoadedAd() != null
    }

    /**
     * The current loaded ad, or null if there is none; an ad that is too old or no
     * longer usable is dropped.
     */
    fun getLoadedAd(): LoadedAd? {
        val ad = loadedAd ?: return null
        // older than 30 minutes or no longer usable -> dropped
        if (SystemClock.elapsedRealtime() - loadedAtMillis > 30L * 60L * 1000L || !ad.isUsable()) {
            ad.destroy()
            loadedAd = null
            if (adStateFlow.value == AdState.READY) adStateFlow.value = AdState.UNKNOWN
            return null
        }
        return ad
    }

    /**
     * Initializes the SDK once. An init still in flight is joined; a settled one that
     * failed is replaced by a fresh attempt.
     *
     * Returns true only if the SDK is ready within 8 s.
     */
    suspend fun initSdk(): Boolean {
        if (sdkInitialized) return true
        // A settled init that succeeded already returned above, so a completed deferred here means
        // a failure, which is retried.
        val deferred = initDeferred?.takeIf { !it.isCompleted } ?: CompletableDeferred<Boolean>().also { fresh ->
            initDeferred = fresh
            try {
                startSdkInit(activityHost.sdkHandle()) {
                    // The flag is set before complete(), so callers resumed with true also see
                    // sdkInitialized.
                    if (it) sdkInitialized = true
                    fresh.complete(it)
                }
            } catch (e: Throwable) {
                val message = "$logTag: SDK init threw ${e.javaClass.simpleName}"
                AppLog.write(TAG, message, null, false)
                Log.w(TAG, message, null)
                fresh.complete(false)
            }
        }
        val initialized = try {
            withTimeoutOrNull(8000L) { deferred.await() }
        } catch (e: Throwable) {
            // When the caller is cancelled while the init is still running, that init is kept
            // before rethrowing.
            if (!deferred.isCompleted) pendingInit = deferred
            throw e
        }
        // the init is still running: keep it so it can be awaited later
        if (initialized == null && !deferred.isCompleted) pendingInit = deferred
        when (initialized) {
            true -> Unit
            false -> recordEvent("fail", reason = "INIT")
            null -> {
                Log.i(TAG, "$logTag: SDK still starting after 8000 ms", null)
                recordEvent("fail", reason = "INIT_TIMEOUT")
            }
        }
        return initialized == true
    }

    /**
     * Starts a load if nothing is loaded yet, ads may be requested and an activity is
     * at hand.
     */
    suspend fun loadIfNeeded(timeoutMillis: Long): Boolean {
        if (getLoadedAd() != null) return true
        if (!activityHost.canRequestAds()) return false
        val activity = activityHost.currentActivity() ?: return false
        val unitId = adConfig.unitId
        // An empty unit id is passed on as null.
        return loadAd(activity, unitId.takeIf { it.isNotEmpty() }, timeoutMillis)
    }
}

private const val TAG = "Ads"
