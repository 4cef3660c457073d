/*
 * Measures a native ad with Open Measurement through either a display session on a native OMID
 * bridge or a video session on a VAST bridge, never both. start keeps only the trackers that are
 * OMID verification scripts. When the ad has a main video, start registers them on the VAST bridge
 * and openVideoAdSession opens that session later. Otherwise, or when no VAST bridge can be made,
 * or onMainVideoUnavailable is called, they go to a display session instead. getSessionBridge
 * picks whichever session is open for impressions, clicks and friendly obstructions. finish resets
 * every field to its initial value.
 */
package com.renlarix.sdk.nativeads

import android.content.Context
import android.view.View
import com.renlarix.sdk.AdRendererType
import com.renlarix.sdk.StabilityHelper
import com.renlarix.sdk.concurrency.globalHandler
import com.renlarix.sdk.concurrency.safelyRunOnMainThread
import com.renlarix.sdk.exception.ExceptionHandlingStrategy
import com.renlarix.sdk.logDebug
import com.renlarix.sdk.omid.NativeOmidBridge
import com.renlarix.sdk.omid.OmidBridge
import com.renlarix.sdk.omid.OmidFriendlyObstructionPurpose
import com.renlarix.sdk.omid.OmidService
import com.renlarix.sdk.omid.VastOmidBridge
import com.renlarix.sdk.omid.viewtree.ViewTreeInspector

internal class NativeAdOmidSession {
    /**
     * Set only once a display session has verification scripts and has been initialized, so a
     * non-null value means display measurement was chosen.
     */
    private var omidBridge: NativeOmidBridge? = null
    /**
     * Created lazily by createVideoBridge, which can run off the main thread, so it is read and
     * cleared under the lock on this object.
     */
    private var videoBridge: VastOmidBridge? = null
    /**
     * Wraps videoBridge together with this session and is the object handed to callers of
     * createVideoBridge.
     */
    private var videoBridgeAdapter: VastOmidBridge? = null
    internal var containerView: View? = null
    internal var viewTreeInspector: ViewTreeInspector? = null
    /**
     * Replaced on every start call, even when a session is already open.
     */
    private var omidTrackers: List<NativeEventTracker> = emptyList()
    /**
     * Records an impression requested after start but before a display session existed, so
     * openDisplayAdSession can report it once the session opens.
     */
    private var impressionPending = false

    /** True when the main video is unavailable, so the ad is measured
     * as native display instead. */
    private var mainVideoUnavailable = false
    private var videoScriptsRegistered = false
    private var videoSessionOpened = false

    /**
     * Kept so a later call or finish can remove it from globalHandler before it runs.
     */
    private var pendingImpression: Runnable? = null

    /**
     * The strategy is fixed, so every Throwable from block, Errors included, is logged and
     * swallowed rather than rethrown.
     */
    private inline fun onMainThread(crossinline block: () -> Unit) {
        safelyRunOnMainThread {
            val strategy = ExceptionHandlingStrategy.LogAndIgnore
            try {
                block()
            } catch (e: Throwable) {
                when (strategy) {
                    ExceptionHandlingStrategy.LogAndIgnore -> StabilityHelper.logException("[Automatically caught]", e)
                    ExceptionHandlingStrategy.Ignore -> Unit
                }
            }
        }
    }

    fun start(
        context: Context,
        containerView: View,
        eventTrackers: List<NativeEventTracker>,
        hasMainVideo: Boolean
    ) {
        onMainThread {
            this.containerView = containerView
            // The filter runs before the early return, so a display session opened later by
            // onMainVideoUnavailable uses the latest tracker list.
            omidTrackers = eventTrackers.filter(::isOmidVerificationScript)
            if (omidBridge != null || videoSessionOpened) {
                // a display or video session is already open
                return@onMainThread
            }
            // Short-circuits, so video scripts are registered only while a main video is expected;
            // a false result from a missing VAST bridge falls back to display measurement.
            if (!hasMainVideo || mainVideoUnavailable || !registerVideoVerificationScripts()) {
                openDisplayAdSession(context, containerView)
            }
        }
    }

    internal fun onMainVideoUnavailable(context: Context) {
        onMainThread {
            if (videoSessionOpened) {
                return@onMainThread
            }
            // Set before the container check, so a start that arrives later also takes the display
            // path and openVideoAdSession refuses to open.
            mainVideoUnavailable = true
            val containerView = containerView
            // With no container, start has not run yet and will open the display session itself
            // when it sees the flag.
            if (containerView != null) {
                logDebug(this, "the main video is unavailable, measuring the ad as native display")
                openDisplayAdSession(context, containerView)
            }
        }
    }

