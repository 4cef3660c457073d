/*
 * Holds a target object and an integer selector, so a single Runnable class can carry many
 * unrelated actions. run casts target to the type that each selector expects and performs that
 * action. The actions include detaching a view, forwarding ad-load results and errors, showing
 * close buttons on ad activities, collapsing queued keyboard commands, clearing a window flag and
 * scanning clickable views. A target of the wrong type for its selector throws ClassCastException,
 * and selectors above 28 fall to the last branch.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import com.google.android.material.textfield.TextInputLayout
import com.ironsource.Je
import com.ironsource.Oe
import com.ironsource.Re
import com.ironsource.Sb
import com.ironsource.T9
import com.ironsource.Tb
import com.ironsource.We
import com.ironsource.mediationsdk.logger.IronLog
import com.renlarix.sdk.omid.viewtree.ViewTreeInspector
import com.smaato.sdk.core.util.Objects
import com.smaato.sdk.video.vast.model.VastBeaconEvent
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl
import com.smaato.sdk.video.vast.widget.element.VastElementView
import com.unity3d.ads.UnityAdsError

import io.bidmachine.nativead.view.VideoPlayerActivity

import net.pubnative.lite.sdk.interstitial.activity.HyBidInterstitialActivity
import net.pubnative.lite.sdk.rewarded.activity.HyBidRewardedActivity

import org.acra.interaction.ToastInteraction

/** Runs one of several actions on [target]; [id] selects the action. */
class DispatchRunnable3(@JvmField val target: Any?, @JvmField val id: Int) : Runnable {

    /**
     * The adapter argument is ignored, and the selector is fixed at 1, the interstitial-loaded
     * branch.
     */
    constructor(callback: InterstitialLoadCallback, adapter: T9) : this(callback, 1)

