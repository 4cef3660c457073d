/*
 * A Runnable that carries a tag, a target and an argument, and picks one small action by the tag.
 * Tags 0 to 28 each have a case, and any other value falls to the default branch. Every branch
 * casts target and argument to the types it expects and then delegates. Those actions include
 * posting events to handlers, loading playlists, completing futures, applying playback updates,
 * launching intents and reporting ad failures. Most branches only forward values. Cases 14 and 15
 * also merge acknowledged playback updates into the controller's state.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.inmobi.ads.InMobiBanner;
import com.ironsource.C4;
import com.ironsource.Ca;
import com.ironsource.E1;
import com.ironsource.F1;
import com.ironsource.G9;
import com.ironsource.J1;
import com.ironsource.N5;
import com.ironsource.O5;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdLoadListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.smaato.sdk.core.lifecycle.ActivityProvider;
import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.unity3d.ads.InterstitialAd;
import com.unity3d.ads.InterstitialShowListener;
import com.unity3d.ads.ShowListener;
import com.unity3d.ads.UnityAdsError;
import com.unity3d.ads.UnityAdsErrorKt;
import com.unity3d.ironsourceads.internal.services.InlineStoreActivity;
import com.vungle.ads.internal.persistence.FilePreferences;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class RunnableTask2 implements Runnable {

    /**
     * Selects the branch in run(). target and argument must match that branch's casts, or run()
     * throws ClassCastException.
     */
    public final int tag;
    public final Object target;
    public final Object argument;

    public RunnableTask2(int tag, Object target, Object argument) {
        this.tag = tag;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int tag = this.tag;
        // Equals Long.MIN_VALUE + 1. Cases 14 and 15 keep this value when they compute no
        // discontinuity position.
        long positionUs = -9223372036854775807L;
        // Only cases 14 and 15 read this flag, and they clear it when no position change is
        // reported.
        boolean changed = true;
        switch (tag) {
            case 0: {
                DispatchHolder holder = (DispatchHolder) this.target;
                EventPayload arg = (EventPayload) this.argument;
                ListenerDispatcher dispatcher = ((EventingRenderer) holder.delegate).eventDispatcher;
                Handler handler = (Handler) dispatcher.handler;
                // When the dispatcher has no handler, the event is dropped without being posted.
                if (handler != null) {
                    handler.post(new DispatcherTask(dispatcher, arg, 9));
                }
                return;
            }
            case 1: {
                AdEvent2 event = (AdEvent2) this.target;
                EventPayload arg = (EventPayload) this.argument;
                ListenerDispatcherVariant r = ((EventingRendererVariant) event.delegate).eventDispatcher;
                Handler handler = (Handler) r.handler;
                // Same as case 0, using the variant renderer and dispatcher.
                if (handler != null) {
                    handler.post(new DispatcherTaskVariant(r, arg, 9));
                }
                return;
            }
            case 2: {
                PlaylistBundleVariant source = (PlaylistBundleVariant) this.target;
                Uri uri = (Uri) this.argument;
                // The pending flag is cleared before loadPlaylist runs for the given uri.
                source.loadPending = false;
                source.loadPlaylist(uri);
                return;
            }
            case 3: {
                PlaylistBundle source = (PlaylistBundle) this.target;
                Uri uri = (Uri) this.argument;
                // Same as case 2, for the non-variant playlist bundle.
                source.loadPending = false;
                source.loadPlaylist(uri);
                return;
            }
            // Only dereferences the video listener, which throws NullPointerException if it is
            // null. No listener method is called.
            case 4:
                ((VideoListenerHolder) ((ListenerDispatcher) this.target).listener).videoListener.getClass();
                return;
            case 5: {
                ListenerDispatcherVariant source = (ListenerDispatcherVariant) this.target;
                VideoSizeInfo value = (VideoSizeInfo) this.argument;
                ((VideoListenerHolderVariant) source.listener).videoListener.onVideoSizeChanged(value);
                return;
            }
            case 6: {
                Callable callable = (Callable) this.target;
                ResultFuture result = (SettableResultFuture) ((SharedPrefsStore) this.argument).target;
                try {
                    // The future completes with the callable's value, or exceptionally with any
                    // Exception it throws. Errors are not caught and propagate out of run().
                    result.complete(callable.call());
                } catch (Exception exception) {
                    result.completeExceptionally(exception);
                }
                return;
            }
            case 7: {
                Runnable runnable = (Runnable) this.target;
                ConfigValues config = (ConfigValues) this.argument;
                try {
                    runnable.run();
                } catch (Throwable throwable) {
                    Log.e("[Purchases] - ERROR", "Exception running command: " + throwable);
                    ((Handler) config.handler).post(new ThrowableTask(throwable, 1));
                }
                return;
            }
            // Cases 8, 9, 10, 17 and 22 each pass target and argument straight to a static method
            // of the owning class.
            case 8:
                DownloadHelper.c((DownloadHelper) this.target, (IOException) this.argument);
                return;
            case 9:
                DownloadHelper.f((DownloadHelper) this.target, (DownloadHelper.Callback) this.argument);
                return;
            case 10:
                DtbOmSdkSessionManager.i((DtbOmSdkSessionManager) this.target, (WebView) this.argument);
                return;
            case 11: {
                LifecycleEvent event = (LifecycleEvent) this.target;
                Ca listener = ((E1.a) this.argument).c;
                // Start, resume, pause and stop map to four different listener methods. Every
                // other lifecycle event is ignored.
                switch (event) {
                    case ON_START:
                        listener.b();
                        break;
                    case ON_RESUME:
                        listener.c();
                        break;
                    case ON_PAUSE:
                        listener.d();
                        break;
                    case ON_STOP:
                        listener.a();
                        break;
                    default:
                        break;
                }
                return;
            }
            case 12: {
                // Forwards the request error to onAdFailedToLoad of the listener obtained from the
                // notifications object.
                EventListenerNotifications notifications = (EventListenerNotifications) this.target;
                InterstitialRequestError error = (InterstitialRequestError) this.argument;
                HashMap listeners = EventListenerNotifications.e;
                ((EventListener) notifications.b.get()).onAdFailedToLoad(error);
                return;
            }
            case 13: {
                EventListenerNotifications notifications = (EventListenerNotifications) this.target;
                Consumer consumer = (Consumer) this.argument;
                HashMap listeners = EventListenerNotifications.e;
                // Hands the notifications object's c field to the supplied consumer.
                consumer.accept(notifications.c);
                return;
            }
            case 14: {
                PlaybackController surface = (PlaybackController) this.target;
                PlaybackUpdate update = (PlaybackUpdate) this.argument;
                int state = PlaybackController.staticState;
                // The update is applied only when all pending operations are acknowledged. With 3
                // pending and 2 acknowledged, 1 remains, so only the discontinuity reason is
                // recorded. The next update acknowledging 1 reaches 0 and is applied.
                int remaining = surface.pendingOperationAcks -= update.acknowledgedOperations;
                // A reported discontinuity is stored even while acknowledgements are outstanding,
                // so the latest reason is used when the update is finally applied.
                if (update.hasDiscontinuity) {
                    surface.pendingDiscontinuityReason = update.discontinuityReason;
                    surface.pendingDiscontinuity = true;
                }

                if (remaining == 0) {
                    EventInfo newTimeline = (EventInfo) ((PlaybackInfo) update.playbackInfo).timeline;

                    // Going from a non-empty timeline to an empty one resets the masking index to
                    // -1 and the masking position to 0.
                    if (!((EventInfo) surface.playbackInfo.timeline).isEmpty() && newTimeline.isEmpty()) {
                        surface.maskingIndex = -1;
                        surface.maskingPosition = 0L;
                    }
                    if (!newTimeline.isEmpty()) {
                        List list = Arrays.asList(((CompositeEventInfo) newTimeline).children);
                        // There must be one holder per child timeline. Each holder then takes the
                        // child at its own index.
                        Checks.checkArgument(surface.holders.size() == list.size());
                        for (int index = 0; index < list.size(); ++index) {
                            ((SourceHolder) surface.holders.get(index)).timeline = (EventInfo) list.get(index);
                        }
                    }
                    if (surface.pendingDiscontinuity) {
                        PeriodId heldPeriod = (PeriodId) ((PlaybackInfo) update.playbackInfo).periodId;
                        // Same period and a position equal to the requested one means no reported
                        // change. positionUs then stays at its initial value.
                        if (heldPeriod.equals((PeriodId) surface.playbackInfo.periodId) && ((PlaybackInfo) update.playbackInfo).positionUs == surface.playbackInfo.requestedPositionUs) {
                            changed = false;
                        }
                        if (changed) {
                            // For an empty timeline or an ad period the raw position is used.
                            // Otherwise the period's offset in its window is added. A position of
                            // 2000000 with an offset of 500000 gives 2500000.
                            if (newTimeline.isEmpty() || ((PeriodId) ((PlaybackInfo) update.playbackInfo).periodId).isAd()) {
                                positionUs = ((PlaybackInfo) update.playbackInfo).positionUs;
                            } else {
                                PlaybackInfo currentPeriodHolder = (PlaybackInfo) update.playbackInfo;
                                PeriodId period = (PeriodId) currentPeriodHolder.periodId;
                                long periodPosition = currentPeriodHolder.positionUs;
                                Object periodId = period.uid;
                                PeriodInfo periodInfo = surface.period;
                                newTimeline.getPeriod(periodId, periodInfo);
                                positionUs = periodPosition + periodInfo.positionInWindowUs;
                            }
                        }
                    } else {
                        // With no pending discontinuity, the update is applied without a position
                        // change.
                        positionUs = -9223372036854775807L;
                        changed = false;
                    }

                    // The flag is cleared before updatePlaybackInfo is called with the stored
                    // reason and the computed position.
                    surface.pendingDiscontinuity = false;
                    PlaybackInfo currentPeriodHolder = (PlaybackInfo) update.playbackInfo;
                    int discontinuityReason = 1;
                    int positionDiscontinuityReason = surface.pendingDiscontinuityReason;
                    surface.updatePlaybackInfo(currentPeriodHolder, discontinuityReason, changed, positionDiscontinuityReason, positionUs, -1, false);
                }
                return;
            }
            case 15: {
                PlaybackControllerVariant surface = (PlaybackControllerVariant) this.target;
                PlaybackUpdate update = (PlaybackUpdate) this.argument;
                // Same acknowledgement counting and discontinuity handling as case 14, using the
                // variant controller, timeline and period types.
                int remaining = surface.pendingOperationAcks -= update.acknowledgedOperations;
                if (update.hasDiscontinuity) {
                    surface.pendingDiscontinuityReason = update.discontinuityReason;
                    surface.pendingDiscontinuity = true;
                }

                if (remaining == 0) {
                    EventInfoVariant newTimeline = (EventInfoVariant) ((PlaybackInfo) update.playbackInfo).timeline;

                    // Going to an empty timeline resets masking to index -1 and position 0, as in
                    // case 14.
                    if (!((EventInfoVariant) surface.playbackInfo.timeline).isEmpty() && newTimeline.isEmpty()) {
                        surface.maskingIndex = -1;
                        surface.maskingPosition = 0L;
                    }
                    if (!newTimeline.isEmpty()) {
                        List list = Arrays.asList(((CompositeEventInfoVariant) newTimeline).children);
                        // The holder count must match the child count before each holder takes its
                        // child timeline by index.
                        AdContainer.checkArgument(surface.holders.size() == list.size());
                        for (int index = 0; index < list.size(); ++index) {
                            ((SourceHolderVariant) surface.holders.get(index)).timeline = (EventInfoVariant) list.get(index);
                        }
                    }
                    if (surface.pendingDiscontinuity) {
                        PeriodIdVariant heldPeriod = (PeriodIdVariant) ((PlaybackInfo) update.playbackInfo).periodId;
                        if (heldPeriod.equals((PeriodIdVariant) surface.playbackInfo.periodId) && ((PlaybackInfo) update.playbackInfo).positionUs == surface.playbackInfo.requestedPositionUs) {
                            changed = false;
                        }
                        if (changed) {
                            // An empty timeline or an ad period uses the raw position. Otherwise
                            // the period's offset in its window is added.
                            if (newTimeline.isEmpty() || ((PeriodIdVariant) ((PlaybackInfo) update.playbackInfo).periodId).isAd()) {
                                positionUs = ((PlaybackInfo) update.playbackInfo).positionUs;
                            } else {
                                PlaybackInfo currentPeriodHolder = (PlaybackInfo) update.playbackInfo;
                                PeriodIdVariant period = (PeriodIdVariant) currentPeriodHolder.periodId;
                                long periodPosition = currentPeriodHolder.positionUs;
                                Object periodId = period.uid;
                                PeriodInfoVariant periodInfo = surface.period;
                                newTimeline.getPeriod(periodId, periodInfo);
                                positionUs = periodPosition + periodInfo.positionInWindowUs;
                            }
                        }
                    } else {
                        // No pending discontinuity: the position stays unset and no change is
                        // reported.
                        positionUs = -9223372036854775807L;
                        changed = false;
                    }

                    surface.pendingDiscontinuity = false;
                    PlaybackInfo currentPeriodHolder = (PlaybackInfo) update.playbackInfo;
                    int discontinuityReason = 1;
                    int positionDiscontinuityReason = surface.pendingDiscontinuityReason;
                    // Called only when no acknowledgements remain outstanding.
                    surface.updatePlaybackInfo(currentPeriodHolder, discontinuityReason, changed, positionDiscontinuityReason, positionUs, -1, false);
                }
                return;
            }
            case 16: {
                F1 source = (F1) this.target;
                J1 event = (J1) this.argument;
                String logTag = F1.o;
                // Passes the value returned by the event's c() to the source's a().
                source.a(event.c());
                return;
            }
            case 17:
                FilePreferences.a((File) this.target, (HashMap) this.argument);
                return;
            case 18:
                ((CancellableResume) this.target).resumeOn((CoroutineContextKey) this.argument, Unit.a);
                return;
            case 19: {
                PlaylistRefreshTask source = (PlaylistRefreshTask) this.target;
                PlaylistRequest request = (PlaylistRequest) this.argument;
                SharedPrefsStore store = source.store;
                Uri uri = request.uri;
                ((PlaylistBundle) ((PlaylistTracker) store.target).registry.bundles.get(uri)).refresh(true);
                return;
            }
            case 20: {
                PlaylistRefreshTaskVariant source = (PlaylistRefreshTaskVariant) this.target;
                PlaylistRequestVariant request = (PlaylistRequestVariant) this.argument;
                AdCallbackHub store = source.store;
                Uri uri = request.uri;
                ((PlaylistBundleVariant) ((PlaylistTrackerVariant) store.target).registry.bundles.get(uri)).refresh(true);
                return;
            }
            case 21: {
                EventSink sink = (EventSink) this.target;
                EventType event = (EventType) this.argument;

                // Sends only while EventDelivery is absent from the crashed set. Any Throwable
                // from send is reported against EventDelivery and does not propagate.
                if (!CrashReporter.crashedObjects.contains(EventDelivery.class)) {
                    try {
                        EmptyMap emptyMap;
                        // The record is built with false and the same empty map for both map
                        // arguments.
                        sink.send(new EventRecord(event, false, emptyMap = EmptyMap.INSTANCE, emptyMap));
                    } catch (Throwable throwable) {
                        CrashReporter.reportThrowable(EventDelivery.class, throwable);
                    }
                }
                return;

            }
            case 22:
                InMobiBanner.a((InMobiBanner) this.target, (Function0) this.argument);
                return;
            case 23: {
                Map params = (Map) this.target;
                O5 listener = (O5) this.argument;
                int unused = InlineStoreActivity.e;
                try {
                    Map map;
                    if (params != null) {
                        // Works on a copy, or on a new map when params is null, so the caller's
                        // map is never modified.
                        map = new HashMap<>(params);
                    } else {
                        map = new HashMap<>();
                    }
                    String strategy = "strategy:" + G9.APP_ACTIVITY.c();
                    Object ext1 = map.get("ext1");
                    // If ext1 is a non-empty string such as "x", it becomes the strategy string
                    // followed by ",x". A missing, empty or non-string ext1 becomes the strategy
                    // string alone.
                    if (ext1 instanceof String && !TextUtils.isEmpty((String) ext1)) {
                        map.put("ext1", strategy + "," + ext1);
                    } else {
                        map.put("ext1", strategy);
                    }
                    JSONObject object = new JSONObject(map);
                    N5 request = new N5(listener, object);
                    com.ironsource.dc.o0().q().a(request);
                } catch (Exception exception) {
                    // Any exception while building or queuing the request is handed to C4.d().a
                    // instead of propagating.
                    C4.d().a(exception);
                }
                return;
            }
            case 24: {
                IntentLauncher launcher = (IntentLauncher) this.target;
                Intent intent = (Intent) this.argument;
                try {
                    // Uses the current activity when there is one. Otherwise it starts from the
                    // launcher's context with 268435456, Intent.FLAG_ACTIVITY_NEW_TASK, which
                    // Android requires for starts outside an activity.
                    Activity currentActivity = ActivityProvider.get().getCurrentActivity();
                    if (currentActivity != null) {
                        currentActivity.startActivity(intent);
                    } else {
                        launcher.a.startActivity(intent.addFlags(268435456));
                    }
                    // b ends true only when startActivity returns. It ends false if any exception
                    // is thrown, including from getting the current activity.
                    launcher.b = true;
                } catch (Exception exception) {
                    launcher.b = false;
                }
                return;
            }
            case 25: {
                ShowListener listener = (InterstitialShowListener) this.target;
                InterstitialAd ad = (InterstitialAd) this.argument;
                InterstitialAd.Companion companion = InterstitialAd.Companion;
                // A null listener skips the report. Otherwise it receives a show-internal error
                // with that code's number and message.
                if (listener != null) {
                    UnityErrorCode errorCode = UnityErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL;
                    listener.onFailed(ad, new UnityAdsError(errorCode.getNumber(), UnityAdsErrorKt.getShowErrorMsg(errorCode)));
                }
                return;
            }
            case 26: {
                ActivityHandler request = (ActivityHandler) this.target;
                Activity activity = (Activity) this.argument;
                // Passes the activity to the handler.
                request.handle(activity);
                return;
            }
            case 27: {
                Runnable runnable = (Runnable) this.target;
                CountDownLatch latch = (CountDownLatch) this.argument;
                IronSourceThreadManager manager = IronSourceThreadManager.INSTANCE;
                // countDown runs only after the runnable returns normally. If the runnable throws,
                // the latch is not counted down.
                runnable.run();
                IronSourceThreadManager manager1 = IronSourceThreadManager.INSTANCE;
                latch.countDown();
                return;
            }
            case 28: {
                JobService service = (JobInfoSchedulerService) this.target;
                JobParameters params = (JobParameters) this.argument;
                int jobId = JobInfoSchedulerService.c;
                // Finishes the job with wantsReschedule false, so the system does not reschedule
                // it.
                service.jobFinished(params, false);
                return;
            }
            default: {
                LevelPlayNativeAd ad = (LevelPlayNativeAd) this.target;
                IronSourceError error = (IronSourceError) this.argument;
                NativeAdLoadListener listener = ad.c;
                // The load failure is reported only when a load listener is set on the ad.
                // Otherwise it is dropped.
                if (listener != null) {
                    listener.onAdLoadFailed(ad, error);
                    return;
                }
                return;
            }
        }
    }
}
