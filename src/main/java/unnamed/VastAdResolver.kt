/*
 * Turns a VAST ad tag into a downloaded MP4 ready for playback. requestAd snapshots the request,
 * SDK handle and preferences and launches a multi-stage coroutine on the immediate main
 * dispatcher. resolveAd expands the tag macros, resolves wrappers through vastClient, picks a
 * playable media file by network cost and downloads it into the cache. Each rejection it reaches
 * fires the ad's error trackers with a VAST code and returns an AdOutcome.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import java.io.File
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class VastAdResolver(
    activityHost: ActivityHost,
    adConfig: AdConfig2,
    val scope2: CoroutineScope,
    request: VastSource,
    val debugMode: Boolean,
) : BaseAdLoader(activityHost, adConfig, scope2) {

    /**
     * adTagUrl is computed once from the constructor argument, so assigning a new request later
     * does not change the log tag.
     */
    @Volatile
    var request: VastSource = request

    val adTagUrl: String = request.getId()

    val vastClient: SdkEventHandler =
        SdkEventHandler(21, VastParser(15), ErrorHandler(3, null))

    override fun getLogTag(): String = adTagUrl

    override fun getAdUnitId(): String? = if (debugMode) "ima-sample" else null

    override fun requestAd(context: Context, callback: DispatchLambda) {
        // Read once so the launched coroutine works on a single source even if request is
        // reassigned meanwhile.
        val current = request
        val sdkHandle = activityHost.sdkHandle()
        val preferences = activityHost.preferences.getAll()
        CoroutineLauncher.launch(
            scope2,
            MainDispatchers.instance.immediate,
            null,
            MultiStageCoroutine(this, current, sdkHandle, preferences, callback, null, 18),
            2,
        )
    }

    override fun startSdkInit(handle: SdkHandle, onComplete: DispatchLambda3) {
        CoroutineLauncher.launch(scope2, BackgroundDispatcher.instance, null, AdTaskContinuation(this, null, 27), 2)
        // Completion is reported right away, without waiting for the background task just
        // launched.
        onComplete.invoke(true)
    }

    override fun release(handle: SdkHandle) {}

    @Suppress("UNCHECKED_CAST")
    suspend fun resolveAd(source: VastSource, sdkHandle: SdkHandle, map: Map<String, Any?>): Any? {
        val context = activityHost.context

        // Build the macro context off the main thread.
        val macroContext = withContext(
            BackgroundDispatcher.instance,
            LoadBitmapJob(context, sdkHandle, map, null, 15) as suspend CoroutineScope.() -> Any?,
        ) as MacroContext

        // Expand the macros in the ad tag URL.
        val adUrl = MacroReplacer.replaceMacros(source.tagUrl(), macroContext)

        val ad = when (val response = vastClient.resolveVastWrappers(source.timeoutMillis(), adUrl)) {
            is VastErrorResult -> {
                val code = response.code
                Log.i("Vast", source.getId() + ": no ad (" + code + " " + response.message + ")", null)
                fireErrorTrackers(response.errorUrls, code, macroContext)
                // Code 303 maps to NO_AD; any other code is prefixed, so 301 becomes VAST_301.
                val errorCode = if (code == 303) "NO_AD" else "VAST_$code"
                return AdOutcome(errorCode)
            }
            is VpaidSuccessResult -> response.ad
        }

        val creative = ad.creative
        val errorUrls = ad.errorUrls
        val allMediaFiles = creative.mediaFiles

        // Any RuntimeException from the connectivity lookup is treated as metered, which selects
        // the lower bitrate budget.
        val unmetered = try {
            val connectivity = context.getSystemService(ConnectivityManager::class.java)
            connectivity != null && !connectivity.isActiveNetworkMetered
        } catch (e: RuntimeException) {
            false
        }

        // Progressive H.264 MP4 over HTTPS, at most 1920x1080, without an API framework.
        val playable = allMediaFiles.filter {
            // A blank codec is accepted; otherwise it must look like AVC or H.264. The size checks
            // ignore orientation: 1080x1920 passes because its longer side is 1920 and its shorter
            // side is 1080.
            !it.isVpaid() &&
                it.apiFramework.length <= 0 &&
                it.mimeType.equals("video/mp4", ignoreCase = true) &&
                (it.delivery.length <= 0 || it.delivery.equals("progressive", ignoreCase = true)) &&
                (it.codec.isEmpty() || run {
                    val lower = it.codec.lowercase()
                    lower.startsWith("avc") || lower.contains("h264") || lower.contains("h.264")
                }) &&
                it.width.coerceAtLeast(it.height) <= 1920 &&
                it.width.coerceAtMost(it.height) <= 1080 &&
                it.url.startsWith("https://", ignoreCase = true)
        }

        // With nothing playable, VPAID is reported only when every file is VPAID or JavaScript; an
        // empty list or any other mix counts as no usable media.
        val selection: MediaSelection = if (playable.isEmpty()) {
            if (allMediaFiles.isEmpty()) {
                NoMediaMarker
            } else if (allMediaFiles.all { it.isVpaid() || it.mimeType.contains("javascript", ignoreCase = true) }) {
                VpaidMarker
            } else {
                NoMediaMarker
            }
        } else {
            // Unmetered networks allow a higher bitrate. Take the best file within the budget,
            // otherwise the cheapest one.
            val maxBitrate = if (unmetered) 2500 else 1000
            // Example with an unmetered budget of 2500: files at 800, 2000 and 3000 kbps yield
            // 2000. On metered with 1200 and 1500, none fit, so 1200 is taken. Both branches break
            // bitrate ties in favour of the taller file.
            val affordable = playable.filter { CoroutineLauncher.effectiveBitrate(it) <= maxBitrate }
            val chosen = if (affordable.isNotEmpty()) {
                affordable.maxWith(
                    compareBy<MediaFile> { CoroutineLauncher.effectiveBitrate(it) }.thenBy { it.height },
                )
            } else {
                playable.minWith(
                    compareBy<MediaFile> { CoroutineLauncher.effectiveBitrate(it) }.thenByDescending { it.height },
                )
            }
            Media(chosen)
        }

        val mediaFile = when (selection) {
            is Media -> selection.mediaFile
            VpaidMarker -> {
                fireErrorTrackers(errorUrls, 403, macroContext)
                // Unlike the other outcomes, the VPAID outcome is built with true as its second
                // argument.
                return AdOutcome("VPAID", true)
            }
            NoMediaMarker -> {
                fireErrorTrackers(errorUrls, 403, macroContext)
                return AdOutcome("VAST_403")
            }
        }

        val cacheDir = context.cacheDir
        val vastDir = File(cacheDir, "vast")
        vastDir.mkdirs()

        // The process-wide counter and the timestamp keep file names distinct even for repeated
        // ids within one millisecond.
        val cacheKey = "${source.getId()}-${requestCounter.incrementAndGet()}-${System.currentTimeMillis()}.mp4"
        val videoFile = File(vastDir, cacheKey)
        val downloaded = withContext(
            BackgroundDispatcher.instance,
            DownloadFileJob(mediaFile.url, videoFile, null) as suspend CoroutineScope.() -> Any?,
        ) as Boolean
        if (!downloaded) {
            fireErrorTrackers(ad.errorUrls, 401, macroContext)
            return AdOutcome("VAST_401")
        }
        Log.i(
            "Vast",
            "${source.getId()}: ready (${ad.adId}, ${mediaFile.width}x${mediaFile.height} ${mediaFile.bitrate} kbps, ${ad.wrapperCount} wrappers)",
            null,
        )

        // Bundles the resolved ad, the local video file and the macro context used to expand the
        // tag URL.
        return AdReady(AdPayload(ad, videoFile, macroContext))
    }

    companion object {
        @JvmField
        val requestCounter = AtomicLong()

        @JvmStatic
        fun fireErrorTrackers(trackers: List<String>, errorCode: Int, macroContext: MacroContext) {
            for (url in trackers) {
                val replacedUrl = MacroReplacer.replaceMacros(url, macroContext, errorCode)
                Logger.log(replacedUrl, true)
            }
        }
    }
}
