/*
 * Bundles an integer kind with up to three untyped arguments so that many unrelated callbacks can
 * be handed around as one Runnable. run() switches on kind, casts first, second and third back to
 * the types that branch expects, and then either calls a static helper or does the work inline.
 * The inline branches cover media period queue tracking, metric pruning, push-subscription retry
 * and persistence, recording toggles, view listener removal, error callbacks, and handing values
 * between threads through atomics. The fields are final and set only in the constructor, so
 * running one instance twice repeats the same call with the same arguments. A kind that does not
 * match its argument types fails with ClassCastException only when run, not at construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.futures.SettableFuture;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.ironsource.S2;
import com.ironsource.Ta;
import com.ironsource.mediationsdk.logger.IronLog;
import com.posthog.internal.PostHogPushSubscriptionManager$PendingRecord;
import com.posthog.internal.PostHogPushSubscriptionManager$onPushAppIdsChanged$lambda$6$lambda$5$$inlined$writePending$1;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.network.SomaException;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.core.util.fi.Supplier;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedError;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.Views;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.util.RectUtils;
import com.smaato.sdk.video.ad.VideoAdResponseParser;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import io.appmetrica.analytics.impl.O0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

public final class TaskRunner4 implements Runnable {
    /**
     * Chooses the branch in run(). Values 0 to 28 have their own cases, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Argument slots whose meaning depends entirely on kind; for example, kind 20 expects an
     * AtomicReference, a NullableSupplier and a CountDownLatch in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind comes last here although it is declared first among the fields. No argument is checked,
     * so nulls or wrong types surface only inside run().
     */
    public TaskRunner4(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case ends in return, so no branch falls through into the next.
        switch (this.kind) {
            case 0:
                // Passes the three arguments through unchanged to MaxAdViewImpl.m.
                MaxAdViewImpl.m((MaxAdViewImpl) this.first, (com.applovin.impl.mediation.ads.a.a) this.second, (com.applovin.impl.i) this.third);
                return;
            case 1:
                MaxFullscreenAdImpl.b.b((MaxFullscreenAdImpl.b) this.first, (com.applovin.impl.g3) this.second, (MaxAd) this.third);
                return;
            case 2:
                MaxFullscreenAdImpl.b.a((MaxFullscreenAdImpl.b) this.first, (String) this.second, (MaxError) this.third);
                return;
            case 3:
                // Refreshes the period queue tracker from the current queue. Kind 4 repeats these
                // steps with the Compat types.
                ListenerHolder holder = (ListenerHolder) this.first;
                PeriodQueue queue = (PeriodQueue) this.second;
                PeriodId periodId = (PeriodId) this.third;
                QueueAnalytics analytics = (QueueAnalytics) holder.listener;
                PeriodList periods = queue.periods();
                PeriodQueueTracker tracker = analytics.queueTracker;
                PlayerHandle player = analytics.player;
                // Throws NullPointerException here if there is no player, before any tracker field
                // is changed.
                player.getClass();
                // The tracker's queue is replaced on every run, including when the list is empty.
                tracker.queue = ImmutableSequence.copyOf(periods);
                // With an empty list, the playing and reading periods keep their earlier values
                // and are not cleared.
                if (!periods.isEmpty()) {
                    // The head of the list becomes the playing period. For a list [p0, p1] that is
                    // p0, while the reading period comes from the separate third argument.
                    tracker.playingPeriod = (PeriodId) periods.get(0);
                    // The reading period is null-checked only on this non-empty path, so a null
                    // third argument passes when the list is empty.
                    periodId.getClass();
                    tracker.readingPeriod = periodId;
                }
                // The current period is computed only while it is still unset. Once set, it is
                // kept even when the queue changes.
                if (((PeriodId) tracker.currentPeriod) == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(player, (ImmutableSequence) tracker.queue, (PeriodId) tracker.playingPeriod, (TimelinePeriod) tracker.timelinePeriod);
                }
                // The timelines are updated on every run from the player's current timeline, after
                // the queue fields are set.
                tracker.updateTimelines(((PlayerImpl) player).currentTimeline());
                return;
            case 4:
                // Same sequence as kind 3, using the Compat period, player and timeline types with
                // findCurrentPeriodCompat and updateTimelinesCompat. A change to one branch needs
                // the matching change in the other.
                ListenerHolder holder2 = (ListenerHolder) this.first;
                PeriodQueue queue2 = (PeriodQueue) this.second;
                PeriodIdentifier periodId2 = (PeriodIdentifier) this.third;
                QueueAnalyticsCompat analytics2 = (QueueAnalyticsCompat) holder2.listener;
                PeriodList periods2 = queue2.periods();
                PeriodQueueTracker tracker2 = analytics2.queueTracker;
                PlayerHandleCompat player2 = analytics2.player;
                player2.getClass();
                tracker2.queue = ImmutableSequence.copyOf(periods2);
                if (!periods2.isEmpty()) {
                    tracker2.playingPeriod = (PeriodIdentifier) periods2.get(0);
                    periodId2.getClass();
                    tracker2.readingPeriod = periodId2;
                }
                if (((PeriodIdentifier) tracker2.currentPeriod) == null) {
                    tracker2.currentPeriod = PeriodQueueTracker.findCurrentPeriodCompat(player2, (ImmutableSequence) tracker2.queue, (PeriodIdentifier) tracker2.playingPeriod, (TimelinePeriodCompat) tracker2.timelinePeriod);
                }
                tracker2.updateTimelinesCompat(((PlayerImplCompat) player2).currentTimeline());
                return;
            case 5:
                // Hands the dispatcher, listener and load data to the dispatcher's static e
                // helper.
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) this.first, (MediaSourceEventListener) this.second, (MediaLoadData) this.third);
                return;
            case 6:
                MraidPresenterImpl presenter = (MraidPresenterImpl) this.first;
                View view = (View) this.second;
                Context context = (Context) this.third;
                // The view's on-screen rectangle is converted with mapToDp using the context
                // before it is passed to the presenter's max-size handler.
                Rect positionOnScreenOf = Views.positionOnScreenOf(view);
                presenter.b.handleScreenMaxSizeInDpChange(RectUtils.mapToDp(context, positionOnScreenOf));
                return;
            case 7:
                // Delegates the plugin error details and the string to O0.a.
                O0.a((O0) this.first, (PluginErrorDetails) this.second, (String) this.third);
                return;
            case 8:
                // Adds one map entry per list element, keyed by the element's descriptor name with
                // a one-element list as value, and then hands the same map instance to the
                // callback. For elements A named x and B named y, the map gains x→[A] and y→[B].
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.first;
                List list = (List) this.second;
                ResultCallback resultCallback = (ResultCallback) this.third;
                Iterable iterable = (Iterable) list;
                // The size passed here only sets the starting capacity, with 10 as the fallback
                // argument. The list still grows as pairs are added.
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    GroupedEntry entry = (GroupedEntry) it.next();
                    arrayList.add(new Pair(entry.descriptor().name(), CollectionUtils2.listOf(entry)));
                }
                // All pairs are added before the callback runs, so the callback sees the complete
                // map.
                MapUtils.putPairs(linkedHashMap, arrayList);
                resultCallback.invoke(linkedHashMap);
                return;
            case 9:
                // Removes from the listener every registered metric except the selected one, then
                // refreshes the notifier's target.
                MetricHolder callback = (MetricHolder) this.first;
                ObservableManager observableManager = (ObservableManager) this.second;
                Metric selected = (Metric) this.third;
                MetricRegistry metric = callback.metrics;
                // Keys with no entry in the registry are skipped, so only metrics that resolve are
                // considered.
                Iterable keys = StringResources2.keysOf(metric);
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = keys.iterator();
                while (it2.hasNext()) {
                    String str = (String) it2.next();
                    Metric found = (Metric) metric.entries.get(str);
                    if (found != null) {
                        arrayList2.add(found);
                    }
                }
                // Keep every metric except the currently selected one
                ArrayList remaining = new ArrayList();
                Iterator it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    Object next = it3.next();
                    // Ids are compared with equals. With ids a, b and c and b selected, a and c
                    // are removed. With no selection the comparison is against null, so every
                    // metric is removed. A metric with a null id throws here.
                    if (!((Metric) next).id.equals(selected != null ? selected.id : null)) {
                        remaining.add(next);
                    }
                }
                // The collection is filtered into a separate list first, so removing from the
                // listener does not happen while the registry keys are being walked.
                MediationJsonParser listener = (MediationJsonParser) observableManager.listener;
                Iterator it4 = remaining.iterator();
                while (it4.hasNext()) {
                    listener.remove((Metric) it4.next());
                }
                ((Refreshable) ((NotifierHolder) observableManager.notifier).target).refresh();
                return;
            // Kinds 10 and 11 are a pair on the same helper, one attaching and one detaching the
            // callback for the given surface view.
            case 10:
                ((SurfaceHelper) this.first).attach((SurfaceView) this.second, (SurfaceCallback) this.third);
                return;
            // Must receive the same view and callback objects that were used with kind 10.
            case 11:
                ((SurfaceHelper) this.first).detach((SurfaceView) this.second, (SurfaceCallback) this.third);
                return;
            case 12:
                // Acts only when a pending push record exists and its app id is among the
                // attempted ids. Otherwise it returns without changing any state.
                PushSubscriptionStore store = (PushSubscriptionStore) this.first;
                Set attemptedAppIds = (Set) this.second;
                DoneCallback onDone = (DoneCallback) this.third;
                // The finally block runs onDone on every exit, including the early returns and any
                // exception.
                try {
                    PostHogPushSubscriptionManager$PendingRecord pending = store.readPending();
                    if (pending == null || !attemptedAppIds.contains(pending.b())) {
                        return;
                    }
                    // When the record's c() value is already null there is nothing to clear or
                    // persist, so the retry state is reset and registration runs at once.
                    if (pending.c() == null) {
                        // Clearing the attempt count, timestamp and pending flag lets
                        // register(true) start a fresh attempt instead of being held back by
                        // earlier failures.
                        store.attemptCount = 0;
                        store.lastAttemptAt = 0L;
                        store.attemptPending = false;
                        store.client.logger.log("Push app_id " + pending.b() + " became registerable; re-registering.");
                        store.register(true);
                        return;
                    }
                    // A copy of the record with its second field set to null becomes the in-memory
                    // pending record before any file write, so memory is updated even if
                    // persisting fails.
                    PostHogPushSubscriptionManager$PendingRecord cleared = store.pendingRecord = PostHogPushSubscriptionManager$PendingRecord.a(pending, null);
                    // With no pending file, only the in-memory record changes and no write is
                    // attempted.
                    File file = (File) store.pendingFile.getValue();
                    if (file != null) {
                        try {
                            File parentFile = file.getParentFile();
                            if (parentFile != null) {
                                // The result of mkdirs is not checked. A directory that could not
                                // be created shows up as a failure when the stream is opened.
                                parentFile.mkdirs();
                            }
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            try {
                                EventSerializer serializer = store.client.serializer();
                                // The stream is wrapped in a writer using DEFAULT_CHARSET and an
                                // 8192-character buffer.
                                OutputStreamWriter writer = new OutputStreamWriter(fileOutputStream, CharsetConstants.DEFAULT_CHARSET);
                                BufferedWriter bufferedWriter = new BufferedWriter(writer, 8192);
                                // The anonymous type token supplies Gson with the record's full
                                // type for serialisation.
                                serializer.gson.toJson(cleared, new PostHogPushSubscriptionManager$onPushAppIdsChanged$lambda$6$lambda$5$$inlined$writePending$1().getType(), (Writer) bufferedWriter);
                                // Flushing before close moves the buffered JSON into the file
                                // stream.
                                bufferedWriter.flush();
                            } catch (Throwable writeError) {
                                try {
                                    throw writeError;
                                } catch (Throwable thrown) {
                                    Logger2.closeFinally(fileOutputStream, writeError);
                                    throw thrown;
                                }
                            }
                            // Closes the stream only on the successful write path; the failure
                            // path closes it inside the catch.
                            fileOutputStream.close();
                        } catch (Throwable persistError) {
                            store.client.logger.log("Failed to persist push subscription: " + persistError + ".");
                        }
                    }
                    // This is the same reset and re-register sequence as the branch at 244. Both
                    // paths must stay consistent.
                    store.attemptCount = 0;
                    store.lastAttemptAt = 0L;
                    store.attemptPending = false;
                    store.client.logger.log("Push app_id " + pending.b() + " became registerable; re-registering.");
                    store.register(true);
                    return;
                } finally {
                    onDone.invoke();
                }
            case 13:
                // Makes the recording state match the session flags and the given string.
                ReplaySession replaySession = (ReplaySession) this.first;
                SessionFlags sessionFlags = (SessionFlags) this.second;
                String str2 = (String) this.third;
                // While the session is disabled, the only action is stopping an active recording.
                if (!replaySession.isEnabled()) {
                    if (replaySession.active) {
                        replaySession.stopRecording(false);
                        return;
                    }
                    return;
                } else if (sessionFlags != null && sessionFlags.enabled) {
                    boolean matches = sessionFlags.matches(str2);
                    boolean active = replaySession.active;
                    if (matches) {
                        // An active recording is stopped before startRecording, so a matching run
                        // always begins a new recording.
                        if (active) {
                            replaySession.stopRecording(false);
                        }
                        replaySession.startRecording(false);
                        return;
                    } else if (active) {
                        replaySession.stopRecording(false);
                        return;
                    } else {
                        return;
                    }
                } else if (replaySession.active) {
                    replaySession.stopRecording(false);
                    return;
                } else {
                    return;
                }
            // Forwards the view and the Releasable to trackView on the session.
            case 14:
                ((ReplaySession) this.first).trackView((View) this.second, (Releasable) this.third);
                return;
            case 15:
                // Removes the draw and global layout listeners from the view's tree observer, and
                // only while ViewChecks.isAlive reports the view as alive.
                View view2 = (View) this.first;
                ViewListeners viewListeners = (ViewListeners) this.second;
                ReplaySession replaySession2 = (ReplaySession) this.third;
                if (ViewChecks.isAlive(view2)) {
                    try {
                        // The observer is fetched separately for each removal and null-checked
                        // each time.
                        ViewTreeObserver viewTreeObserver = view2.getViewTreeObserver();
                        if (viewTreeObserver != null) {
                            viewTreeObserver.removeOnDrawListener(viewListeners.drawListener);
                        }
                        LayoutListener layoutListener = viewListeners.layoutListener;
                        ViewTreeObserver viewTreeObserver2 = view2.getViewTreeObserver();
                        if (viewTreeObserver2 != null) {
                            viewTreeObserver2.removeOnGlobalLayoutListener(layoutListener);
                        }
                        return;
                    } catch (Throwable removeError) {
                        LogHelper.logError("Removing the viewTreeObserver failed: ", removeError, '.', replaySession2.client.logger);
                        return;
                    }
                }
                return;
            case 16:
                RewardedAdEventListenerNotifications notifications = (RewardedAdEventListenerNotifications) this.first;
                EventListener eventListener = (EventListener) this.second;
                Throwable cause = (Throwable) this.third;
                HashMap hashMap = RewardedAdEventListenerNotifications.e;
                RewardedInterstitialAd ad = notifications.c;
                RewardedError rewardedError = null;
                // Only a SomaException is looked up in the static type-to-error table.
                if (cause instanceof SomaException) {
                    rewardedError = (RewardedError) RewardedAdEventListenerNotifications.e.get(((SomaException) cause).getType());
                }
                // Any other throwable, or a SomaException type missing from the table, is reported
                // as INTERNAL_ERROR.
                if (rewardedError == null) {
                    rewardedError = RewardedError.INTERNAL_ERROR;
                }
                // The listener always gets exactly one onAdError call, with the notifications' ad.
                eventListener.onAdError(ad, rewardedError);
                return;
            case 17:
                S2 container = (S2) this.first;
                View view3 = (View) this.second;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.third;
                // Only stores the view and its layout params on the container. No view is added or
                // laid out here.
                container.B = view3;
                container.C = layoutParams;
                return;
            case 18:
                SmaatoSdkRepository smaatoSdkRepository = (SmaatoSdkRepository) this.first;
                String url = (String) this.second;
                Consumer consumer = (Consumer) this.third;
                // Logs the URL that failed, sets the repository's flag j to false, then passes the
                // consumer with a ConsumerTask of kind 18 to Objects.onNotNull.
                smaatoSdkRepository.f.error(LogDomain.NATIVE, "Could not launch url: ".concat(url));
                smaatoSdkRepository.j.set(Boolean.FALSE);
                Objects.onNotNull(consumer, new ConsumerTask(18));
                return;
            case 19:
                BannerAdInfo adInfoParam = (BannerAdInfo) this.first;
                BannerAdError errorParam = (BannerAdError) this.second;
                Ta bannerView = (Ta) this.third;
                Ta.a companion = Ta.o;
                // The display failure is always logged. It is forwarded only when the banner view
                // has a listener set in field i.
                IronLog.CALLBACK.info("LevelPlayBannerAdViewListener.onBannerAdDisplayFailed() adInfo " + adInfoParam + " error: " + errorParam);
                BannerAdListener bannerListener = bannerView.i;
                if (bannerListener != null) {
                    bannerListener.onAdDisplayFailed(adInfoParam, errorParam);
                    return;
                }
                return;
            case 20:
                // The value is set before the latch is counted down, so a thread released by
                // await() sees it. If get() throws, countDown is skipped and a waiting thread is
                // not released by this run.
                AtomicReference atomicReference = (AtomicReference) this.first;
                atomicReference.set(((NullableSupplier) this.second).get());
                ((CountDownLatch) this.third).countDown();
                return;
            case 21:
                AtomicReference atomicReference2 = (AtomicReference) this.first;
                // Same hand-off as kind 20, but completion is signalled by setting the
                // AtomicBoolean to true after the value is stored.
                atomicReference2.set(((Supplier) this.second).get());
                ((AtomicBoolean) this.third).set(true);
                return;
            case 22:
                IUnityAdsShowListener listener2 = (IUnityAdsShowListener) this.first;
                String placementId = (String) this.second;
                Throwable throwable2 = (Throwable) this.third;
                // A null placement id is reported as "unknown". The message appends getMessage(),
                // which reads "null" for a throwable without a message.
                String showPlacementId = placementId != null ? placementId : "unknown";
                listener2.onUnityAdsShowFailure(showPlacementId, UnityAds.UnityAdsShowError.INTERNAL_ERROR, "Unity Ads SDK show failed due to unexpected error: " + throwable2.getMessage());
                return;
            case 23:
                IUnityAdsLoadListener listener3 = (IUnityAdsLoadListener) this.first;
                String placementId2 = (String) this.second;
                Throwable throwable3 = (Throwable) this.third;
                // Mirrors kind 22 for load failures, reporting INTERNAL_ERROR to the load
                // listener.
                String loadPlacementId = placementId2 != null ? placementId2 : "unknown";
                listener3.onUnityAdsFailedToLoad(loadPlacementId, UnityAds.UnityAdsLoadError.INTERNAL_ERROR, "Unity Ads SDK load failed due to unexpected error: " + throwable3.getMessage());
                return;
            case 24:
                // Kinds 24 and 25 both call static helpers on Util with their arguments unchanged.
                Util.d((ListenableFuture) this.first, (LicenseResult) this.second, (FutureListener) this.third);
                return;
            case 25:
                Util.b((LicenseResult) this.first, (Runnable) this.second, this.third);
                return;
            case 26:
                VastEventTracker eventTracker = (VastEventTracker) this.first;
                Tracking tracking = (Tracking) this.second;
                PlayerState playerState = (PlayerState) this.third;
                // The tracking URL gets the player-state macros filled in and is sent as a
                // one-element list with fireAndForget, so no result comes back here.
                List singletonList = Collections.singletonList(eventTracker.e.injectMacros(tracking.url, playerState));
                eventTracker.f.fireAndForget(singletonList);
                return;
            case 27:
                VideoAdResponseParser parser = (VideoAdResponseParser) this.first;
                ByteArrayInputStream inputStream = (ByteArrayInputStream) this.second;
                ArrayBlockingQueue deliverResultOnQueue = (ArrayBlockingQueue) this.third;
                // Parses the bytes as UTF-8 into a VAST tree. The result reaches the caller
                // through a DeliveryCallback bound to the blocking queue, which lets another
                // thread wait on the queue for it.
                parser.a.buildVastTree(parser.f, inputStream, "UTF-8", new DeliveryCallback(deliverResultOnQueue, 28));
                return;
            case 28:
                // Forwards the format and decoder reuse evaluation to the dispatcher's static i
                // helper.
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
            // Reached by every kind outside 0 to 28, not just 29, so a mistyped kind runs the
            // WorkerUpdater path and usually fails with ClassCastException.
            default:
                WorkerUpdater.b((SettableFuture) this.first, (WorkManagerImpl) this.second, (WorkRequest) this.third);
                return;
        }
    }
}
