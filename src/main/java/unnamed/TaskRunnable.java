/*
 * Packs one deferred action and its two arguments into a Runnable, so callers can post many
 * different small tasks through one class. The integer kind picks a branch in run, which casts
 * first and second to the types that branch expects and then calls the matching handler. Branches
 * cover store request timeouts, ad listener callbacks, static audio-manager setup, player state
 * changes and event upload results. A few branches touch static or shared fields, such as
 * PendingItems and the audio-manager holders.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.amazon.aps.ads.util.adview.ApsAdViewWebBridge;
import com.amazon.device.iap.model.RequestId;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.ironsource.A6;
import com.ironsource.B3;
import com.ironsource.C4;
import com.ironsource.N5;
import com.ironsource.S7;
import com.ironsource.mediationsdk.logger.IronLog;
import com.mbridge.msdk.config.component.asy.AsyCpt;
import com.revenuecat.purchases.PurchasesError;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;
import com.unity3d.ads.BannerAd;
import com.unity3d.ads.BannerConfiguration;
import com.unity3d.ads.LoadListener;
import com.unity3d.ads.UnityAdsError;

import io.bidmachine.AdRequest;
import io.bidmachine.protobuf.RequestExtension;
import io.bidmachine.rendering.ad.view.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TaskRunnable implements Runnable {
    /**
     * Branch selector read by run; values 0 to 27 have their own case and any other value takes
     * the default branch.
     */
    public final int kind;
    /**
     * Argument objects whose types depend on kind; a mismatch with the branch's casts throws
     * ClassCastException when run executes.
     */
    public final Object first;
    public final Object second;

    public TaskRunnable(int kindId, Object first, Object second) {
        this.kind = kindId;
        this.first = first;
        this.second = second;
    }

    /**
     * Always builds kind 8, whose branch passes the future to the handler's onFuture.
     */
    public TaskRunnable(FutureHandler arg1, int requestType, ListenableFuture arg3) {
        kind = 8;
        this.first = arg1;
        this.second = arg3;
    }

    /**
     * Claims the pending product request for this id under the handler's monitor, so at most one
     * remover gets it; if the entry is already gone nothing is reported.
     */
    private final void handleAmazonProductTimeout() {
        ProductDataHandler holder = (ProductDataHandler) this.first;
        RequestId localRequestId = (RequestId) this.second;
        ProductDataRequest pendingRequest;
        synchronized (holder) {
            pendingRequest = (ProductDataRequest) holder.pendingRequests.remove(localRequestId);
        }
        if (pendingRequest == null) {
            return;
        }
        // The error names the requested SKUs so the timeout can be traced to specific products.
        PurchasesError error = new PurchasesError(PurchaseErrorCode.UnknownError, String.format("Timeout error trying to get Amazon product data for SKUs: %s. Please check that the SKUs are correct.", Arrays.copyOf(new Object[]{pendingRequest.skus.toString()}, 1)));
        pendingRequest.onError.invoke(error);
    }

    /**
     * Same claim-then-fail pattern as the product timeout, but for a pending user-data request and
     * with a fixed message.
     */
    private final void handleAmazonUserTimeout() {
        UserDataHandler amazonManager = (UserDataHandler) this.first;
        RequestId localRequestId = (RequestId) this.second;
        UserDataRequest pendingUserData;
        synchronized (amazonManager) {
            pendingUserData = (UserDataRequest) amazonManager.pendingRequests.remove(localRequestId);
        }
        if (pendingUserData == null) {
            return;
        }
        PurchasesError purchasesError = new PurchasesError(PurchaseErrorCode.UnknownError, "Timeout error trying to get Amazon user data.");
        pendingUserData.onError.invoke(purchasesError);
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                handleAmazonProductTimeout();
                return;
            case 1:
                handleAmazonUserTimeout();
                return;
            case 2:
                A6 adInfoSource = (A6) this.first;
                AdInfoUpdate adInfoUpdate = (AdInfoUpdate) this.second;
                // The listener may be null, in which case the update is dropped.
                com.ironsource.pb adInfoListener = adInfoSource.a_4.k();
                if (adInfoListener != null) {
                    adInfoListener.onAdInfoChanged(adInfoUpdate);
                }
                return;
            case 3:
                AdQualityViolationReporter reporter = (AdQualityViolationReporter) this.first;
                String violationData = (String) this.second;
                // Forwards the violation string together with the reporter's field d to
                // sendDataAndForget.
                reporter.b.sendDataAndForget(reporter.d, violationData);
                return;
            case 4:
                AdRequest.b((io.bidmachine.o) this.first, (RequestExtension.Builder) this.second);
                return;
            case 5:
                AdView payloadView = (AdView) this.first;
                AdViewPayload payload = (AdViewPayload) this.second;
                int payloadViewFlag = AdView.p;
                // Cases 5 to 7 share this shape: read the view's callbacks and skip delivery when
                // none are set.
                AdViewCallbacks payloadCallbacks = payloadView.l;
                if (payloadCallbacks != null) {
                    payloadCallbacks.onPayload(payloadView, payload);
                }
                return;
            case 6:
                AdView noticeView = (AdView) this.first;
                AdViewNotice notice = (AdViewNotice) this.second;
                int noticeViewFlag = AdView.p;
                AdViewCallbacks noticeCallbacks = noticeView.l;
                if (noticeCallbacks != null) {
                    noticeCallbacks.onNotice(noticeView, notice);
                }
                return;
            case 7:
                AdView signalView = (AdView) this.first;
                AdViewSignal signal = (AdViewSignal) this.second;
                int signalViewFlag = AdView.p;
                AdViewCallbacks signalCallbacks = signalView.l;
                if (signalCallbacks != null) {
                    signalCallbacks.onSignal(signalView, signal);
                }
                return;
            case 8:
                ((FutureHandler) this.first).onFuture((ListenableFuture) this.second);
                return;
            case 9:
                ((FutureHandler) this.first).handleEvent((FutureEvent) this.second);
                return;
            case 10:
                SparseArrayDelivery.deliver((SparseArrayTarget) this.first, (LongSparseArray) this.second);
                return;
            case 11:
                AppBackgroundAwareHandler backgroundHandler = (AppBackgroundAwareHandler) this.first;
                Runnable pendingTask = (Runnable) this.second;
                // Clears d and removes listener e from b before running the task, so that reset
                // has already happened even if the task throws.
                backgroundHandler.d = null;
                backgroundHandler.b.deleteListener(backgroundHandler.e);
                pendingTask.run();
                return;
            case 12:
                CompletionCallback completion = (CompletionCallback) this.first;
                Runnable task = (Runnable) this.second;
                try {
                    task.run();
                } finally {
                    completion.onComplete();
                }
                return;
            case 13:
                Integer itemId = (Integer) this.first;
                List newItems = (List) this.second;
                // After five prepended batches the list is cleared and the count starts over
                if (!ElementChecks.contains(PendingItems.excludedIds, itemId) && ElementChecks.contains(PendingItems.allowedIds, itemId)) {
                    // Calls one to five prepend and raise the count to 5; the sixth qualifying
                    // call clears the list, resets the count and drops its own batch.
                    if (PendingItems.batchCount >= 5) {
                        PendingItems.items().clear();
                        PendingItems.batchCount = 0;
                    } else {
                        // Index 0 puts each new batch ahead of older items.
                        PendingItems.items().addAll(0, (Collection) newItems);
                        PendingItems.batchCount++;
                    }
                }
                return;
            case 14:
                AppLovinAdServiceImpl.e((AppLovinAdLoadListener) this.first, (com.applovin.impl.sdk.ad.b) this.second);
                return;
            case 15:
                AppLovinFullscreenActivity.e((AppLovinFullscreenActivity) this.first, (Long) this.second);
                return;
            case 16:
                AppLovinFullscreenActivity.f((AppLovinFullscreenActivity) this.first, (com.applovin.impl.r2) this.second);
                return;
            case 17:
                ApsAdViewImpl.f((ApsAdViewImpl) this.first, (String) this.second);
                return;
            case 18:
                ApsAdViewWebBridge.a((ApsAdViewWebBridge) this.first, (String) this.second);
                return;
            case 19:
                AsyCpt.g((AsyCpt) this.first, (com.mbridge.msdk.config.component.base.b) this.second);
                return;
            case 20:
                Context context = (Context) this.first;
                AudioReadyCallback cleanMode = (AudioReadyCallback) this.second;
                // The system audio manager is stored in a static field before onReady runs; case
                // 21 does the same for another holder.
                AudioManagerHolder.audioManager = (AudioManager) context.getSystemService("audio");
                cleanMode.onReady();
                return;
            case 21:
                Context context2 = (Context) this.first;
                AudioSetupCallback anonymousMode = (AudioSetupCallback) this.second;
                BuiltinSerializers.audioManager = (AudioManager) context2.getSystemService("audio");
                anonymousMode.onReady();
                return;
            case 22:
                AudioRendererEventListener.EventDispatcher.c((AudioRendererEventListener.EventDispatcher) this.first, (String) this.second);
                return;
            case 23:
                ListenerEntryPoint entryPoint = (ListenerEntryPoint) this.first;
                // The empty synchronized block only acquires and releases the lock, waiting until
                // no other thread holds it.
                synchronized ((SyncLock) this.second) {
                }
                SurfaceListener surfaceListener = (SurfaceListener) entryPoint.listener;
                int utilValue = SearchUtil.value;
                EventCollector analyticsCollector = surfaceListener.player.collector;
                EventSource cr = (EventSource) analyticsCollector.tracker.current;
                // Reports the collector's current event source with code 1013 and action 16; case
                // 24 does the same with action 17.
                analyticsCollector.dispatch(analyticsCollector.eventFor(cr), 1013, new EventAction(16));
                return;
            case 24:
                ImageCallback imageCallback = (ImageCallback) this.first;
                synchronized ((SyncLock) this.second) {
                }
                SurfaceListenerHolder playerHandler = (SurfaceListenerHolder) imageCallback.listener;
                String binder = ThreadNames.label;
                ListenerEventCollector analyticsCollector2 = playerHandler.player.collector;
                EventOrigin cr2 = (EventOrigin) analyticsCollector2.tracker.current;
                analyticsCollector2.dispatch(analyticsCollector2.eventFor(cr2), 1013, new EventAction(17));
                return;
            case 25:
                com.ironsource.zh finish = (com.ironsource.zh) this.first;
                S7.a uploadResult = (S7.a) this.second;
                B3 eventManager = finish.a;
                try {
                    // On success, field i becomes the count of events stored under x plus the size
                    // of g.
                    if (uploadResult.c()) {
                        eventManager.i = eventManager.e_2.a(eventManager.x).size() + eventManager.g.size();
                    } else {
                        IronLog.INTERNAL.error("Failed to send events. Saving them back to storage.");
                        ArrayList<N5> failedEvents = uploadResult.b();
                        String errorMessage = uploadResult.a();
                        eventManager.getClass();
                        // TextUtils.isEmpty is true for null and empty, so those messages pass
                        // unchanged; a 1500-character message keeps its first 1024 characters.
                        if (!TextUtils.isEmpty(errorMessage) && errorMessage.length() > 1024) {
                            errorMessage = errorMessage.substring(0, 1024);
                        }
                        Iterator<N5> iterator = failedEvents.iterator();
                        while (iterator.hasNext()) {
                            N5 ev = iterator.next();
                            // Each failed event is tagged with the trimmed message before the
                            // whole list is handed to f.
                            ev.a(errorMessage);
                        }
                        eventManager.f(failedEvents);
                    }
                } catch (Exception exc) {
                    // Any exception during this handling is passed to C4's reporter instead of
                    // escaping, so the final call below still runs.
                    C4.d().a(exc);
                }
                // Runs on both outcomes, with the result's event list.
                finish.a(uploadResult.b());
                return;
            case 26:
                StateWatcher runnable = (StateWatcher) this.first;
                Object initialState = this.second;
                // The new value replaces the old one either way; notifications go out only when
                // they differ, so 3 to 3 sends nothing while 3 to 5 sends 5.
                Object tag = runnable.value;
                runnable.value = initialState;
                if (!tag.equals(initialState)) {
                    PlayerCore runtime = ((PlayerComponent) runnable.owner).player;
                    Integer num = (Integer) tag;
                    Integer num2 = (Integer) initialState;
                    int i2 = num2.intValue();
                    runtime.checkState();
                    // The new value goes out as message type 10 to targets 1 and 2, then as
                    // listener event 21.
                    runtime.sendMessage(1, 10, num2);
                    runtime.sendMessage(2, 10, num2);
                    runtime.listeners.send(21, new IntEvent(i2, 6));
                    return;
                }
                return;
            case 27:
                StateStore data = (StateStore) this.first;
                StateFunction finalState = (StateFunction) this.second;
                // The function computes the next state from the current one, and the result is
                // stored before anyone is told.
                Object tag2 = finalState.apply(data.state);
                data.state = tag2;
                StateNotifier callback = new StateNotifier(data, tag2, 1);
                PendingSeek seekStateMachine = (PendingSeek) data.dispatcher;
                // The notifier is posted only while the handler's looper thread is alive;
                // otherwise the state still changes but no notification is sent.
                if (seekStateMachine.handler.getLooper().getThread().isAlive()) {
                    seekStateMachine.post(callback);
                    return;
                }
                return;
            default:
                LoadListener loader = (LoadListener) this.first;
                BannerConfiguration config = (BannerConfiguration) this.second;
                BannerAd.Companion_2.getClass();
                // Reports failure through onAdLoaded with a null ad and error code 0, naming the
                // placement id.
                loader.onAdLoaded(null, new UnityAdsError(0, "Failed to load banner ad for placement: " + config.getPlacementId() + ". Verify that Unity Ads has been initialized."));
                return;
        }
    }
}