    fun updateContainerView(containerView: View) {
        onMainThread {
            val currentView = this.containerView
            // Ignores updates before start or after finish, when the container is null, and
            // repeated updates with the same view.
            if (currentView == null || currentView === containerView) {
                return@onMainThread
            }
            this.containerView = containerView
            // The inspector watches the old view, so it is dropped, and startObstructionsChecking
            // must be called again to watch the new one.
            destroyViewTreeInspector()
            omidBridge?.updateAdView(containerView)
            if (videoSessionOpened) {
                videoBridge?.updateAdView(containerView)
            }
        }
    }

    internal fun openVideoAdSession(context: Context) {
        onMainThread {
            // Once display measurement is chosen or open, the video session stays closed.
            if (mainVideoUnavailable || omidBridge != null) {
                return@onMainThread
            }
            val containerView = containerView
            if (containerView == null) {
                logDebug(this, "the ad container is not registered yet, skipping the video ad session")
                return@onMainThread
            }
            val videoBridge = videoBridge ?: return@onMainThread
            videoBridge.initAdSession(context, containerView)
            videoBridge.startAdSession()
            // getSessionBridge returns the video bridge only after this flag is set.
            videoSessionOpened = true
        }
    }

    fun signalImpression() {
        onMainThread {
            val bridge = omidBridge
            if (bridge == null) {
                // reported once the display ad session is opened
                impressionPending = containerView != null
                return@onMainThread
            }
            impressionPending = false
            // Each call replaces any pending report, so two calls 100 ms apart produce one report,
            // 200 ms after the second call.
            cancelPendingImpression()
            pendingImpression = Runnable {
                val strategy = ExceptionHandlingStrategy.LogAndIgnore
                try {
                    bridge.signalAdImpressionEvent()
                } catch (e: Throwable) {
                    when (strategy) {
                        ExceptionHandlingStrategy.LogAndIgnore -> StabilityHelper.logException("[Automatically caught]", e)
                        ExceptionHandlingStrategy.Ignore -> Unit
                    }
                }
            }
            // The bridge captured here is the one open now; finish removes this runnable if it has
            // not yet run.
            globalHandler.postDelayed(pendingImpression!!, IMPRESSION_EVENT_DELAY_MILLIS)
        }
    }

    fun signalClick() {
        onMainThread {
            // Clicks are dropped when no session is open.
            getSessionBridge()?.adUserInteractionClick()
        }
    }

    fun startObstructionsChecking() {
        onMainThread {
            val containerView = containerView ?: return@onMainThread
            // Without an open session, handleObstructionsChange would have no bridge to report to,
            // so no inspector is created.
            if (getSessionBridge() == null) {
                return@onMainThread
            }
            // An existing inspector is reused, so repeated calls do not stack listeners.
            val viewTreeInspector = viewTreeInspector ?: ViewTreeInspector(
                containerView,
                ViewTreeInspector.ObstructionsChangeListener {
                    handleObstructionsChange(it)
                }
            )
            this.viewTreeInspector = viewTreeInspector
            viewTreeInspector.startObstructionsChecking()
        }
    }

    fun stopObstructionsChecking() {
        onMainThread {
            viewTreeInspector?.stopObstructionsChecking()
        }
    }

    fun finish() {
        onMainThread {
            // Removed first so a delayed impression cannot reach a bridge whose session has ended.
            cancelPendingImpression()
            val strategy = ExceptionHandlingStrategy.LogAndIgnore
            try {
                omidBridge?.finishAdSession()
            } catch (e: Throwable) {
                when (strategy) {
                    ExceptionHandlingStrategy.LogAndIgnore -> StabilityHelper.logException("[Automatically caught]", e)
                    ExceptionHandlingStrategy.Ignore -> Unit
                }
            }
            omidBridge = null

            synchronized(this) {
                val videoStrategy = ExceptionHandlingStrategy.LogAndIgnore
                try {
                    videoBridge?.finishAdSession()
                } catch (e: Throwable) {
                    when (videoStrategy) {
                        ExceptionHandlingStrategy.LogAndIgnore -> StabilityHelper.logException("[Automatically caught]", e)
                        ExceptionHandlingStrategy.Ignore -> Unit
                    }
                }
                videoBridge = null
                videoBridgeAdapter = null
            }

            containerView = null
            omidTrackers = emptyList()
            videoScriptsRegistered = false
            videoSessionOpened = false
            mainVideoUnavailable = false
            impressionPending = false

            destroyViewTreeInspector()
        }
    }

