/*
 * Wraps one deferred call in a Runnable. A constructor stores a numeric code and up to three
 * operands, and run() later switches on that code. Each branch casts the slots to the types it
 * needs, then either hands them to a static helper or does the work inline. Every field is final
 * and set once, so the work done is fixed when the runnable is built, not when it runs. Only the
 * scheduling branch reads the separate callback field. Any code outside 0 to 28 runs the default
 * branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.ImageView;

import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.iab.omid.library.amazon5.adsession.FriendlyObstructionPurpose;
import com.mbridge.msdk.config.component.info.InfoCpt;
import com.my.target.internal.api.internalnativead.medialoader.MediaLoaderListener;
import com.my.target.internal.api.internalnativead.models.InternalImageData;
import com.my.target.internal.api.internalnativead.models.InternalNativeBanner;
import com.my.tracker.campaign.CampaignService;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.network.SomaException;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequest;
import io.bidmachine.BidMachine;
import io.bidmachine.BidTokenCallback;
import io.bidmachine.protobuf.sdk.MaskedSignals;
import io.bidmachine.rendering.ad.view.AdView;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import org.acra.config.CoreConfiguration;
import org.acra.sender.LegacySenderService;

/**
 * Runs one of 29 deferred calls picked by taskType, with up to three objects held in target,
 * firstArg and secondArg; task 16 also keeps its callback. run() casts each slot to the type its
 * case expects. A slot filled for a different code throws ClassCastException.
 */
public final class DispatchRunnable10 implements Runnable {
    /**
     * Selects the branch in run(). The four-argument scheduling constructor fixes it at 16, and
     * any value without its own case runs the default branch.
     */
    public final int taskType;
    /**
     * Receiver or first operand of the chosen call. Its runtime type must match the cast in that
     * code's branch.
     */
    public final Object target;
    /**
     * Second operand. Some branches pass it on in a different position than its slot order, as in
     * code 7.
     */
    public final Object firstArg;
    /**
     * Third operand. For code 16 it holds the event to schedule, not a callback.
     */
    public final Object secondArg;
    /**
     * Stays null when the generic constructor is used. Case 16 is the only branch that reads it.
     */
    public final ScheduleCallback callback;

    // The callback argument is kept for task 16, which tells it how scheduling ended.
    public DispatchRunnable10(EventScheduler target, BackendContext firstArg, ScheduleCallback secondArg, PendingEvent thirdArg) {
        this.taskType = 16;
        this.target = target;
        this.firstArg = firstArg;
        // The argument order differs from the field order: the third parameter becomes the
        // callback, while the fourth, the event, lands in secondArg.
        this.callback = secondArg;
        this.secondArg = thirdArg;
    }

    /**
     * Generic form: the three objects go to the slots in order, the code is taken as given, and
     * callback stays null.
     */
    public DispatchRunnable10(Object target, Object firstArg, Object secondArg, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.callback = null;
    }

