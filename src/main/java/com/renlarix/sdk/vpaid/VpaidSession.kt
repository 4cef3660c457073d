/*
 * Drives one VPAID creative through a one-way state machine, from IDLE to FINISHED, fed by
 * messages that the channel passes to dispatch. Public calls run in order: load, wait for
 * onLoaded, optionally readStartInfo or fallbackStartInfo, then start, and finally stop,
 * userClose, stopNow or destroy. The mute and progress helpers read the session state through
 * their callback objects, so the state decides when volume is pushed and when progress counts. One
 * step-timeout slot guards each waiting phase, and a new phase replaces the previous timer.
 * Failures and normal stops are delivered once, by a callback posted to globalHandler.
 */
package com.renlarix.sdk.vpaid

import android.content.Context
import android.graphics.Point
import android.view.View
import android.webkit.WebView
import com.renlarix.sdk.StabilityHelper
import com.renlarix.sdk.Utils
import com.renlarix.sdk.concurrency.globalHandler
import com.renlarix.sdk.logDebug
import com.renlarix.videoplayer.model.VastTrackingEventType
import org.json.JSONArray
import org.json.JSONObject

/**
 * One VPAID ad session, from load through tear-down. Owns the channel to the creative, the mute
 * state and the progress tracking, and drives the VPAID lifecycle.
 *
 * Failures and stops reach the listener through a posted callback, which is skipped once the
 * session was destroyed.
 */
