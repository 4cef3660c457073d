package com.renlarix.sdk.vpaid

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Message
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renlarix.sdk.StabilityHelper
import com.renlarix.sdk.assetsmanager.RenlaRixAssetManager
import com.renlarix.sdk.concurrency.globalHandler
import com.renlarix.sdk.logDebug
import com.renlarix.sdk.omid.OmidWebViewReleaser
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The [VpaidChannel] that hosts the VPAID shim and the ad script in a WebView page served from
 * `https://sdk-webview.renlarix.com`:
 *
 *  - Requests to that origin are intercepted and never reach the network.
 *  - Bridge events arrive as requests to `/vpaid/event` on that origin and are handed to the
 *    engine in `seq` order.
 *  - Navigations out of the page are only let through after a recent tap.
 *  - With OMID configured, the OMID session client and config are embedded into the page.
 */
internal class VpaidWebPage(
    private val context: Context,
    private val scriptUrl: String,
    private val omid: VpaidOmidConfig?,
    private val events: VpaidChannel.Events,
    private val runInBackground: (Runnable) -> Unit = { Thread(it).start() },
) : VpaidChannel {
    override val view: WebView? get() = webView
    private var webView: WebView? = null

    /** Once set, bridge messages and taps are ignored. Main-thread only. */
    private var finished = false
    private var released = false
    private var lastTapMillis: Long = 0L
    private var pageLoaded = false
    private val pendingReads = mutableSetOf<Runnable>()
    // The finished check sits at delivery because events held back for a missing seq may be
    // flushed after finish.
    private val sequencer = VpaidEventSequencer<Pair<String, JSONObject>> { (event, msg) ->
        if (!finished) events.onMessage(event, msg)
    }
    private var messageWindowStart = 0L
    private var messagesInWindow = 0
    private var gapTimeout: Runnable? = null
    private var gapTimeoutSeq = 0

    override fun load() {
        runInBackground(Runnable {
            // Asset reads and page building happen on the background runner. The WebView is
            // created only on the main thread.
            val page = runCatching { hostPage() }
            globalHandler.post { show(page) }
        })
    }

    /** Creates, configures, and loads the WebView with the built host page. */
    private fun show(result: Result<String>) {
        if (released) return
        try {
            val html = result.getOrThrow()
            val wv = createWebView()
            webView = wv
            // The base URL puts the page on the intercepted origin, so relative requests resolve
            // under /vpaid/ and are served empty.
            wv.loadDataWithBaseURL("$BASE_URL/vpaid/", html, "text/html", "UTF-8", null)
            events.onViewCreated(wv)
        } catch (t: Throwable) {
            StabilityHelper.logException(this, t)
            releaseWebView()
            events.onLoadFailed(t.javaClass.simpleName)
        }
    }

    // A render-crash must be survivable: return true from onRenderProcessGone so the host app does
    // not die; drop the dead WebView and report it through onGone.
    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun createWebView(): VpaidWebView = VpaidWebView(context).apply {
        settings.apply {
            javaScriptEnabled = true
            allowContentAccess = false
            allowFileAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            javaScriptCanOpenWindowsAutomatically = false
            setSupportMultipleWindows(false)
            // Autoplay is allowed until finish sets this back to true.
            mediaPlaybackRequiresUserGesture = false
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        setBackgroundColor(Color.BLACK)
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        setOnTouchListener { _, event ->
            // A finished ad swallows touches.
            if (finished) return@setOnTouchListener true
            if (event.action == MotionEvent.ACTION_UP) {
                lastTapMillis = SystemClock.uptimeMillis()
            }
            false
        }
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            logDebug(this, "Ad view size changed. adsRenderingSize: $width x $height", LOG_TAG)
        }
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                pageLoaded = true
            }

            override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                val crashedView = view
                if (crashedView != null) {
                    try {
                        // A crash of a WebView that was already released or replaced is only
                        // absorbed, not reported.
                        if (crashedView === webView) {
                            releaseWebView(pauseMedia = false) // avoid evaluateJavascript on a crashed process
                            events.onGone()
                        }
                    } catch (t: Throwable) {
                        StabilityHelper.logException("[Automatically caught]", t)
                    }
                }
                return true
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?,
            ): WebResourceResponse? = interceptRequest(request?.url)

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                val url = if (request != null) request.url?.toString() else null
                // A null request counts as main frame, so it falls under the tap check and is
                // always blocked.
                val isMainFrame = request == null || request.isForMainFrame
                return handleNavigation(url, isMainFrame)
            }
        }
        webChromeClient = object : WebChromeClient() {
            // Returning false refuses every new window the page asks for.
            override fun onCreateWindow(
                view: WebView,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?,
            ): Boolean = false

            override fun onCloseWindow(window: WebView) {}
        }
    }

    /**
     * Returns true (blocked) for every navigation. A main-frame http(s) navigation that follows a
     * recent tap is handed to [VpaidChannel.Events.onNavigation]. After load, subframes may only
     * navigate to https URLs.
     */
    private fun handleNavigation(url: String?, isMainFrame: Boolean): Boolean = try {
        if (!isMainFrame) {
            // Before onPageFinished every subframe navigation is allowed, since this returns
            // false. After it, a null or non-https URL is blocked.
            pageLoaded && (url == null || !url.startsWith("https://", ignoreCase = true))
        } else {
            // Example: a tap released at 10_000 ms lets a navigation at 11_000 through, but one at
            // 11_001 is blocked.
            if (!finished && pageLoaded && url != null && isHttpUrl(url) && wasTappedRecently()) {
                events.onNavigation(url)
            } else {
                logDebug(this, "Navigation without a tap blocked: $url", LOG_TAG)
            }
            true
        }
    } catch (t: Throwable) {
        StabilityHelper.logException(this, t)
        true
    }

    /** The host document: the static template with the runtime pieces interpolated. */
    @Throws(IOException::class, JSONException::class)
    internal fun hostPage(): String {
        val shim = RenlaRixAssetManager.getSpecificAssetContentSync(SHIM_FILE, context)
        if (shim.isNullOrBlank()) {
            error("$SHIM_FILE is missing")
        }
        // Without OMID the session client placeholder becomes empty and the config becomes the JS
        // literal null.
        val sessionClient = omid?.let { "<script>${readAsset(SESSION_CLIENT_ASSET)}</script>" } ?: ""
        // The script URL and OMID config are embedded into an inline script as JS literals;
        // "</" is escaped so nothing in the data can close the <script> tag early.
        val mapping = mapOf(
            "VPAID_SESSION_CLIENT" to sessionClient,
            "VPAID_SHIM" to shim,
            "VPAID_SCRIPT_URL" to JSONObject.quote(scriptUrl).replace("</", "<\\/"),
            "VPAID_OMID_CONFIG" to (omid?.let { omidConfig(it).toString().replace("</", "<\\/") }
                ?: "null"),
        )
        // A {VPAID_...} placeholder in the template that has no entry in mapping makes getValue
        // throw. load turns that into onLoadFailed.
        val page = PLACEHOLDER.replace(readAsset(TEMPLATE_ASSET)) { mapping.getValue(it.groupValues[1]) }
        // The OMID config may add its service script to the page.
        return omid?.injectServiceScript?.invoke(page) ?: page
    }

    @Throws(JSONException::class)
    private fun omidConfig(omid: VpaidOmidConfig): JSONObject = JSONObject()
        .put("partner", omid.partnerName)
        .put("version", omid.partnerVersion)
        .put(
            "verifications",
            JSONArray(
                omid.verifications.map { script ->
                    JSONObject()
                        .put("url", script.url)
                        .put("vendor", script.vendorKey)
                        .put("params", script.parameters)
                },
            ),
        )

    /**
     * Serves the RenlaRix origin with empty responses; requests to [BRIDGE_URL] carry bridge
     * events. Any other URL is left to the network.
     */
    private fun interceptRequest(url: Uri?): WebResourceResponse? = try {
        url?.toString()?.let { str ->
            if (str.startsWith(BASE_URL)) {
                if (str.startsWith(BRIDGE_URL)) {
                    // shouldInterceptRequest runs off the main thread, so onBridgeRequest only
                    // reads the URI and posts the real work to globalHandler.
                    onBridgeRequest(url)
                }
                // An empty response keeps every request to this origin off the network, including
                // the bridge requests themselves.
                WebResourceResponse("text/plain", "UTF-8", ByteArrayInputStream(ByteArray(0)))
            } else {
                null
            }
        }
    } catch (t: Throwable) {
        StabilityHelper.logException(this, t)
        null
    }

    // Cached in the companion, so the text is shared by every instance. A failed open throws and
    // is not cached.
    private fun readAsset(name: String) = assetCache.getOrPut(name) {
        context.assets.open(name).bufferedReader().use { it.readText() }
    }

    /** [callback] gets the page's reply, or null when none comes within [READ_TIMEOUT_MS]. */
    override fun read(property: String, callback: (String?) -> Unit) {
        // Guards against both the reply and the timeout firing: whichever comes first calls
        // callback, exactly once.
        var done = false
        lateinit var timeout: Runnable
        val complete = { value: String? ->
            if (!done) {
                done = true
                pendingReads.remove(timeout)
                globalHandler.removeCallbacks(timeout)
                callback(value)
            }
        }
        timeout = Runnable { complete(null) }
        // Tracked so stopListening can cancel the timeout.
        pendingReads.add(timeout)
        globalHandler.postDelayed(timeout, READ_TIMEOUT_MS)
        // evaluateJavascript reports the JSON-encoded result, so a page without mfvpaid yields the
        // text "null". A Kotlin null reaches callback only through the timeout.
        js("window.mfvpaid?mfvpaid.read(${JSONObject.quote(property)}):null") { value -> complete(value) }
    }

    override fun callJs(script: String) {
        js(script)
    }

    override fun command(name: String, vararg args: Any) {
        // Arguments go through JSONArray. For example, command("setAdVolume", 0.5) evaluates
        // mfvpaid.command("setAdVolume",[0.5]).
        js("window.mfvpaid&&mfvpaid.command(${JSONObject.quote(name)},${JSONArray(args.asList())})")
    }

    /**
     * The ad is done: stop listening, stop any playback left running and lock media behind a user
     * gesture.
     */
    override fun finish() {
        if (finished) return
        // Runs before the WebView check, so events stop even when no WebView exists. release also
        // sets finished, so finish after release returns early.
        stopListening()
        val wv = webView ?: return
        js(STOP_MEDIA_JS)
        try {
            wv.settings.mediaPlaybackRequiresUserGesture = true
        } catch (t: Throwable) {
            StabilityHelper.logException("[Automatically caught]", t)
        }
    }

    override fun release() {
        released = true
        stopListening()
        releaseWebView()
    }

    override fun wasTappedRecently(): Boolean = SystemClock.uptimeMillis() - lastTapMillis <= TAP_WINDOW_MS

    private fun stopListening() {
        finished = true
        // Pending read timeouts are removed, so their callbacks no longer fire by timeout.
        pendingReads.forEach { globalHandler.removeCallbacks(it) }
        pendingReads.clear()
        cancelGapTimeout()
    }

    /**
     * Evaluates [js] on the page and hands the result to [callback]. Failures are logged, not
     * thrown.
     */
    private fun js(
        js: String,
        callback: ((String?) -> Unit)? = null,
    ) {
        try {
            webView?.evaluateJavascript(js) { result ->
                try {
                    callback?.invoke(result)
                } catch (t: Throwable) {
                    StabilityHelper.logException("[Automatically caught]", t)
                }
            }
        } catch (t: Throwable) {
            StabilityHelper.logException("[Automatically caught]", t)
        }
    }

    /** Takes the WebView out of service; a second call is a no-op. Main-thread only. */
    private fun releaseWebView(pauseMedia: Boolean = true) {
        val wv = webView ?: return
        // Cleared before removeView, so the visibility changes caused by detaching are not
        // reported: VpaidWebView only reports while it is the current webView.
        webView = null
        if (pauseMedia) {
            try {
                wv.evaluateJavascript(STOP_MEDIA_JS, null)
                wv.onPause()
            } catch (t: Throwable) {
                StabilityHelper.logException("[Automatically caught]", t)
            }
        }
        try {
            (wv.parent as? ViewGroup)?.removeView(wv)
            if (omid != null) {
                // OMID sessions may still need the WebView; the releaser destroys it later.
                OmidWebViewReleaser.scheduleWebViewRelease(wv)
            } else {
                wv.stopLoading()
                wv.webChromeClient = null
                wv.destroy()
            }
        } catch (t: Throwable) {
            StabilityHelper.logException("[Automatically caught]", t)
        }
    }

    /** Counts one message against a budget of [MAX_MESSAGES_PER_SECOND] per one-second window. */
    private fun acceptRate(): Boolean {
        val now = SystemClock.uptimeMillis()
        // The first message always opens a window, since messageWindowStart starts at 0. For
        // example, with the window opened at 5000 ms, messages up to the 200th before 6000 ms
        // pass, the 201st goes to onMessageOverRate, and at 6000 ms the count resets.
        if (now - messageWindowStart >= 1_000) {
            messageWindowStart = now
            messagesInWindow = 0
        }
        messagesInWindow++
        return messagesInWindow <= MAX_MESSAGES_PER_SECOND
    }

    private fun onBridgeRequest(data: Uri) {
        data.getQueryParameter("d")?.let { dRaw ->
            if (dRaw.length <= MAX_MESSAGE_LENGTH) {
                globalHandler.post {
                    try {
                        onBridgeMessage(dRaw)
                    } catch (t: Throwable) {
                        StabilityHelper.logException("[Automatically caught]", t)
                    }
                }
            } else readSeq(dRaw)?.let { seq ->
                globalHandler.post {
                    try {
                        onOversizedMessage(seq)
                    } catch (t: Throwable) {
                        StabilityHelper.logException("[Automatically caught]", t)
                    }
                }
            }
        }
    }

    private fun onBridgeMessage(event: String) {
        if (finished) return
        // Messages over the budget still increment the count, and the rate check runs before JSON
        // parsing, so a flood is filtered by the cheap header regex instead of full parses.
        if (!acceptRate()) return onMessageOverRate(event)
        val json: JSONObject
        try {
            json = JSONObject(event)
        } catch (_: JSONException) {
            // Unparseable: drop its seq, if readable, so the sequencer does not wait for it.
            readSeq(event)?.let(::dropEvent)
            return
        }
        val seq = json.optInt("seq", -1)
        val type = json.optString("event")
        if (type !in KNOWN_EVENTS) return dropEvent(seq)
        acceptEvent(seq, type, json)
    }

    /**
     * Over the rate limit only short lifecycle events are still accepted; everything else is
     * dropped.
     */
    private fun onMessageOverRate(event: String) {
        val seq = readSeq(event) ?: return
        val type = readEvent(event)
        // Only the first HEADER_LENGTH characters are regex-checked before the full parse, and
        // over-rate messages may be at most 2048 characters.
        if (type == null || type !in LIFECYCLE_EVENTS || event.length > MAX_OVER_RATE_LENGTH) {
            return dropEvent(seq)
        }
        val json: JSONObject
        try {
            json = JSONObject(event)
        } catch (_: JSONException) {
            return dropEvent(seq)
        }
        acceptEvent(seq, type, json)
    }

    /** A message over [MAX_MESSAGE_LENGTH] is dropped by its seq. */
    private fun onOversizedMessage(seq: Int) {
        if (finished) return
        dropEvent(seq)
    }

    /** A dropped message still fills its seq, so later events are not held back by it. */
    private fun dropEvent(seq: Int) {
        sequencer.dropEvent(seq)
        updateGapTimeout()
    }

    private fun acceptEvent(
        seq: Int,
        event: String,
        json: JSONObject,
    ) {
        // A message without a payload object is delivered with an empty JSONObject.
        sequencer.acceptEvent(seq, event to (json.optJSONObject("payload") ?: JSONObject()))
        updateGapTimeout()
    }

    /**
     * Keeps one timeout armed while the sequencer holds events behind a missing seq, so a lost
     * message is eventually skipped. Main-thread only, like the sequencer.
     */
    private fun updateGapTimeout() {
        if (finished || !sequencer.hasPendingEvents()) {
            cancelGapTimeout()
            return
        }
        // A timeout already armed for the same expected seq is kept, so new arrivals never
        // postpone it. For example, with seq 5 missing from t=0, seq 5 is skipped at t=250 ms even
        // if seq 6 to 9 keep arriving.
        if (gapTimeout != null && gapTimeoutSeq == sequencer.expectedSeq) return
        cancelGapTimeout()
        scheduleGapTimeout()
    }

    private fun scheduleGapTimeout() {
        gapTimeoutSeq = sequencer.expectedSeq
        gapTimeout = Runnable {
            try {
                onGapTimeout()
            } catch (t: Throwable) {
                StabilityHelper.logException("[Automatically caught]", t)
            }
        }.also {
            globalHandler.postDelayed(it, SEQUENCE_GAP_TIMEOUT_MS)
        }
    }

    private fun onGapTimeout() {
        // Cleared before the skip, so the updateGapTimeout call below arms a fresh timeout if
        // another gap is still open.
        gapTimeout = null
        sequencer.skipMissingEvent()
        updateGapTimeout()
    }

    private fun cancelGapTimeout() {
        gapTimeout?.let(globalHandler::removeCallbacks)
        gapTimeout = null
    }

    // Only a compact header matches, such as {"seq":12,"event":"AdStarted",...}, which yields 12
    // and "AdStarted". A seq beyond Int range gives null.
    private fun readSeq(event: String): Int? =
        SEQ_FIELD.find(event.take(HEADER_LENGTH))?.groupValues?.get(1)?.toIntOrNull()

    private fun readEvent(event: String): String? = EVENT_FIELD.find(event.take(HEADER_LENGTH))?.groupValues?.get(1)

    /** Reports visibility changes of the page's current WebView. */
    inner class VpaidWebView(context: Context) : WebView(context) {
        public override fun onVisibilityChanged(
            changedView: View,
            visibility: Int,
        ) {
            super.onVisibilityChanged(changedView, visibility)
            try {
                // A released WebView keeps its listeners but no longer reports to events.
                if (webView === this) events.onVisibilityChanged(this, changedView)
            } catch (t: Throwable) {
                StabilityHelper.logException("[Automatically caught]", t)
            }
        }
    }

    internal companion object {
        private const val BASE_URL = "https://sdk-webview.renlarix.com"
        private const val BRIDGE_URL = BASE_URL + "/vpaid/event"
        private val SEQ_FIELD = Regex("\"seq\":(\\d+)")
        private val EVENT_FIELD = Regex("\"event\":\"(\\w+)\"")
        private val LIFECYCLE_EVENTS =
            setOf(
                "Ready", "LoadFailed", "Handshake", "HandshakeFailed", "AdLoaded", "AdStarted",
                "AdStopped", "AdSkipped", "AdImpression", "AdVideoStart", "AdVideoFirstQuartile",
                "AdVideoMidpoint", "AdVideoThirdQuartile", "AdVideoComplete", "AdPaused",
                "AdPlaying", "AdUserClose", "AdError",
            )
        private val KNOWN_EVENTS =
            LIFECYCLE_EVENTS + setOf(
                "AdSkippableStateChange", "AdSizeChange", "AdLinearChange",
                "AdDurationChange", "AdExpandedChange", "AdRemainingTimeChange",
                "AdVolumeChange", "AdClickThru", "AdInteraction", "AdUserAcceptInvitation",
                "AdUserMinimize", "AdLog",
            )
        /**
         * 16384 characters of the d query parameter.
         */
        const val MAX_MESSAGE_LENGTH = 16 * 1024
        const val MAX_MESSAGES_PER_SECOND = 200

        // seq and event are read from this many leading characters of a message.
        private const val HEADER_LENGTH = 80
        private const val MAX_OVER_RATE_LENGTH = 2048

        // How long a gap in seq may stay open before the missing event is skipped.
        const val SEQUENCE_GAP_TIMEOUT_MS = 250L

        /**
         * Pauses every media element in the page and its frames, pauses any that start later,
         * and makes further play() calls fail.
         */
        private const val STOP_MEDIA_JS =
            """(function stopMedia(win) {
    try {
        var stop = function (media) {
            try { media.autoplay = false; media.pause(); } catch (e) {}
        };
        win.document.querySelectorAll('video,audio').forEach(stop);
        win.document.addEventListener('play', function (e) { stop(e.target); }, true);
        win.HTMLMediaElement.prototype.play = function () {
            return Promise.reject(new win.DOMException('finished', 'NotAllowedError'));
        };
        for (var i = 0; i < win.frames.length; i++) {
            stopMedia(win.frames[i]);
        }
    } catch (e) {}
})(window);"""

        /** Asset text, read once per process. */
        internal val assetCache = ConcurrentHashMap<String, String>()
        private val PLACEHOLDER = "\\{(VPAID_[A-Z_]+)\\}".toRegex()
        private const val TEMPLATE_ASSET = "renlarix/vpaid_template.html"
        private const val SHIM_FILE = "vpaid.js"
        private const val SESSION_CLIENT_ASSET = "renlarix/omid-session-client-v1.js"
        private const val LOG_TAG = "VPAID"
        private const val NOT_IMPLEMENTED = -2.0
        const val TAP_WINDOW_MS = 1_000L // a tap lets navigations through for this long

        const val READ_TIMEOUT_MS = 2_000L
    }
}