    /**
     * Returns a video bridge bound to this native ad session,
     * creating it on first use.
     */
    fun createVideoBridge(): VastOmidBridge? {
        val strategy = ExceptionHandlingStrategy.LogAndIgnore
        return try {
            synchronized(this) {
                // If OmidService returns a bridge that is not a VastOmidBridge, the cast yields
                // null and nothing is cached, so the next call tries again.
                val videoBridge = videoBridge ?: (OmidService.createOmidBridge(
                    rendererType = AdRendererType.VAST
                ) as? VastOmidBridge).also {
                    videoBridge = it
                } ?: return@synchronized null
                // The adapter is created once per bridge, so every caller gets the same instance
                // until finish clears it.
                videoBridgeAdapter ?: NativeVideoOmidBridge(videoBridge, this).also {
                    videoBridgeAdapter = it
                }
            }
        } catch (e: Throwable) {
            when (strategy) {
                ExceptionHandlingStrategy.LogAndIgnore -> StabilityHelper.logException("[Automatically caught]", e)
                else -> Unit
            }
            null
        }
    }

    private fun openDisplayAdSession(context: Context, containerView: View) {
        // Guards against opening a second display session, since start and onMainVideoUnavailable
        // can both reach here.
        if (this.omidBridge != null) {
            return
        }
        val omidBridge = OmidService.createNativeOmidBridge()
        for (omidTracker in omidTrackers) {
            omidBridge.registerVerificationScript(
                verificationVendorKey = omidTracker.vendorKey,
                verificationUrl = omidTracker.url,
                verificationParams = omidTracker.verificationParameters
            )
        }
        // The bridge is discarded, so omidBridge stays null, getSessionBridge finds no display
        // session and a pending impression stays pending.
        if (!omidBridge.hasVerificationScripts) {
            logDebug(this, "no usable OMID verification resources in the markup, skipping the ad session")
            return
        }
        omidBridge.initAdSession(context, containerView)
        // Assigned before the replay at the end because signalImpression reads omidBridge;
        // otherwise it would only set impressionPending again.
        this.omidBridge = omidBridge
        omidBridge.startAdSession()
        omidBridge.signalAdLoadedEvent()
        if (impressionPending) {
            signalImpression()
        }
    }

    /**
     * @return true if a video bridge is available for the verification scripts
     */
    private fun registerVideoVerificationScripts(): Boolean {
        // Called for its side effect of filling videoBridge; the adapter it returns is not needed
        // here.
        createVideoBridge()
        val videoBridge = videoBridge ?: return false
        // Scripts are registered at most once until finish, so trackers from a later start are not
        // added to the video bridge.
        if (videoScriptsRegistered) {
            return true
        }
        videoScriptsRegistered = true
        for (omidTracker in omidTrackers) {
            videoBridge.registerVerificationScript(
                verificationVendorKey = omidTracker.vendorKey,
                verificationUrl = omidTracker.url,
                verificationParams = omidTracker.verificationParameters
            )
        }
        return true
    }

    internal fun getSessionBridge(): OmidBridge? {
        // The display bridge wins; the video bridge counts only after openVideoAdSession has
        // started its session.
        return omidBridge
            ?: videoBridge?.takeIf { videoSessionOpened }
    }

    internal fun handleObstructionsChange(obstructions: List<View>?) {
        val strategy = ExceptionHandlingStrategy.LogAndIgnore
        try {
            // Replaces the whole set on each change by clearing first and then adding each view as
            // NOT_VISIBLE; a null list leaves no obstructions.
            getSessionBridge()?.apply {
                removeAllFriendlyObstructions()
                obstructions?.forEach {
                    addFriendlyObstruction(
                        friendlyView = it,
                        friendlyObstructionPurpose = OmidFriendlyObstructionPurpose.NOT_VISIBLE,
                        reason = null
                    )
                }
            }
        } catch (e: Throwable) {
            when (strategy) {
                ExceptionHandlingStrategy.LogAndIgnore -> StabilityHelper.logException("[Automatically caught]", e)
                ExceptionHandlingStrategy.Ignore -> Unit
            }
        }
    }

    private fun cancelPendingImpression() {
        pendingImpression?.also {
            globalHandler.removeCallbacks(it)
        }
        pendingImpression = null
    }

    private fun destroyViewTreeInspector() {
        val strategy = ExceptionHandlingStrategy.LogAndIgnore
        try {
            viewTreeInspector?.stopObstructionsChecking()
            viewTreeInspector = null
        } catch (e: Throwable) {
            when (strategy) {
                ExceptionHandlingStrategy.LogAndIgnore -> StabilityHelper.logException("[Automatically caught]", e)
                ExceptionHandlingStrategy.Ignore -> Unit
            }
        }
    }

    private fun isOmidVerificationScript(eventTracker: NativeEventTracker): Boolean {
        // Both the event type and the method value must match for a tracker to be kept.
        return eventTracker.event == NativeEventTrackerType.OMID_JS
            && eventTracker.method == 2
    }

    private companion object {
        /**
         * Delay between a signalImpression call and the impression event reaching the display
         * bridge.
         */
        const val IMPRESSION_EVENT_DELAY_MILLIS = 200L
    }
}