    override fun run() {
        when (id) {
            0 -> {
                val view = (target as ViewRemoval).view
                val parent = view.parent
                // A view whose parent is null or not a ViewGroup is left untouched.
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
            }
            1 -> {
                val callback = target as InterstitialLoadCallback
                // The log line is written before the callback runs, so it appears even if the
                // callback throws.
                IronLog.CALLBACK.info(
                    "InterstitialAdLoaderListener.onInterstitialAdLoaded adInfo: " + callback.loadedAd.adInfo()
                )
                callback.onInterstitialAdLoaded(callback.loadedAd)
            }
            2 -> {
                val tb = target as Tb
                val state = tb.f
                // Any other value of tb.f, including null, makes this branch do nothing.
                val loaded = state as? Tb.b.b
                if (loaded != null) {
                    val current = tb.c()
                    // The reason is picked by identity: when tb.c() is the very object returned by
                    // loaded.b(), it is INITIAL_LOADED_GRACE_EXPIRED, otherwise
                    // BETTER_LOADED_GRACE_EXPIRED.
                    val reason = if (current === loaded.b()) {
                        Sb.b.INITIAL_LOADED_GRACE_EXPIRED
                    } else {
                        Sb.b.BETTER_LOADED_GRACE_EXPIRED
                    }
                    tb.d(loaded.b(), current, reason, loaded)
                }
            }
            3 -> {
                val layout = target as TextInputLayout
                layout.f.requestLayout()
            }
            4 -> {
                val controller = target as TextInputController
                val helper = controller.inputHelper
                // pendingFrame is cleared first, so it is null even when one of the returns below
                // is taken.
                controller.pendingFrame = null
                val queue = controller.commandQueue
                val view = controller.view
                // If focus has moved to another text editor, the queued commands are dropped and
                // this view neither restarts input nor shows or hides the keyboard.
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        queue.clear()
                        return
                    }
                }
                // Collapses the queued commands into whether input restarts and whether the keyboard shows.
                var startInput: Boolean? = null
                var showKeyboard: Boolean? = null
                val commands = queue.content
                val size = queue.size
                // Later commands override earlier ones. For example, an ordinal 0 command followed
                // by an ordinal 2 or 3 command that is not ShowKeyboard gives startInput true and
                // showKeyboard false, which means a restart followed by a hide.
                for (i in 0 until size) {
                    val command = commands[i] as TextInputCommand
                    when (command.ordinal) {
                        0 -> {
                            startInput = true
                            showKeyboard = true
                        }
                        1 -> {
                            startInput = false
                            showKeyboard = false
                        }
                        // Once an ordinal 1 command has set startInput to false, show and hide
                        // commands are ignored until an ordinal 0 command arrives.
                        2, 3 -> if (startInput != false) {
                            showKeyboard = command == TextInputCommand.ShowKeyboard
                        }
                        else -> {
                            // An unknown ordinal returns before the queue is cleared, so the
                            // commands stay queued.
                            WhenErrors.noBranchMatched()
                            return
                        }
                    }
                }
                // The queue is emptied before the keyboard calls, so a later run does not replay
                // these commands.
                queue.clear()
                // When input starts, the restart comes before the show or hide; when it stops, the
                // restart comes after them (see below).
                if (startInput == true) {
                    ((helper.imm as Lazy<*>).value as InputMethodManager).restartInput(helper.view as View)
                }
                val show = showKeyboard
                if (show != null) {
                    if (show) {
                        ((helper.keyboardCompat as KeyboardCompat).impl as KeyboardImpl).show()
                    } else {
                        ((helper.keyboardCompat as KeyboardCompat).impl as KeyboardImpl).hide()
                    }
                }
                if (startInput == false) {
                    ((helper.imm as Lazy<*>).value as InputMethodManager).restartInput(helper.view as View)
                }
            }
            5 -> ToastInteraction.a(target as Looper?)
            // The listener always receives the not-initialized code and message here, whatever its
            // state.
            6 -> (target as UnityLoadListener).onAdLoadFail(
                UnityAdsError(
                    UnityErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.number,
                    "Unity Ads SDK ad load failed: The Unity Ads SDK is not initialized. Initialize the SDK before loading ads."
                )
            )
            // IndexedConsumer(27) runs only when the presenter's f is non-null.
            7 -> Objects.onNotNull((target as VastElementPresenterImpl).f, IndexedConsumer(27))
            8 -> {
                val view = target as VastElementView
                view.onWebViewClicked(null)
                // f is cleared after the click has been dispatched.
                view.f = null
            }
            9 -> {
                val host = target as VastViewHost
                // A null vastView skips the s() call, and the reference is cleared in either case.
                host.vastView?.s()
                host.vastView = null
            }
            10 -> {
                val controller: CloseButtonController =
                    (target as DelayedCloseTask).owner as InterstitialCloseController
                // closeShown becomes true even when the check below skips the UI change.
                controller.closeShown = true
                val activity = controller.activity as HyBidInterstitialActivity
                val listener = controller.closeListener as InterstitialCloseListener
                // The close button is shown and wired only if activity.c exists and the activity
                // is not finishing.
                if (activity.c != null && !activity.isFinishing) {
                    activity.c.setCloseVisible(true)
                    activity.c.setOnCloseListener(listener)
                }
            }
            // Same steps as selector 10, but for the rewarded controller, activity and listener
            // types.
            11 -> {
                val controller: CloseButtonController =
                    (target as DelayedCloseTask).owner as RewardedCloseController
                controller.closeShown = true
                val activity = controller.activity as HyBidRewardedActivity
                val listener = controller.closeListener as RewardedCloseListener
                if (activity.c != null && !activity.isFinishing) {
                    activity.c.setCloseVisible(true)
                    activity.c.setOnCloseListener(listener)
                }
            }
            12 -> {
                val player = target as com.smaato.sdk.video.vast.vastplayer.a
                // The viewable-impression beacon fires first; the listener is then notified only
                // if player.c currently holds one.
                player.c(VastBeaconEvent.SMAATO_VIEWABLE_IMPRESSION)
                Objects.onNotNull(player.c.get() as VastVideoPlayer.EventListener?, IndexedCallback(4))
            }
            13 -> (target as VastVideoPlayer).onCloseClicked()
            14 -> {
                // A failure to clear the flag is logged through ErrorLog and not rethrown.
                val activity: Activity = target as VideoPlayerActivity
                try {
                    // WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    activity.window.clearFlags(128)
                } catch (e: Exception) {
                    ErrorLog.log(e)
                }
            }
            15 -> {
                val observer = target as ClickableViewObserver
                // Once this class is recorded in crashingClasses, the scan is skipped entirely; a
                // Throwable that is not an Exception is passed to handleThrowable, which marks the
                // class.
                if (!CrashShield.crashingClasses.contains(ClickableViewObserver::class.java)) {
                    try {
                        val activityRef = observer.activityRef
                        // activityRef is read twice, and if either the root view or the activity
                        // is null, nothing is scanned.
                        val rootView = ActivityViews.rootViewOf(activityRef.get() as Activity?)
                        val activity = activityRef.get() as Activity?
                        if (rootView != null && activity != null) {
                            for (child in ViewHierarchy.clickableChildren(rootView)) {
                                // Views flagged as sensitive are never bound. The others need
                                // between 1 and 300 characters of text, so empty text or a
                                // 301-character label is skipped.
                                if (SensitiveViews.isSensitive(child)) {
                                    continue
                                }
                                val text = ViewHierarchy.textOf(child)
                                if (text.length > 0 && text.length <= 300) {
                                    ClickListenerBinder.attach(activity.localClassName, child, rootView)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Failures while scanning the views are ignored.
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(ClickableViewObserver::class.java, e)
                    }
                }
            }
            16 -> ViewTreeInspector.a(target as ViewTreeInspector?)
            17 -> (target as We).e(true)
            18 -> {
                val host = target as ScheduledTaskHost
                (host.handler as TaskHandler).post(HostRunnable(host, 1))
            }
            // The target always receives error code 2050 with a generic message.
            19 -> (target as Oe).a(Je(2050, "An unknown error has occurred"))
            20 -> {
                val re = Re(target as com.ironsource.lf)
                We.m.a().a(re)
            }
            21 -> com.startapp.sdk.ads.video.a.a(target as com.startapp.sdk.ads.video.a?)
            22 -> (target as com.vallania.sdk.track.db.a).b()
            23 -> com.mbridge.msdk.config.component.info.provider.subprovider.a.a(
                target as com.mbridge.msdk.config.component.info.provider.subprovider.a?
            )
            24 -> com.mbridge.msdk.config.manager.a.g(target as com.mbridge.msdk.config.manager.a?)
            25 -> com.mbridge.msdk.config.component.status.b.a(target as com.mbridge.msdk.config.component.status.b?)
            26 -> com.applovin.impl.sdk.b.a(target as com.applovin.impl.sdk.b?)
            // The script checks typeof first, so a page without animateModalIn does not throw.
            27 -> (target as com.fyber.inneractive.sdk.flow.promo.ignite.ui.b)
                .a("if(typeof animateModalIn === 'function') { animateModalIn(); }")
            28 -> com.iab.omid.library.startio.jsexecutor.jsengine.b.j(
                target as com.iab.omid.library.startio.jsexecutor.jsengine.b?
            )
            else -> (target as com.iab.omid.library.startio.jsexecutor.a).a()
        }
    }
}
