/*
 * Carries one deferred action as a kind number plus a target and an argument, and performs that
 * action in run(). run() switches on kind, casts both stored objects to the types that case
 * expects, and then does one of four things: forwards them to a static helper, notifies a
 * listener, writes a record to a file with Gson, or executes a network call and reports the
 * outcome. Nothing checks at construction that the objects match the kind; a mismatch surfaces
 * only as a ClassCastException when run() executes. Each case returns on its own, so exactly one
 * action runs per call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.ironsource.A;
import com.ironsource.C4;
import com.ironsource.P9;
import com.ironsource.Q9;
import com.ironsource.S2;
import com.ironsource.Sg;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.posthog.PostHogEvent;
import com.posthog.android.replay.PostHogReplayBufferQueue$add$lambda$3$$inlined$serialize$1;
import com.posthog.internal.PostHogPushSubscriptionManager;
import com.posthog.internal.PostHogPushSubscriptionManager$writePendingUnregister$lambda$32$$inlined$writePending$1;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.network.Callback;
import com.smaato.sdk.core.network.Response;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedRequestError;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.RewardedAd;
import com.unity3d.ads.RewardedOffersAd;
import com.unity3d.ads.RewardedOffersShowListener;
import com.unity3d.ads.RewardedShowListener;
import com.unity3d.ads.ShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsError;
import com.unity3d.ads.UnityAdsErrorKt;

import io.appmetrica.analytics.impl.O0;
import io.appmetrica.analytics.impl.Pa;
import io.appmetrica.analytics.plugins.PluginErrorDetails;
import io.bidmachine.SessionManager;
import io.bidmachine.media3.ui.PlayerView;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.acra.sender.SendingConductor;

public final class PayloadRunnable implements Runnable {

    /**
     * Picks the single action run() performs; it is set once in the constructor.
     */
    public final int kind;
    /**
     * Receiver of the action in most cases. Case 9 stores the function to invoke here, and case 22
     * stores the Throwable.
     */
    public final Object target;
    /**
     * Second object of the action, with its type set by kind, e.g. a Bitmap for cases 3, 5 and 6
     * or a String for cases 7, 23 and 24.
     */
    public final Object argument;

    public PayloadRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int index = this.kind;
        // Used only by case 7. It starts true and is cleared when the argument token equals the
        // stored push token.
        boolean z = true;
        switch (index) {
            case 0:
                O0.a((O0) this.target, (PluginErrorDetails) this.argument);
                return;
            case 1:
                OfflineLicenseHelper.d((OfflineLicenseHelper) this.target, (LicenseResult) this.argument);
                return;
            case 2:
                P9 p9 = (P9) this.target;
                IronSourceError ironSourceError = (IronSourceError) this.argument;
                // When k is null the failure is dropped without being reported anywhere.
                Q9 q9 = p9.k;
                if (q9 != null) {
                    q9.onAdInstanceDidFailedToShow(ironSourceError);
                    return;
                }
                return;
            case 3:
                BitmapTarget bitmapTarget = (BitmapTarget) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                // The pending sink is read and cleared before the callback, so each assigned sink
                // receives one bitmap from here; a later run with no new sink does nothing.
                BitmapSink bitmapSink = (BitmapSink) bitmapTarget.pendingSink;
                bitmapTarget.pendingSink = null;
                if (bitmapSink != null) {
                    bitmapSink.onBitmap(bitmap);
                    return;
                }
                return;
            case 4:
                Pa.a((io.appmetrica.analytics.impl.sg_2) this.target, (Pa) this.argument);
                return;
            case 5:
                PlayerView playerView = (PlayerView) this.target;
                Bitmap bitmap2 = (Bitmap) this.argument;
                int i = PlayerView.I;
                playerView.d(bitmap2);
                return;
            // Has the same shape as case 5 but a different PlayerView class, each handing the
            // bitmap to its own d().
            case 6:
                androidx.media3.ui.PlayerView playerView2 = (androidx.media3.ui.PlayerView) this.target;
                Bitmap bitmap3 = (Bitmap) this.argument;
                int i2 = androidx.media3.ui.PlayerView.I;
                playerView2.d(bitmap3);
                return;
            case 7:
                PushSubscriptionManager pushSubscriptionManager = (PushSubscriptionManager) this.target;
                String str = (String) this.argument;
                // Without a pending record nothing happens: there is no unregister and no sync.
                PostHogPushSubscriptionManager.PendingRecord pendingRecord = pushSubscriptionManager.pendingRecord();
                if (pendingRecord != null) {
                    // A token that differs from the stored one is unregistered. Example: argument
                    // "old" while the store holds "new" builds a PendingUnregister for "old";
                    // equal tokens skip this whole block.
                    if (!str.equals(pushSubscriptionManager.owner.store.pushToken())) {
                        PostHogPushSubscriptionManager.PendingUnregister pendingUnregister = new PostHogPushSubscriptionManager.PendingUnregister(str, pendingRecord.d(), pendingRecord.b());
                        // The unregister is recorded in memory and flagged before the file write,
                        // so it stays pending even if persisting fails.
                        pushSubscriptionManager.pendingUnregister = pendingUnregister;
                        pushSubscriptionManager.unregisterPending = true;
                        File file = (File) pushSubscriptionManager.unregisterFile.getValue();
                        if (file != null) {
                            try {
                                File parentFile = file.getParentFile();
                                if (parentFile != null) {
                                    // Parent directories are created so the FileOutputStream below
                                    // can open the file on first use.
                                    parentFile.mkdirs();
                                }
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                try {
                                    EventSerializer eventSerializer = pushSubscriptionManager.config.serializer();
                                    Charset charset = CharsetConstants.DEFAULT;
                                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, charset);
                                    BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter, 8192);
                                    // The anonymous subclass supplies the generic Type that Gson
                                    // uses to serialize pendingUnregister.
                                    eventSerializer.gson.toJson(pendingUnregister, new PostHogPushSubscriptionManager$writePendingUnregister$lambda$32$$inlined$writePending$1().getType(), bufferedWriter);
                                    // The writer buffers up to 8192 chars and is never closed
                                    // itself, so this flush is what pushes the JSON into the
                                    // stream before the stream is closed below.
                                    bufferedWriter.flush();
                                } catch (Throwable th) {
                                    // On a write failure the stream is closed through
                                    // StreamCloser.closeFinally with the original error, and that
                                    // same error is rethrown to the outer catch.
                                    try {
                                        throw th;
                                    } catch (Throwable th2) {
                                        StreamCloser.closeFinally(fileOutputStream, th);
                                        throw th2;
                                    }
                                }
                                fileOutputStream.close();
                            } catch (Throwable th3) {
                                // Persistence errors, including a failure to open the file, are
                                // logged rather than thrown, so the submit and sync below still
                                // run.
                                Logger.logFailure("Failed to persist push unregister: ", th3, '.', pushSubscriptionManager.config.logger);
                            }
                        }
                        // Submitted whether or not the file was written; a null file only skips
                        // persistence.
                        pushSubscriptionManager.submitUnregister(pendingUnregister, false);
                    }
                    // The store is read again here; z ends false only when the argument matches
                    // the current token, e.g. "new" against "new".
                    if (str.equals(pushSubscriptionManager.owner.store.pushToken())) {
                        z = false;
                    }
                    // Every path that got past the null check re-syncs with the pending record's
                    // values, passing z, which is true when the argument differed from the stored
                    // token at the check above.
                    PushSubscriptionManager.syncRegistration(pushSubscriptionManager, pendingRecord.d(), pendingRecord.b(), false, z, 4);
                    return;
                }
                return;
            case 8:
                ReplayMigrator replayMigrator = (ReplayMigrator) this.target;
                ReplaySession replaySession = (ReplaySession) this.argument;
                // Migration failures are logged through the session's logger and swallowed, so
                // run() completes normally.
                try {
                    replayMigrator.migrateBufferToQueue();
                    return;
                } catch (Throwable th4) {
                    Logger.logFailure("Session Replay migrateBufferToQueue failed: ", th4, '.', replaySession.config.logger);
                    return;
                }
            case 9:
                Function0 function0 = (Function0) this.target;
                Releasable releasable = (Releasable) this.argument;
                // release() runs whether invoke() returns or throws; an exception from invoke
                // still propagates after release.
                try {
                    function0.invoke();
                    return;
                } finally {
                    releasable.release();
                }
            case 10:
                ReplayMigrator replayMigrator2 = (ReplayMigrator) this.target;
                PostHogEvent postHogEvent = (PostHogEvent) this.argument;
                SessionRef sessionRef2 = replayMigrator2.sessionRef;
                // The buffer is used only when a session exists and its replay options enable
                // buffering. Otherwise the event goes to pendingEvents when there is no session or
                // the session has started, and is discarded when a session exists but has not
                // started.
                if (sessionRef2 == null || !((ReplaySession) sessionRef2.session).replayOptions().bufferEnabled) {
                    SessionRef sessionRef3 = replayMigrator2.sessionRef;
                    if ((sessionRef3 != null && !((ReplaySession) sessionRef3.session).started ? 1 : 0) == 0) {
                        replayMigrator2.pendingEvents.add(postHogEvent);
                        return;
                    }
                    return;
                }
                PlayerEvents playerEvents = replayMigrator2.bufferQueue;
                playerEvents.getClass();
                try {
                    // Each event gets its own file in the queue's directory, named by
                    // FileNameGenerator plus ".event".
                    String str2 = FileNameGenerator.generate() + ".event";
                    File file2 = new File((File) playerEvents.directory, str2);
                    FileOutputStream fileOutputStream2 = new FileOutputStream(file2);
                    try {
                        EventSerializer serializer = ((EventUploader) playerEvents.config).serializer();
                        Charset charset2 = CharsetConstants.DEFAULT;
                        OutputStreamWriter outputStreamWriter2 = new OutputStreamWriter(fileOutputStream2, charset2);
                        BufferedWriter bufferedWriter2 = new BufferedWriter(outputStreamWriter2, 8192);
                        serializer.gson.toJson(postHogEvent, new PostHogReplayBufferQueue$add$lambda$3$$inlined$serialize$1().getType(), bufferedWriter2);
                        bufferedWriter2.flush();
                    } catch (Throwable th5) {
                        try {
                            // On a write error the stream is closed, the partial file is deleted
                            // and the error is rethrown, so the name is never added for a
                            // half-written file.
                            throw th5;
                        } catch (Throwable th6) {
                            StreamCloser.closeFinally(fileOutputStream2, th5);
                            file2.delete();
                            throw th6;
                        }
                    }
                    fileOutputStream2.close();
                    // The name is added under the queue lock only after the file has been written
                    // and closed, so a name listed by this path always refers to a complete file.
                    synchronized (playerEvents.lock) {
                        ((ArrayList) playerEvents.fileNames).add(str2);
                    }
                } catch (Throwable th7) {
                    ((EventUploader) playerEvents.config).logger.log("Could not write replay buffer file: " + th7);
                }
                // This log and the drain check run even when the write above failed and the error
                // was only logged.
                replayMigrator2.config.logger.log("Buffered replay event '" + postHogEvent.getEvent() + "'. Buffer depth: " + replayMigrator2.bufferQueue.depth());
                SessionRef sessionRef4 = replayMigrator2.sessionRef;
                if (sessionRef4 != null) {
                    ReplaySession replaySession2 = (ReplaySession) sessionRef4.session;
                    boolean z2 = false;
                    // draining is read under the session lock. A drain starts only if a session
                    // exists at this point, has started, and is not already draining.
                    synchronized (replaySession2.lock) {
                        z2 = replaySession2.draining;
                    }
                    if (z2 || !replaySession2.started) {
                        return;
                    }
                    replaySession2.drain(replayMigrator2);
                    return;
                }
                return;
            case 11:
                ((InteractionHandler) this.target).handle((InteractionEvent) this.argument);
                return;
            case 12:
                ((StateHandler) this.target).handle((StateEvent) this.argument);
                return;
            case 13:
                OkCall okCall = (OkCall) this.target;
                Callback callback = (Callback) this.argument;
                // responded separates a failure inside call() from one thrown by the callback,
                // which decides between onFailure and rethrowing.
                boolean responded = false;
                try {
                    Response response = okCall.call();
                    responded = true;
                    try {
                        // If onResponse throws, the response is still closed, any close error is
                        // attached as suppressed, and the original error is rethrown.
                        callback.onResponse(okCall, response);
                    } catch (Throwable th10) {
                        try {
                            response.close();
                        } catch (Throwable th11) {
                            th10.addSuppressed(th11);
                        }
                        throw th10;
                    }
                    // After a normal onResponse the response is closed here.
                    response.close();
                    return;
                } catch (Exception e) {
                    // Errors that came from onResponse are rethrown, with checked ones wrapped in
                    // RuntimeException, so the callback never receives onFailure after onResponse.
                    if (responded) {
                        throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
                    }
                    Throwable th8 = e;
                    IOException iOException = null;
                    // Walks the cause chain to the first IOException. Example: a RuntimeException
                    // caused by a SocketTimeoutException reports the SocketTimeoutException; a
                    // chain with no IOException reports a new IOException wrapping "Unknown
                    // Error".
                    while (true) {
                        if (th8 == null) {
                            iOException = new IOException(new Throwable("Unknown Error"));
                            break;
                        } else if (th8 instanceof IOException) {
                            iOException = (IOException) th8;
                            break;
                        } else {
                            th8 = th8.getCause();
                        }
                    }
                    callback.onFailure(okCall, iOException);
                    return;
                }
            case 14:
                AppUtils2 appUtils2 = (AppUtils2) this.target;
                appUtils2.setTypeface((Typeface) this.argument);
                return;
            case 15:
                Subscriber subscriber = (Subscriber) this.target;
                // The subscriber must be an AdCallbackHub, since the value is resumed through that
                // type.
                CredentialResponse credentialResponse = (CredentialResponse) this.argument;
                ((AdCallbackHub) subscriber).resumeWithValue(credentialResponse);
                return;
            case 16:
                ShowListener rewardedShowListener = (RewardedShowListener) this.target;
                RewardedAd rewardedAd = (RewardedAd) this.argument;
                RewardedAd.Companion companion = RewardedAd.Companion;
                // With a null listener the failure is not reported; otherwise it receives an error
                // built from the internal show error code's number and its matching message.
                if (rewardedShowListener != null) {
                    UnityErrorCode unityErrorCode = UnityErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL;
                    rewardedShowListener.onFailed(rewardedAd, new UnityAdsError(unityErrorCode.getNumber(), UnityAdsErrorKt.getShowErrorMsg(unityErrorCode)));
                    return;
                }
                return;
            case 17:
                EventListener eventListener = (EventListener) this.target;
                RewardedRequestError rewardedRequestError = (RewardedRequestError) this.argument;
                HashMap hashMap = RewardedAdEventListenerNotifications.e;
                eventListener.onAdFailedToLoad(rewardedRequestError);
                return;
            case 18:
                RewardedAdEventListenerNotifications rewardedAdEventListenerNotifications = (RewardedAdEventListenerNotifications) this.target;
                Consumer consumer = (Consumer) this.argument;
                HashMap hashMap2 = RewardedAdEventListenerNotifications.e;
                consumer.accept(rewardedAdEventListenerNotifications.c);
                return;
            case 19:
                ShowListener rewardedOffersShowListener = (RewardedOffersShowListener) this.target;
                RewardedOffersAd rewardedOffersAd = (RewardedOffersAd) this.argument;
                RewardedOffersAd.Companion companion2 = RewardedOffersAd.Companion;
                // Same null check and error construction as case 16, for the offers listener.
                if (rewardedOffersShowListener != null) {
                    UnityErrorCode unityErrorCode2 = UnityErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL;
                    rewardedOffersShowListener.onFailed(rewardedOffersAd, new UnityAdsError(unityErrorCode2.getNumber(), UnityAdsErrorKt.getShowErrorMsg(unityErrorCode2)));
                    return;
                }
                return;
            case 20:
                A s2 = (S2) this.target;
                Map map = (Map) this.argument;
                int i3 = S2.D;
                s2.k.putAll(map);
                return;
            case 21:
                S2 s22 = (S2) this.target;
                Sg sg2 = (Sg) this.argument;
                View view = s22.B;
                // If either B or C is null the case returns without binding, logging or posting
                // the BannerAction.
                if (view != null) {
                    FrameLayout.LayoutParams layoutParams = s22.C;
                    if (layoutParams != null) {
                        sg2.a(view, layoutParams, s22.f());
                        IronLog.INTERNAL.verbose(com.ironsource.x0.a(s22.f(), "Bind banner view", null, 2, null));
                        s22.f().a(new BannerAction(s22, 4));
                        return;
                    }
                    return;
                }
                return;
            case 22:
                // Unlike the other cases, target holds the Throwable and argument holds the S2
                // instance.
                Throwable th9 = (Throwable) this.target;
                A s23 = (S2) this.argument;
                int i4 = S2.D;
                C4.d().a(th9);
                // The composed message is both logged and passed on through the f() chain.
                String o = MessageFormatter.concat("destroyBanner - exception = ", th9.getLocalizedMessage());
                IronLog.INTERNAL.error(s23.k(o));
                s23.f().f().h().g(o);
                return;
            case 23:
                IUnityAdsInitializationListener iUnityAdsInitializationListener = (IUnityAdsInitializationListener) this.target;
                // The argument carries the failure message sent alongside INTERNAL_ERROR.
                iUnityAdsInitializationListener.onInitializationFailed(UnityAds.UnityAdsInitializationError.INTERNAL_ERROR, (String) this.argument);
                return;
            // Cases 24 to 27 only pass target and argument to a static method of the target's
            // class.
            case 24:
                SendingConductor.a((SendingConductor) this.target, (String) this.argument);
                return;
            case 25:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) this.target, (AdEvent) this.argument);
                return;
            case 26:
                SessionManager.a((SessionManager) this.target, (Context) this.argument);
                return;
            case 27:
                SimpleBasePlayer.z((SimpleBasePlayer) this.target, (ListenableFuture) this.argument);
                return;
            case 28:
                SmaatoSdkRepository smaatoSdkRepository = (SmaatoSdkRepository) this.target;
                List list = (List) this.argument;
                // The list is handed over whole to g.fireAndForget; nothing here waits for a
                // result.
                smaatoSdkRepository.g.fireAndForget(list);
                return;
            // Reached for kind 29 and above or any negative kind; the target must be a Consumer
            // and the argument a Throwable.
            default:
                ((Consumer) this.target).accept((Throwable) this.argument);
                return;
        }
    }
}