    @Override
    public final void run() {
        // Each branch returns as soon as its work is done. Only cases 16, 19, 25 and 26 catch
        // exceptions; in every other branch a failure, including a failed cast, propagates to
        // whatever runs this runnable.
        switch (this.taskType) {
            case 0: {
                com.my.tracker.obfuscated.d tracker = (com.my.tracker.obfuscated.d) this.target;
                ProductInfoReq prInfoReq = (ProductInfoReq) this.firstArg;
                // The raw ArrayList cast does not check element types, so a wrongly typed element
                // only surfaces where the helper reads it.
                ArrayList list = (ArrayList) this.secondArg;
                // The receiver is passed explicitly as the first argument of a static helper, with
                // the other slots following in stored order.
                com.my.tracker.obfuscated.d.c(tracker, prInfoReq, list);
                return;
            }
            case 1: {
                com.my.tracker.obfuscated.d tracker = (com.my.tracker.obfuscated.d) this.target;
                ProductInfoResult productInfoResult = (ProductInfoResult) this.firstArg;
                List products = (List) this.secondArg;
                com.my.tracker.obfuscated.d.b(tracker, productInfoResult, products);
                return;
            }
            case 2: {
                MediaLoaderListener listener = (MediaLoaderListener) this.target;
                InternalNativeBanner nativeBanner = (InternalNativeBanner) this.firstArg;
                InternalImageData image = (InternalImageData) this.secondArg;
                // Listener, banner and image go to the static helper in the order they were
                // stored.
                com.my.target.n8.c(listener, nativeBanner, image);
                return;
            }
            case 3: {
                io.bidmachine.o request = (io.bidmachine.o) this.target;
                MaskedSignals.Builder requestParameters = (MaskedSignals.Builder) this.firstArg;
                AdRequestCallback callback = (AdRequestCallback) this.secondArg;
                // The request object is the helper's explicit first argument, followed by the
                // builder and the callback.
                AdRequest.n(request, requestParameters, callback);
                return;
            }
            case 4: {
                AdView adView = (AdView) this.target;
                AdConfiguration adConfiguration = (AdConfiguration) this.firstArg;
                AdProperties adProperties = (AdProperties) this.secondArg;
                // A static field is read into a local; nothing later in this branch reads that
                // local.
                int staticValue = AdView.p;
                // The listener is read once into a local, so the null check and the call use the
                // same reference. With no listener the event is dropped without any error.
                AdViewListener listener = adView.l;
                if (listener != null) {
                    listener.onAdEvent(adView, adConfiguration, adProperties);
                }
                return;
            }
            case 5: {
                Sdk.SDKError.Reason reason = (Sdk.SDKError.Reason) this.target;
                String errorMessage = (String) this.firstArg;
                com.vungle.ads.internal.util.t sessionCallDuration = (com.vungle.ads.internal.util.t) this.secondArg;
                // Reason, message and duration object are passed unchanged to a static analytics
                // helper.
                AnalyticsClient.b(reason, errorMessage, sessionCallDuration);
                return;
            }
            case 6: {
                ActionModeController creative = (ActionModeController) this.target;
                ActionModeListener callback = (ActionModeListener) this.firstArg;
                ActionModeRequest presenter = (ActionModeRequest) this.secondArg;
                // Mode type 1 is View's floating action mode. The result is stored on the
                // controller before the null test, so a refused start leaves the field null and
                // closes the request instead of leaving it open.
                if ((creative.actionMode = creative.view.startActionMode(new ActionModeCallbackAdapter(callback), 1)) == null) {
                    presenter.close();
                }
                return;
            }
            case 7: {
                AppLovinAdServiceImpl service = (AppLovinAdServiceImpl) this.target;
                AppLovinAdLoadListener listener = (AppLovinAdLoadListener) this.firstArg;
                AppLovinAd ad = (AppLovinAd) this.secondArg;
                // The argument order is swapped here: the listener, stored in firstArg, is passed
                // after the ad from secondArg.
                AppLovinAdServiceImpl.f(service, ad, listener);
                return;
            }
            case 8: {
                AppLovinAdServiceImpl service = (AppLovinAdServiceImpl) this.target;
                AppLovinError error = (AppLovinError) this.firstArg;
                AppLovinAdLoadListener listener = (AppLovinAdLoadListener) this.secondArg;
                // Unlike case 7, the order matches the slots: error first, listener second.
                AppLovinAdServiceImpl.b(service, error, listener);
                return;
            }
            case 9: {
                ApsAdViewImpl adViewImpl = (ApsAdViewImpl) this.target;
                String message = (String) this.firstArg;
                ValueCallback valueCallback = (ValueCallback) this.secondArg;
                // The message string and the value callback go to the static helper together with
                // the view object.
                ApsAdViewImpl.e(adViewImpl, message, valueCallback);
                return;
            }
            case 10: {
                ApsAsyncUtil.ApsExecutionListener listener = (ApsAsyncUtil.ApsExecutionListener) this.target;
                ApsResult result = (ApsResult) this.firstArg;
                // secondArg is passed without a cast, so this branch accepts a payload of any
                // type.
                ApsAsyncUtil.a(listener, result, this.secondArg);
                return;
            }
            case 11: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.target;
                Format format = (Format) this.firstArg;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) this.secondArg;
                // Format and reuse evaluation are forwarded with the dispatcher as the explicit
                // first argument.
                AudioRendererEventListener.EventDispatcher.d(dispatcher, format, evaluation);
                return;
            }
            case 12: {
                CallbackRegistry onReadyListener = (CallbackRegistry) this.target;
                Handler mainHandler = (Handler) this.firstArg;
                Runnable startTask = (Runnable) this.secondArg;
                // Registered callbacks are cleared before the start task is queued, so the task
                // finds an empty registry when it runs. Handler.post only enqueues the runnable;
                // it runs later on the handler's thread, not inside this call.
                onReadyListener.callbacks.clear();
                mainHandler.post(startTask);
                return;
            }
            case 13: {
                BidTokenCallback callback = (BidTokenCallback) this.target;
                Context context = (Context) this.firstArg;
                AdPlacementConfig placementConfig = (AdPlacementConfig) this.secondArg;
                // The callback comes first, then the context and the placement config.
                BidMachine.b(callback, context, placementConfig);
                return;
            }
            case 14: {
                CampaignService service = (CampaignService) this.target;
                String throwable = (String) this.firstArg;
                SwitchRunnable thread = (SwitchRunnable) this.secondArg;
                // The string slot becomes the helper's second argument and the runnable its third.
                CampaignService.a(service, throwable, thread);
                return;
            }
            case 15: {
                VideoClickHandler handler = (VideoClickHandler) this.target;
                Runnable actionHandler = (Runnable) this.firstArg;
                String clickThroughUrl = (String) this.secondArg;
                // The clicked flag is cleared first, whatever follows.
                handler.clicked.set(Boolean.FALSE);
                // onNotNull receives the action and a consumer built with code 7. The URL warning
                // below is logged whether or not an action was supplied.
                Objects.onNotNull(actionHandler, new NullableConsumer(7));
                handler.logger.error(LogDomain.VAST, Strings.concat("Seems to be an invalid URL: ", clickThroughUrl));
                return;
            }
            case 16: {
                EventScheduler transportRuntime = (EventScheduler) this.target;
                BackendContext transportContext = (BackendContext) this.firstArg;
                // backendName is read before the try block, so the catch below cannot intercept a
                // failure while reading it.
                String transportName = transportContext.backendName;
                PendingEvent event = (PendingEvent) this.secondArg;
                // The result of getClass() is discarded; the call throws NullPointerException
                // early if target is null.
                transportRuntime.getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    EventBackend backend = transportRuntime.backendRegistry.getBackend(transportName);
                    // An unregistered backend name logs a warning and fails the callback, and the
                    // event is not scheduled.
                    if (backend == null) {
                        String message = "Transport backend '" + transportName + "' is not registered";
                        logger.warning(message);
                        this.callback.onSchedule(new IllegalArgumentException(message));
                    } else {
                        // The backend is cast to DecoratingBackend. Any other implementation
                        // throws ClassCastException, which the catch below reports to the
                        // callback.
                        PendingEvent decorated = ((DecoratingBackend) backend).decorate(event);
                        // The decorated event, not the original, is what gets handed to the guard.
                        // The task carries code 0.
                        CriticalSectionTask action = new CriticalSectionTask(transportRuntime, transportContext, decorated, 0);
                        transportRuntime.guard.runCriticalSection(action);
                        // A null argument signals success and is sent only after the critical
                        // section has returned.
                        this.callback.onSchedule(null);
                    }
                } catch (Exception e) {
                    // The message is logged, the event is dropped and the callback gets the
                    // failure, so scheduling failures never leave run().
                    logger.warning("Error scheduling event " + e.getMessage());
                    this.callback.onSchedule(e);
                }
                return;
            }
            case 17: {
                DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) this.target;
                DrmSessionEventListener listener = (DrmSessionEventListener) this.firstArg;
                Exception exception = (Exception) this.secondArg;
                // The listener and the exception are forwarded with the dispatcher as the explicit
                // receiver.
                DrmSessionEventListener.EventDispatcher.e(dispatcher, listener, exception);
                return;
            }
            case 18: {
                DtbOmSdkSessionManager sessionManager = (DtbOmSdkSessionManager) this.target;
                View view = (View) this.firstArg;
                FriendlyObstructionPurpose purpose = (FriendlyObstructionPurpose) this.secondArg;
                // View and obstruction purpose go to the static helper together with the session
                // manager.
                DtbOmSdkSessionManager.c(sessionManager, view, purpose);
                return;
            }
            case 19: {
                EmojiFontLoader fontRequestEmojiCompatConfig = (EmojiFontLoader) this.target;
                AppUtil loadStatus = (AppUtil) this.firstArg;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.secondArg;
                try {
                    EmojiFontProvider font = VpnUiHelpers.findEmojiFontProvider(fontRequestEmojiCompatConfig.fontSource);
                    if (font == null) {
                        // A missing provider is thrown into the catch below, so it reaches
                        // loadStatus like any other failure.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontLoaderHelper fontProviderHelper = (FontLoaderHelper) font.loader;
                    // The executor is assigned while holding the helper's lock, so code that takes
                    // the same lock sees the assignment.
                    synchronized (fontProviderHelper.lock) {
                        fontProviderHelper.executor = executor;
                    }
                    FontLoadCallback callback = new FontLoadCallback(loadStatus, executor);
                    // On the success path the executor stays running and is handed both to the
                    // helper and to the load callback.
                    font.loader.load(callback);
                } catch (Throwable t) {
                    // Any Throwable, including the missing-provider error, is reported to
                    // loadStatus, and only then is the executor shut down.
                    loadStatus.onFailure(t);
                    executor.shutdown();
                }
                return;
            }
            case 20: {
                EventListenerNotifications notifications = (EventListenerNotifications) this.target;
                EventListener eventListener = (EventListener) this.firstArg;
                Throwable error = (Throwable) this.secondArg;
                HashMap map = EventListenerNotifications.e;
                InterstitialAd interstitialAd = notifications.c;
                // Only a SomaException has a type to look up in the static map. Any other
                // throwable, or a type missing from the map, yields null, which falls back to
                // INTERNAL_ERROR below. For example, a plain IllegalStateException ends as
                // INTERNAL_ERROR.
                InterstitialError errorType = error instanceof SomaException ? (InterstitialError) EventListenerNotifications.e.get(((SomaException) error).getType()) : null;
                if (errorType == null) {
                    errorType = InterstitialError.INTERNAL_ERROR;
                }
                // Exactly one error callback is sent per run, with the ad taken from the
                // notifications object.
                eventListener.onAdError(interstitialAd, errorType);
                return;
            }
            case 21: {
                Context context = (Context) this.target;
                PlayerWrapper playerWrapper = (PlayerWrapper) this.firstArg;
                PlayerIdHolder reporter = (PlayerIdHolder) this.secondArg;
                // getSystemService returns null when the platform has no such service. In that
                // case only a warning is logged and nothing is attached.
                MediaMetricsManager mediaMetricsManager1 = (MediaMetricsManager) context.getSystemService("media_metrics");
                ExoMetricsReporter audioReporter = null;
                if (mediaMetricsManager1 != null) {
                    audioReporter = new ExoMetricsReporter(context, mediaMetricsManager1.createPlaybackSession());
                }
                if (audioReporter == null) {
                    PlatformUtils.logWarning("ExoPlayerImpl", "MediaMetricsService unavailable.");
                } else {
                    AnalyticsDispatcher analytics = playerWrapper.analytics;
                    analytics.getClass();
                    // The reporter becomes an analytics listener before its session id is
                    // recorded.
                    analytics.listeners.add(audioReporter);
                    LogSessionId sessionId1 = audioReporter.playbackSession.getSessionId();
                    // The holder is locked while checkState tests that the stored id is still the
                    // none value; only then is the new session id stored.
                    synchronized (reporter) {
                        BillingConnection billingConnection1 = reporter.state;
                        billingConnection1.getClass();
                        LogSessionId logSessionId = (LogSessionId) billingConnection1.logSessionId;
                        LogSessionId logSessionId1 = LogSessionId.LOG_SESSION_ID_NONE;
                        AdContainer.checkState(LogSessionIds.isNone(logSessionId));
                        billingConnection1.logSessionId = sessionId1;
                    }
                }
                return;
            }
            case 22: {
                Context context = (Context) this.target;
                SurfaceRenderer mediaPlayerWrapper = (SurfaceRenderer) this.firstArg;
                PlayerIdRecord videoPlayerReporter = (PlayerIdRecord) this.secondArg;
                // Same steps as the previous case with different reporter, analytics and holder
                // types. Here requireTrue performs the none-value test on the holder's source
                // field.
                MediaMetricsManager mediaMetricsManager = (MediaMetricsManager) context.getSystemService("media_metrics");
                MediaMetricsReporter mediaReporter = null;
                if (mediaMetricsManager != null) {
                    mediaReporter = new MediaMetricsReporter(context, mediaMetricsManager.createPlaybackSession());
                }
                if (mediaReporter == null) {
                    ConfigUiUtils.logWarn("ExoPlayerImpl", "MediaMetricsService unavailable.");
                } else {
                    PlaybackAnalytics analytics = mediaPlayerWrapper.analytics;
                    analytics.getClass();
                    analytics.listeners.add(mediaReporter);
                    LogSessionId sessionId = mediaReporter.playbackSession.getSessionId();
                    synchronized (videoPlayerReporter) {
                        VastParser sessionHolder = videoPlayerReporter.state;
                        sessionHolder.getClass();
                        LogSessionId logSessionId = (LogSessionId) sessionHolder.source;
                        LogSessionId logSessionId1 = LogSessionId.LOG_SESSION_ID_NONE;
                        AppSupport.requireTrue(LogSessionIds.isNone(logSessionId));
                        sessionHolder.source = sessionId;
                    }
                }
                return;
            }
            case 23: {
                ImageLoadTask loadListener = (ImageLoadTask) this.target;
                AdConfiguration ad = (AdConfiguration) this.firstArg;
                AdProperties error = (AdProperties) this.secondArg;
                // The callback is read once into a local. When it is null nothing happens and no
                // error is raised.
                ImageCallback imageCallback = loadListener.imageCallback;
                if (imageCallback != null) {
                    imageCallback.onImageEvent(loadListener, ad, error);
                }
                return;
            }
            case 24: {
                com.applovin.impl.sdk.l linkToDownloadService = (com.applovin.impl.sdk.l) this.target;
                Bitmap bitmap = (Bitmap) this.firstArg;
                ImageView imageView = (ImageView) this.secondArg;
                // The bitmap and target image view are passed to a static helper along with the
                // receiver.
                ImageViewUtils.e(linkToDownloadService, bitmap, imageView);
                return;
            }
            case 25: {
                LegacyBillingWrapper wrapper = (LegacyBillingWrapper) this.target;
                EventType types = (EventType) this.firstArg;
                Runnable onPurchasesResultsRunnable = (Runnable) this.secondArg;
                // When this wrapper class is already in the crashed set, the branch returns at
                // once and never builds a listener or runs the query.
                if (CrashReporter.crashedObjects.contains(LegacyBillingWrapper.class)) {
                    return;
                }
                try {
                    Class[] interfaceArgs = new Class[1];
                    interfaceArgs[0] = wrapper.listenerInterface;
                    ClassLoader loader = interfaceArgs[0].getClassLoader();
                    // A dynamic proxy implements the wrapper's listener interface, using that
                    // interface's own class loader, and routes its calls to
                    // PurchasesResultHandler, which holds the wrapper, the event type and the
                    // runnable.
                    Object listener = Proxy.newProxyInstance(loader, interfaceArgs, new PurchasesResultHandler(wrapper, types, onPurchasesResultsRunnable));
                    Class clientClass = wrapper.clientClass;
                    Method queryMethod = wrapper.queryMethod;
                    Object client = wrapper.getClient();
                    // The query method is invoked reflectively with the type's code and the proxy.
                    // Any Throwable from building or invoking is reported against
                    // LegacyBillingWrapper instead of propagating.
                    PlatformUtils.invokeMethod(clientClass, queryMethod, client, new Object[]{types.code, listener});
                } catch (Throwable th) {
                    CrashReporter.reportThrowable(LegacyBillingWrapper.class, th);
                }
                return;
            }
            case 26: {
                Gpbl8BillingWrapper wrapper = (Gpbl8BillingWrapper) this.target;
                EventType eventType = (EventType) this.firstArg;
                EventSink eventSink = (EventSink) this.secondArg;
                // Same crashed-set gate as case 25, keyed on this wrapper class.
                if (CrashReporter.crashedObjects.contains(Gpbl8BillingWrapper.class)) {
                    return;
                }
                try {
                    Class listenerInterface = wrapper.listenerInterface;
                    Object params = wrapper.buildQueryParams(eventType);
                    // When no parameters can be built, the sink still receives a result:
                    // unsuccessful, with two empty maps. No reflective call is made.
                    if (params == null) {
                        Log.w("b05", "Failed to build GPBL 8 query purchases parameters");
                        EmptyMap empty = EmptyMap.EMPTY;
                        eventSink.onResult(new PurchasesQueryResult(eventType, false, empty, empty));
                    } else {
                        ClassLoader loader = listenerInterface.getClassLoader();
                        Class[] interfaces = new Class[1];
                        interfaces[0] = listenerInterface;
                        // The invocation handler is built with code 3 and carries the event type
                        // and sink as its payload.
                        ListenerInvocationHandler callable = new ListenerInvocationHandler(wrapper, new Object[]{eventType, eventSink}, 3);
                        Object newListener = Proxy.newProxyInstance(loader, interfaces, callable);
                        Object[] args = {params, newListener};
                        // The parameters and the proxy listener are the two reflective arguments;
                        // failures are reported against Gpbl8BillingWrapper.
                        PlatformUtils.invokeMethod(wrapper.clientClass, wrapper.queryMethod, wrapper.getClientInstance(), args);
                    }
                } catch (Throwable th) {
                    CrashReporter.reportThrowable(Gpbl8BillingWrapper.class, th);
                }
                return;
            }
            case 27: {
                InfoCpt infoCpt = (InfoCpt) this.target;
                AtomicBoolean started = (AtomicBoolean) this.firstArg;
                com.mbridge.msdk.config.component.base.b listener = (com.mbridge.msdk.config.component.base.b) this.secondArg;
                // The started flag and the listener are passed to the static helper along with the
                // info object.
                InfoCpt.h(infoCpt, started, listener);
                return;
            }
            case 28: {
                Context context = (Context) this.target;
                String error = (String) this.firstArg;
                ResultListener listener = (ResultListener) this.secondArg;
                // The string is normalized first, then resolved against the context, and the
                // resolved value is dispatched to the listener.
                String normalized = ComposeNodeHelpers.normalize(error);
                DispatcherState dispatcherState = ResultDispatcher.state;
                ResultDispatcher.dispatch(CollectionUtils2.resolve(context, normalized), listener);
                return;
            }
            default: {
                // Every code without its own case lands here, so the slots must hold a sender
                // service, a configuration and an intent.
                LegacySenderService senderService = (LegacySenderService) this.target;
                CoreConfiguration config = (CoreConfiguration) this.firstArg;
                Intent intent = (Intent) this.secondArg;
                LegacySenderService.a(senderService, config, intent);
                return;
            }
        }
    }
}