class VpaidSession(
    private val context: Context,
    scriptUrl: String,
    private val adParameters: String,
    private val viewMode: String,
    private val adSizeDp: Point?,
    private val desiredBitrateKbps: Int,
    private val vastDurationMillis: Long?,
    private val omid: VpaidOmidConfig?,
    private val listener: Listener,
    createChannel: (VpaidChannel.Events) -> VpaidChannel = { VpaidWebPage(context, scriptUrl, omid, it) },
) {
    // States only move forward. onHandshake also accepts LOADING, so HANDSHAKING is skipped when
    // "Handshake" arrives before "Ready". FINISHED is terminal: dispatch drops every message once
    // it is reached.
    enum class State { IDLE, LOADING, HANDSHAKING, INITIALIZING, LOADED, STARTING, STARTED, STOPPING, FINISHED }

    interface Listener {
        fun onViewCreated(webView: WebView)
        fun onLoaded()

        /** [url] is null when the reported address is empty or not an http(s) link. */
        fun onClickThru(url: String?, playerHandles: Boolean)

        /** The creative stayed paused on its own for [CREATIVE_PAUSE_EXIT_MS]. */
        fun onCreativePauseTimeout()

        fun onFailure(failure: VpaidFailure)

        /** Video playback time so far. */
        fun onPlaybackTime(playingMillis: Long)

        fun onImpression()
        fun onNavigation(url: String)

        /** Mute state after the creative's own command. */
        fun onCreativeMuteChanged(muted: Boolean)

        /** Creative-driven volume change (echo suppressed). */
        fun onVolumeChanged(volume: Double)
        fun onProgress(elapsedMillis: Long, durationMillis: Long)
        fun onStarted()
        fun onStopped(userClosed: Boolean)
        fun onVideoComplete()
        fun onVideoEvent(eventType: VastTrackingEventType)
    }

    // Equality compares width and height, which lets resizeIfChangedSinceInit tell whether the
    // size announced at initAd is still current.
    data class SizeDp(val width: Int, val height: Int)

    /** Set while the creative reports itself paused. */
    private var creativePaused = false
    private var initAdSize: SizeDp? = null
    private var pauseExitTimeout: Runnable? = null
    // Set only by onAppPause. It separates this SDK's pause from the creative's own AdPaused, so
    // onAppResume resumes only the pause it caused.
    private var pausedBySdk = false
    // Set by destroy. Callbacks already posted by notifyFinished check it and drop themselves.
    private var released = false
    private var resumeTimeout: Runnable? = null
    // Holds the last AdSkippableStateChange value, which is false when the key is missing.
    // userClose uses it to choose skipAd over stopAd.
    private var skippable = false
    // Set when startAd is sent. It gates all playback events in dispatch and the resizes from
    // onResized.
    private var startAdSent = false
    // The one timer slot shared by the load, handshake, init, start and stop phases. Scheduling a
    // new phase cancels the previous timer.
    private var stepTimeout: Runnable? = null
    // Lets AdSkipped send stopAd only when no stopAd has gone out yet.
    private var stopAdSent = false
    // Stored by awaitStopped, so the stop timeout, AdStopped and stopNow all report the same close
    // reason.
    private var userClosed = false

    /** AdVideoComplete reached. */
    private var videoCompleted = false

    /** Set by the creative's AdVideoStart. */
    private var videoStarted = false
    private var state = State.IDLE

    /** Events already handled by [once]. */
    private val firedOnce = mutableSetOf<String>()

    private val pageEvents = object : VpaidChannel.Events {
        // The page going away fails the session as a PLAYBACK failure whatever the current step
        // is, unless the session has already finished.
        override fun onGone() = fail(VpaidFailure.Step.PLAYBACK, VpaidFailure.Reason.WEBVIEW_GONE)

        override fun onLoadFailed(detail: String) {
            // Load failures reported after the page has moved past LOADING are ignored.
            if (state != State.LOADING) return
            fail(VpaidFailure.Step.LOAD, VpaidFailure.Reason.LOAD_FAILURE, detail)
        }

        override fun onMessage(event: String, args: JSONObject) = dispatch(event, args)

        override fun onNavigation(url: String) = listener.onNavigation(url)

        override fun onResized(width: Int, height: Int) {
            // Before startAd the size travels with initAd and resizeIfChangedSinceInit instead, so
            // resizes are forwarded only after startAd.
            if (startAdSent && state != State.FINISHED) sendResizeAd(SizeDp(width, height))
        }

        override fun onViewCreated(webView: WebView) = listener.onViewCreated(webView)

        override fun onVisibilityChanged(webView: WebView, changedView: View) {
            // A hidden root view (the whole window) does not count as off-screen.
            if (!webView.isShown && changedView === webView.rootView) return
            updateOffScreen(webView.isShown)
        }
    }

    // Must stay below pageEvents: the property initializers run in order, and createChannel
    // receives pageEvents here.
    private val channel: VpaidChannel = createChannel(pageEvents)

    private val mute = VpaidMute(object : VpaidMute.Output {
        // The volume is pushed to the creative only after AdLoaded and before stopping. AdLoaded
        // calls mute.apply once this first becomes true.
        override val canApply: Boolean
            get() = state == State.LOADED || state == State.STARTING || state == State.STARTED

        override fun readAdVolume(callback: (Double?) -> Unit) = channel.read("adVolume", callback)

        override fun setAdVolume(volume: Double) = channel.command("setAdVolume", volume)

        override fun onVolumeChanged(volume: Double) = listener.onVolumeChanged(volume)
        // Turns mute changes into the VAST mute and unmute tracking events.
        override fun onMuteChanged(muted: Boolean) = listener.onVideoEvent(
            if (muted) VastTrackingEventType.mute else VastTrackingEventType.unmute
        )

        override fun onCreativeMuteChanged(muted: Boolean) = listener.onCreativeMuteChanged(muted)
        override val isPlaying: Boolean get() = state == State.STARTED && videoStarted && !videoCompleted
    })

    private val videoProgress = VpaidVideoProgress(vastDurationMillis, object : VpaidVideoProgress.Events {
        override fun readRemainingTime(callback: (Double?) -> Unit) = channel.read("adRemainingTime", callback)
        override fun onProgress(elapsedMillis: Long, durationMillis: Long) = listener.onProgress(elapsedMillis, durationMillis)
        override fun onPlaybackTime(playingMillis: Long) = listener.onPlaybackTime(playingMillis)
        // Progress counts only while STARTED and before AdVideoComplete. awaitStopped and
        // cancelTimers also stop it explicitly.
        override val isActive: Boolean get() = state == State.STARTED && !videoCompleted
        // A stall reported by the progress tracker ends the session as a PLAYBACK failure.
        override fun onStall(detail: String?) = fail(VpaidFailure.Step.PLAYBACK, VpaidFailure.Reason.STALL, detail)
    })

    val view: WebView? get() = channel.view
    val isFinished: Boolean get() = state == State.FINISHED

    /** Sets the publisher's mute state. */
    fun setMuted(muted: Boolean) {
        handleExceptions { mute.setPublisherMuted(muted) }
    }

    /** Loads the creative script and starts the load timeout. */
    fun load() {
        handleExceptions {
            // Only the first call does anything. Later calls, or calls after destroy, are ignored.
            if (state != State.IDLE) return@handleExceptions
            state = State.LOADING
            scheduleStepTimeout(LOAD_TIMEOUT_MS) { fail(VpaidFailure.Step.LOAD, VpaidFailure.Reason.TIMEOUT) }
            channel.load()
        }
    }

    /** App went to background: pauses the video only while it plays and nobody paused it yet. */
    fun onAppPause() {
        handleExceptions {
            // Pauses only a video that is actually playing and that neither the creative nor this
            // SDK has paused already.
            if (state != State.STARTED || !videoStarted || videoCompleted || creativePaused || pausedBySdk) return@handleExceptions
            pausedBySdk = true
            // Progress is frozen before pauseAd goes out, so the time paused is not counted as
            // playback.
            videoProgress.setPaused(true)
            channel.command("pauseAd")
        }
    }

    /** App came back: resume only our own pause; respect creatives that pause any other way. */
    fun onAppResume() {
        handleExceptions {
            if (!pausedBySdk || state != State.STARTED) return@handleExceptions
            pausedBySdk = false
            // Progress stays paused if the creative had also paused itself. In that case AdPlaying
            // must arrive within RESUME_TIMEOUT_MS, or the session fails.
            videoProgress.setPaused(creativePaused)
            channel.command("resumeAd")
            if (creativePaused) scheduleResumeTimeout()
        }
    }

    // Reads adDuration, then adVolume, through nested asynchronous reads. For example, a duration
    // of 30.0 gives 30f. A null or zero duration with a VAST duration of 15000 ms gives 15f. The
    // volume read also seeds the mute helper.
    fun readStartInfo(callback: (durationSeconds: Float, startVolume: Float) -> Unit) = handleExceptions {
        channel.read("adDuration") { duration ->
            channel.read("adVolume") { volume ->
                mute.seedVolume(volume)
                callback(startSeconds(duration), mute.startVolume(volume).toFloat())
            }
        }
    }

    fun start() = handleExceptions {
        // Only a LOADED session can start. In any other state the call does nothing.
        if (state != State.LOADED) return@handleExceptions
        state = State.STARTING
        startAdSent = true
        channel.command("startAd")
        // Re-announce the current size when the view changed since initAd.
        resizeIfChangedSinceInit()
        // The step timer was cleared at AdLoaded. This timer waits for AdStarted, which then
        // either cancels it or replaces it with the AdVideoStart wait.
        scheduleStepTimeout(START_TIMEOUT_MS) { fail(VpaidFailure.Step.START, VpaidFailure.Reason.TIMEOUT) }
    }

    fun stop(userClosed: Boolean) = handleExceptions {
        // Repeated stops are ignored while a stop is pending or done.
        if (state == State.FINISHED || state == State.STOPPING) return@handleExceptions
        // If startAd was never sent, there is nothing to stop in the creative, so the session
        // finishes at once and onStopped is posted.
        if (!startAdSent) return@handleExceptions finishStopped(userClosed)
        // Enters STOPPING and arms STOP_TIMEOUT_MS. If AdStopped never arrives, the session still
        // finishes as stopped.
        awaitStopped(userClosed)
        sendStopAd()
    }

    // Unlike finishStopped, this calls onStopped synchronously, skipping the post and the released
    // check. It uses the stored userClosed, which stays false unless awaitStopped ran earlier.
    fun stopNow() = handleExceptions {
        if (state == State.FINISHED) return@handleExceptions
        state = State.FINISHED
        cancelTimers()
        listener.onStopped(userClosed)
    }

    /** User close / back: skips a skippable ad that is still playing, else stops it. */
    fun userClose() = handleExceptions {
        // A skippable ad that is still playing gets skipAd. Its AdSkipped then arrives in STOPPING
        // and sends stopAd.
        if (state == State.STARTED && skippable && !videoCompleted) {
            awaitStopped(true)
            channel.command("skipAd")
        } else {
            stop(true)
        }
    }

    // The flag goes into a field because the timeout and a later AdStopped both read it when they
    // finish the session.
    private fun awaitStopped(userClosed: Boolean) {
        this.userClosed = userClosed
        state = State.STOPPING
        videoProgress.stop()
        scheduleStepTimeout(STOP_TIMEOUT_MS) { finishStopped(this.userClosed) }
    }

    private fun cancel(timeout: Runnable?) {
        if (timeout != null) globalHandler.removeCallbacks(timeout)
    }

    // released is set first, so callbacks already queued by notifyFinished are suppressed. Destroy
    // sends no listener callback of its own.
    fun destroy() = handleExceptions {
        released = true
        state = State.FINISHED
        cancelTimers()
        channel.release()
    }

    /** Start info without reading anything from the creative. */
    fun fallbackStartInfo(callback: (durationSeconds: Float, startVolume: Float) -> Unit) =
        handleExceptions { callback(startSeconds(null), mute.startVolume(null).toFloat()) }

    fun fireOmid(event: String, vararg args: Any) {
        // Active only with an OMID config. The event becomes a quoted JSON string and the
        // arguments a JSON array. For example, fireOmid("impression") runs
        // mfvpaid.omid("impression",[]). The window.mfvpaid&& guard turns the call into a no-op
        // when the page object is absent.
        handleExceptions { if (omid != null) channel.callJs("window.mfvpaid&&mfvpaid.omid(" + JSONObject.quote(event) + "," + JSONArray(args.toList()) + ")") }
    }

    // Clears all three timers, stops progress and closes the channel. fail, finishStopped, stopNow
    // and destroy call it on their way to FINISHED.
    private fun cancelTimers() {
        cancel(stepTimeout)
        cancel(resumeTimeout)
        cancel(pauseExitTimeout)
        videoProgress.stop()
        channel.finish()
    }

    private fun dispatch(event: String, args: JSONObject) {
        if (state == State.FINISHED) return
        when (event) {
            "Handshake" -> return onHandshake(args.optString("version"))
            "LoadFailed" -> return fail(
                VpaidFailure.Step.LOAD, VpaidFailure.Reason.LOAD_FAILURE, args.optString("reason")
            )
            "HandshakeFailed" -> return fail(
                VpaidFailure.Step.HANDSHAKE, VpaidFailure.Reason.VERSION, args.optString("reason")
            )
            "AdLoaded" -> {
                // AdLoaded counts only while INITIALIZING. It cancels the init timeout and pushes
                // the current volume now that canApply is true.
                if (state != State.INITIALIZING) return
                cancel(stepTimeout)
                state = State.LOADED
                mute.apply()
                return listener.onLoaded()
            }
            "AdError" -> return onAdError(args.optString("message"))
            "AdLog" -> return logDebug(this, "AdLog: " + args.optString("message"), LOG_TAG)
            "AdSkippableStateChange" -> {
                skippable = args.optBoolean("skippable", false)
                return
            }
            "Ready" -> {
                // "Ready" counts only while LOADING, and the shorter handshake timeout replaces
                // the load timeout.
                if (state != State.LOADING) return
                state = State.HANDSHAKING
                return scheduleStepTimeout(HANDSHAKE_TIMEOUT_MS) {
                    fail(VpaidFailure.Step.HANDSHAKE, VpaidFailure.Reason.TIMEOUT)
                }
            }
        }
        // Playback events only count once startAd was sent.
        if (!startAdSent) return logDebug(this, "$event before startAd, ignored", LOG_TAG)
        // Only events that no branch above matched reach this point, because each of those
        // branches returns.
        dispatchAfterStart(event, args)
    }

    private fun dispatchAfterStart(event: String, args: JSONObject) {
        when (event) {
            "AdDurationChange" -> {
                val seconds = args.optDouble("duration", -1.0)
                // The duration is in seconds. For example, 30.5 becomes 30500 ms. A missing or
                // non-positive value is ignored.
                if (seconds > 0) videoProgress.setCreativeDurationMillis((seconds * 1000.0).toLong())
            }
            "AdImpression" -> return once(event) { listener.onImpression() }
            "AdVideoStart" -> return once(event) {
                videoStarted = true
                listener.onVideoEvent(VastTrackingEventType.start)
                // The duration is read asynchronously and applied only when it is positive.
                channel.read("adDuration") { duration ->
                    if (duration != null && duration > 0) {
                        videoProgress.setCreativeDurationMillis((duration * 1000.0).toLong())
                    }
                }
                // If AdStarted came first, this cancels its "no AdVideoStart" timeout and starts
                // progress. Otherwise the AdStarted branch does both later.
                if (state == State.STARTED) {
                    cancel(stepTimeout)
                    videoProgress.start()
                }
            }
            "AdVideoFirstQuartile" -> return once(event) { listener.onVideoEvent(VastTrackingEventType.firstQuartile) }
            "AdVideoMidpoint" -> return once(event) { listener.onVideoEvent(VastTrackingEventType.midpoint) }
            "AdVideoThirdQuartile" -> return once(event) { listener.onVideoEvent(VastTrackingEventType.thirdQuartile) }
            "AdVideoComplete" -> return once(event) {
                videoCompleted = true
                videoProgress.complete()
                listener.onVideoEvent(VastTrackingEventType.complete)
                listener.onVideoComplete()
            }
            "AdStarted" -> {
                // AdStarted counts only right after startAd.
                if (state != State.STARTING) return
                state = State.STARTED
                listener.onStarted()
                // Seed the off-screen state from the view's current visibility.
                updateOffScreen(channel.view?.isShown == true)
                if (videoStarted) {
                    cancel(stepTimeout)
                    videoProgress.start()
                } else {
                    // The start only succeeds once AdVideoStart follows.
                    scheduleStepTimeout(START_TIMEOUT_MS) {
                        fail(VpaidFailure.Step.START, VpaidFailure.Reason.TIMEOUT, "no AdVideoStart")
                    }
                }
            }
            "AdPaused" -> {
                // Repeated AdPaused messages are ignored until an AdPlaying arrives.
                if (creativePaused) return
                creativePaused = true
                videoProgress.setPaused(true)
                listener.onVideoEvent(VastTrackingEventType.pause)
                // The pause-exit timer runs only for a pause the creative made on its own.
                if (!pausedBySdk) schedulePauseExit()
            }
            "AdPlaying" -> {
                // Both timers are cancelled even when no pause was recorded, since any AdPlaying
                // shows playback is running.
                cancel(resumeTimeout)
                cancel(pauseExitTimeout)
                if (!creativePaused) return
                creativePaused = false
                // Progress stays paused if the SDK still holds its own pause.
                videoProgress.setPaused(pausedBySdk)
                listener.onVideoEvent(VastTrackingEventType.resume)
            }
            "AdVolumeChange" -> {
                // Volume changes the creative echoes back are dropped. A missing volume reaches
                // the mute helper as NaN.
                if (args.optBoolean("echo", false)) return
                mute.onCreativeVolume(args.optDouble("volume", Double.NaN))
            }
            "AdUserClose" -> return stop(true)
            "AdSkipped" -> {
                once(event) { listener.onVideoEvent(VastTrackingEventType.skip) }
                when (state) {
                    // The creative skipped on its own while playing.
                    State.STARTED -> stop(true)
                    // A skip we asked for still needs stopAd to end the ad.
                    State.STOPPING -> if (!stopAdSent) sendStopAd()
                    else -> Unit
                }
            }
            "AdStopped" -> finishStopped(userClosed)
            "AdClickThru" -> onClickThru(args)
        }
    }

    // Runs once: later failures or stops are ignored. An empty detail is reported as null.
    private fun fail(step: VpaidFailure.Step, reason: VpaidFailure.Reason, detail: String? = null) {
        if (state == State.FINISHED) return
        state = State.FINISHED
        cancelTimers()
        val failure = VpaidFailure(step, reason, detail?.takeIf { it.isNotEmpty() })
        notifyFinished { listener.onFailure(failure) }
    }

    // Reports a normal stop through the same single, posted path that fail uses.
    private fun finishStopped(userClosed: Boolean) {
        if (state == State.FINISHED) return
        state = State.FINISHED
        cancelTimers()
        notifyFinished { listener.onStopped(userClosed) }
    }

    /** The size initAd is called with: the view's current size, else the advertised size, else the screen size. */
    private fun initSize(): SizeDp {
        // A laid-out view wins. For example, a 0x250 advertised size is rejected, and the screen
        // size converted to dp is used instead.
        viewSize()?.let { return it }
        adSizeDp?.takeIf { it.x > 0 && it.y > 0 }?.let { return SizeDp(it.x, it.y) }
        val (width, height) = Utils.getScreenSizeAsPixels(context)
        return SizeDp(Utils.convertPxToDp(context, width), Utils.convertPxToDp(context, height))
    }

    /** Posts a listener callback, skipped once released, logging anything it throws. */
    private fun notifyFinished(action: () -> Unit) {
        // Posted rather than called directly, so the listener runs after the current message is
        // handled and can be dropped by destroy.
        globalHandler.post { handleExceptions { if (!released) action() } }
    }

    private fun onAdError(message: String) {
        // Maps the current state to the failing step. For example, an AdError during STOPPING or
        // STARTED is reported as PLAYBACK.
        val step = when (state) {
            State.LOADING -> VpaidFailure.Step.LOAD
            State.HANDSHAKING -> VpaidFailure.Step.HANDSHAKE
            State.INITIALIZING, State.LOADED -> VpaidFailure.Step.INIT
            State.STARTING -> VpaidFailure.Step.START
            else -> VpaidFailure.Step.PLAYBACK
        }
        fail(step, VpaidFailure.Reason.AD_ERROR, message)
    }

    private fun onClickThru(args: JSONObject) {
        // Only honor a click-through that follows a recent user tap.
        if (!channel.wasTappedRecently()) return logDebug(this, "AdClickThru without a tap, ignored", LOG_TAG)
        // An empty or non-http(s) address reaches the listener as null, while playerHandles is
        // still passed through.
        val url = args.optString("url").takeIf { it.isNotEmpty() && it.isHttpUrl() }
        listener.onClickThru(url, args.optBoolean("playerHandles", false))
    }

    private fun onHandshake(version: String) {
        // Also accepted in LOADING, so a Handshake without a prior Ready still proceeds.
        if (state != State.HANDSHAKING && state != State.LOADING) return
        // For example, "2.0" continues, while "1.1" fails with "1.1" as the detail.
        if (!version.startsWith("2.")) return fail(VpaidFailure.Step.HANDSHAKE, VpaidFailure.Reason.VERSION, version)
        state = State.INITIALIZING
        val size = initSize().also { initAdSize = it }
        // Calls initAd(width, height, viewMode, bitrate, adParameters) with the strings
        // JSON-quoted. For example: initAd(320,480,"normal",1000,"...").
        channel.callJs(
            "window.mfvpaid&&mfvpaid.initAd(${size.width},${size.height}," +
                "${JSONObject.quote(viewMode)},$desiredBitrateKbps,${JSONObject.quote(adParameters)})"
        )
        scheduleStepTimeout(INIT_TIMEOUT_MS) { fail(VpaidFailure.Step.INIT, VpaidFailure.Reason.TIMEOUT) }
    }

    private fun once(event: String, action: () -> Unit) {
        // Keyed by event name for the whole session, so each tracking event fires at most once.
        if (firedOnce.add(event)) action()
    }

    /** Re-announces the view size when it changed since initAd. */
    private fun resizeIfChangedSinceInit() {
        // Without a laid-out view there is nothing to compare, so no resize is sent.
        val current = viewSize() ?: return
        if (current != initAdSize) sendResizeAd(current)
    }

    private fun schedulePauseExit() {
        cancel(pauseExitTimeout)
        val timeout = Runnable {
            handleExceptions {
                // The conditions are checked again when the timer fires, since the pause may have
                // ended or the session may have moved on.
                if (state == State.STARTED && creativePaused && !pausedBySdk && !videoCompleted) {
                    listener.onCreativePauseTimeout()
                }
            }
        }
        globalHandler.postDelayed(timeout, CREATIVE_PAUSE_EXIT_MS)
        pauseExitTimeout = timeout
    }

    private fun scheduleResumeTimeout() {
        cancel(resumeTimeout)
        val timeout = Runnable {
            handleExceptions {
                // No AdPlaying arrived after resumeAd, so the session fails as a PLAYBACK timeout.
                fail(
                    VpaidFailure.Step.PLAYBACK, VpaidFailure.Reason.TIMEOUT,
                    "no AdPlaying after resumeAd"
                )
            }
        }
        globalHandler.postDelayed(timeout, RESUME_TIMEOUT_MS)
        resumeTimeout = timeout
    }

    private fun scheduleStepTimeout(delayMillis: Long, onTimeout: () -> Unit) {
        cancel(stepTimeout)
        val timeout = Runnable { handleExceptions(onTimeout) }
        globalHandler.postDelayed(timeout, delayMillis)
        stepTimeout = timeout
    }

    private fun sendResizeAd(size: SizeDp) {
        // resizeAd carries the dp width, dp height and the same view mode used for initAd.
        channel.command("resizeAd", size.width, size.height, viewMode)
    }

    private fun sendStopAd() {
        // The flag is set before the command is sent, so an AdSkipped arriving later does not send
        // a second stopAd.
        stopAdSent = true
        channel.command("stopAd")
    }

    /** Best available ad duration: the creative's own, else the VAST duration. */
    private fun startSeconds(creativeSeconds: Double?): Float = when {
        creativeSeconds != null && creativeSeconds > 0 -> creativeSeconds.toFloat()
        vastDurationMillis != null && vastDurationMillis > 0 -> (vastDurationMillis / 1000.0).toFloat()
        else -> 0f
    }

    private fun updateOffScreen(visible: Boolean) {
        // Only the normal view mode counts as off-screen while hidden.
        mute.setOffScreen(viewMode == VIEW_MODE_NORMAL && !visible)
    }

    private fun viewSize(): SizeDp? {
        val view = channel.view ?: return null
        // A view that has not been laid out yet, with a zero size, gives null, so callers fall
        // back to other sizes.
        if (view.width <= 0 || view.height <= 0) return null
        return SizeDp(Utils.convertPxToDp(context, view.width), Utils.convertPxToDp(context, view.height))
    }

    /** Runs [action], logging anything it throws instead of passing it on. */
    private inline fun handleExceptions(action: () -> Unit) {
        try {
            action()
        } catch (t: Throwable) {
            StabilityHelper.logException("[Automatically caught]", t)
        }
    }

    // The timeouts are delays in milliseconds for globalHandler, and the view-mode strings are
    // compared with the viewMode constructor argument.
    companion object {
        const val CREATIVE_PAUSE_EXIT_MS = 5000L
        const val HANDSHAKE_TIMEOUT_MS = 2000L
        const val INIT_TIMEOUT_MS = 10000L
        const val LOAD_TIMEOUT_MS = 10000L
        private const val LOG_TAG = "VPAID"
        const val RESUME_TIMEOUT_MS = 3000L
        const val START_TIMEOUT_MS = 5000L
        const val STOP_TIMEOUT_MS = 3000L
        const val VIDEO_START_TIMEOUT_MS = 5000L
        const val VIEW_MODE_FULLSCREEN = "fullscreen"
        const val VIEW_MODE_NORMAL = "normal"
    }
}
