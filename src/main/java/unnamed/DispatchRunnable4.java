/*
 * Wraps one deferred call in a case number, a target and an argument, so a single Runnable class
 * can carry many unrelated callbacks. run casts target and argument to the types its case expects
 * and makes the call. A case number paired with objects of other types fails with
 * ClassCastException. Most cases just forward to a static or instance method. Cases 3, 6, 10, 13
 * and 17 contain their own logic: attaching an observer, reading a weak reference, clearing a
 * running flag, creating a video player and loading a URI.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.google.common.util.concurrent.ListenableFuture;
import com.ironsource.He;
import com.ironsource.Je;
import com.ironsource.Oe;
import com.ironsource.Re;
import com.ironsource.Xe;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.vallania.sdk.flow.components.AdActivity;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class DispatchRunnable4 implements Runnable {
    public final int caseId;

    public final Object target;

    public final Object argument;

    @Override
    public final void run() {
        switch (this.caseId) {
            // Invokes the Function1 target with the argument cast to He.
            case 0:
                ((Function1) this.target).invoke((He) this.argument);
                return;
            case 1:
                WorkForegroundRunnable.a((WorkForegroundRunnable) this.target, (SettableFuture) this.argument);
                return;
            case 2:
                WorkerWrapper.a((WorkerWrapper) this.target, (ListenableFuture) this.argument);
                return;
            case 3:
                // If the observer was disposed before this ran, nothing is attached. Otherwise the
                // lifecycle is stored on the observer before addObserver is called, so the
                // observer already holds it during registration.
                LifecycleBoundObserver observer = (LifecycleBoundObserver) this.target;
                Lifecycle2 lifecycle2 = (Lifecycle2) this.argument;
                if (!observer.disposed) {
                    observer.lifecycle = lifecycle2;
                    lifecycle2.addObserver(observer);
                    return;
                }
                return;
            case 4:
                com.ironsource.lf lfVar = (com.ironsource.lf) this.target;
                Oe oe = (Oe) this.argument;
                // Builds an He around an Re that wraps the lf target, then passes it with the Oe
                // argument to the static Xe.c.
                Xe xe = Xe.a;
                He info = new He(new Re(lfVar));
                Xe.c(info, oe);
                return;
            case 5:
                ((Oe) this.target).a(new Je((IronSourceError) this.argument));
                return;
            case 6:
                // The referent may already have been cleared; the callback is then skipped without
                // any signal. The two-argument constructor builds exactly this case.
                Reference reference = (Reference) this.argument;
                Function1 function1 = (Function1) this.target;
                Object obj = reference.get();
                if (obj != null) {
                    function1.invoke(obj);
                    return;
                }
                return;
            case 7:
                com.my.tracker.obfuscated.a.b((com.my.tracker.obfuscated.a) this.target, (Activity) this.argument);
                return;
            case 8:
                com.startapp.sdk.adsbase.periodic.a.a((com.startapp.sdk.adsbase.periodic.a) this.target, (com.startapp.sdk.internal.s5) this.argument);
                return;
            case 9:
                com.vallania.sdk.flow.components.helper.a.a((AdActivity) this.target, (String) this.argument);
                return;
            case 10:
                // The running flag is cleared before the follow-up runs, so the follow-up can
                // start a new flight. A null follow-up just ends the flight.
                SingleFlightRunner flightRunner = (SingleFlightRunner) this.target;
                Runnable runnable = (Runnable) this.argument;
                flightRunner.running.set(false);
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 11:
                com.mbridge.msdk.config.component.common.metrics.a.c((Context) this.target, (com.mbridge.msdk.tracker.e) this.argument);
                return;
            case 12:
                com.mbridge.msdk.config.manager.a.h((com.mbridge.msdk.config.manager.callback.a) this.target, (HashMap) this.argument);
                return;
            case 13:
                // Creates the controller's player. The string exo selects ExoVideoPlayer, and any
                // other value selects MediaVideoPlayer. Either player gets an IndexedCallback to
                // the controller with index 13, and its view is registered with the interaction
                // listener when one is set.
                PlayerController controller = (PlayerController) this.target;
                String str = (String) this.argument;
                try {
                    Context applicationContext = controller.context;
                    if (Objects2.equal(str, "exo")) {
                        Logger.log("PlayerFactory", false, "Create player (ExoPlayerImpl)");
                        VideoPlayer exoPlayer = new ExoVideoPlayer(applicationContext);
                        exoPlayer.eventCallback = new IndexedCallback(controller, 13);
                        AdInteractionListener adInteractionListener = controller.interactionListener;
                        if (adInteractionListener != null) {
                            adInteractionListener.registerView(exoPlayer.getView());
                        }
                        controller.player = exoPlayer;
                        return;
                    }
                    Logger.log("PlayerFactory", false, "Create player (MediaPlayerImpl)");
                    VideoPlayer mediaPlayer = new MediaVideoPlayer(applicationContext);
                    mediaPlayer.eventCallback = new IndexedCallback(controller, 13);
                    AdInteractionListener adInteractionListener2 = controller.interactionListener;
                    if (adInteractionListener2 != null) {
                        adInteractionListener2.registerView(mediaPlayer.getView());
                    }
                    controller.player = mediaPlayer;
                    return;
                } catch (Throwable th) {
                    // If creation fails, the throwable is logged and sent to the controller as
                    // AdEvent2 code 18, with its message or Unknown error. controller.player keeps
                    // its old value.
                    Logger.logError(th);
                    String message = th.getMessage();
                    if (message == null) {
                        message = "Unknown error";
                    }
                    controller.dispatchEvent(new AdEvent2(message, 18));
                    return;
                }
            case 14:
                com.applovin.impl.adview.a.a((com.applovin.impl.adview.a) this.target, (MotionEvent) this.argument);
                return;
            case 15:
                com.applovin.impl.adview.a.s((com.applovin.impl.adview.a) this.target, (WebView) this.argument);
                return;
            case 16:
                com.applovin.impl.adview.a.o((com.applovin.impl.adview.a) this.target, (AppLovinAd) this.argument);
                return;
            case 17:
                PlayerController controller2 = (PlayerController) this.target;
                Uri uri = (Uri) this.argument;
                try {
                    // With no player, this does nothing.
                    VideoPlayer player = controller2.player;
                    if (player != null) {
                        // A failed setDataSource is ignored and leaves dataUri unchanged, but
                        // prepare is still attempted.
                        try {
                            player.setDataSource(uri);
                            player.dataUri = uri;
                        } catch (Exception unused) {
                        }
                        try {
                            player.prepare();
                            return;
                        } catch (Exception e) {
                            // A failed prepare becomes AdEvent2 code 18. It is sent to the
                            // callback's receiver only if the player has not been released and a
                            // callback is set.
                            String message2 = e.getMessage();
                            if (message2 == null) {
                                message2 = "Unknown error";
                            }
                            AdEvent2 adEvent2 = new AdEvent2(message2, 18);
                            if (!player.released.get()) {
                                IndexedCallback getEvent = player.eventCallback;
                                if (getEvent != null) {
                                    ((PlayerController) getEvent.receiver).dispatchEvent(adEvent2);
                                }
                                return;
                            }
                            return;
                        }
                    } else {
                        return;
                    }
                } catch (Throwable th2) {
                    // Also catches Errors from prepare and any failure while the prepare error is
                    // being dispatched; these are logged and sent to controller2 as code 18.
                    Logger.logError(th2);
                    String message3 = th2.getMessage();
                    if (message3 == null) {
                        message3 = "Unknown error";
                    }
                    controller2.dispatchEvent(new AdEvent2(message3, 18));
                    return;
                }
            case 18:
                com.my.tracker.obfuscated.a3.a((com.my.tracker.obfuscated.a3) this.target, (Runnable) this.argument);
                return;
            case 19:
                com.vungle.ads.internal.session.b.a((File) this.target, (String) this.argument);
                return;
            case 20:
                ((com.vallania.sdk.flow.components.video.template.hybrid.b) this.target).a((com.vallania.sdk.flow.components.video.template.style.model.h) this.argument);
                return;
            case 21:
                com.applovin.impl.sdk.nativeAd.b.e((com.applovin.impl.sdk.nativeAd.b) this.target, (AppLovinNativeAdImpl) this.argument);
                return;
            case 22:
                com.applovin.impl.mediation.b.a((com.applovin.impl.mediation.b) this.target, (com.applovin.impl.g3) this.argument);
                return;
            case 23:
                com.iab.omid.library.startio.jsexecutor.jsengine.b.f((com.iab.omid.library.startio.jsexecutor.jsengine.b) this.target, (String) this.argument);
                return;
            case 24:
                com.iab.omid.library.startio.jsexecutor.jsengine.b.g((com.iab.omid.library.startio.jsexecutor.jsengine.b) this.target, (com.iab.omid.library.startio.jsexecutor.jsengine.wrapper.c) this.argument);
                return;
            case 25:
                com.startapp.sdk.ads.video.downloader.impl.b.b((com.startapp.sdk.internal.hh) this.target, (String) this.argument);
                return;
            case 26:
                ((com.vallania.sdk.video.exo.b0) this.target).a((com.vallania.sdk.video.exo.f0) this.argument);
                return;
            case 27:
                com.iab.omid.library.startio.jsexecutor.webview.c.a((com.iab.omid.library.startio.jsexecutor.webview.c) this.target, (String) this.argument);
                return;
            case 28:
                com.applovin.impl.mediation.c.a((com.applovin.impl.mediation.c) this.target, (com.applovin.impl.g3) this.argument);
                return;
            default:
                // Used for every case number outside 0 to 28.
                com.vungle.ads.internal.platform.c.a((com.vungle.ads.internal.platform.c) this.target, (com.vungle.ads.internal.network.w) this.argument);
                return;
        }
    }

    /**
     * caseId picks the branch in run; target and argument must match the types that branch casts
     * them to.
     */
    public DispatchRunnable4(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Always builds case 6. Note the swap: the WeakReference goes into argument and the function
     * into target.
     */
    public DispatchRunnable4(WeakReference runnable, Function1 function1) {
        this.caseId = 6;
        this.argument = runnable;
        this.target = function1;
    }
}
