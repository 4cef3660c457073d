/*
 * Carries an integer selector plus two untyped slots, and run() switches on that selector to cast
 * both slots and perform one of many unrelated SDK callbacks. These include forwarding ad load
 * failures, hiding a rendered ad view, batching app events, installing Sentry integrations,
 * running replay tasks and building a BidMachine banner request. Constructing an instance only
 * captures the three final fields, and all work happens when run is called. Each branch reads only
 * target and argument, so the caller must pair every kind with objects of the types that branch
 * casts to, or run throws ClassCastException.
 */
package com.applovin.mediation.adapters;

import android.animation.Animator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Pair;
import android.view.Choreographer;
import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.appodeal.ads.AdObject;
import com.appodeal.ads.d0;
import com.appodeal.ads.e2;
import com.appodeal.ads.f4;
import com.appodeal.ads.l3;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.t0;
import com.appodeal.ads.unified.UnifiedAd;
import com.appodeal.ads.utils.Log;
import com.appodeal.ads.v;
import com.appodeal.ads.x;
import com.appodeal.ads.x3;
import com.appodeal.ads.z5;
import com.facebook.a0;
import com.facebook.appevents.b;
import com.facebook.appevents.e;
import com.facebook.appevents.j;
import com.facebook.appevents.l;
import com.facebook.appevents.o;
import com.facebook.appevents.u;
import com.facebook.h0;
import com.facebook.i;
import com.facebook.i0;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAdError;
import com.pubmatic.sdk.common.view.cta.POBCTAOverlayDragAnimator;
import com.pubmatic.sdk.crashanalytics.POBCrashAnalytics;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequest;
import io.bidmachine.PriceFloorParams;
import io.bidmachine.banner.BannerView;
import io.sentry.ILogger;
import io.sentry.ShutdownHookIntegration;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.AnrIntegration;
import io.sentry.android.core.FeedbackShakeIntegration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.android.core.g0;
import io.sentry.android.core.i2;
import io.sentry.android.core.internal.util.s;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.android.replay.capture.c;
import io.sentry.c5;
import io.sentry.h;
import io.sentry.j6;
import io.sentry.n7;
import io.sentry.ndk.NativeScope;
import io.sentry.r1;
import io.sentry.util.g;
import io.sentry.v1;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import org.bidon.bidmachine.impl.d;
import org.bidon.sdk.adapter.AdEvent;
import org.bidon.sdk.config.BidonError;
import org.bidon.sdk.stats.models.BidType;

import sg.bigo.ads.api.BannerAdLoader;
import sg.bigo.ads.api.BannerAdRequest;

import unnamed.BidMachineAdRequestBuilder;
import unnamed.BidMachineBannerRequest;
import unnamed.ArgumentChecks;
import unnamed.BidMachineRequestBuilder;
import unnamed.CrashReporter;

public final class SdkCallbackDispatcher implements Runnable {

    /**
     * Selects the branch in run. Values 0 through 28 have their own case, and any other value,
     * including negatives, falls to the default branch, which treats target as a BannerAdLoader.
     */
    public final int kind;
    /**
     * Both slots are cast per case in run, so their real types depend entirely on kind.
     */
    public final Object target, argument;

    /**
     * No validation happens here, so a mismatched kind and slot pair only fails later, inside run.
     */
    public SdkCallbackDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The adRequest parameter is accepted but not stored, so only the callback and the error reach
     * case 1.
     */
    public SdkCallbackDispatcher(v adRequesterCallback, z5 adRequest, LoadingError loadingError) {
        kind = 1;
        target = adRequesterCallback;
        argument = loadingError;
    }

    /**
     * The integration parameter is not stored, and case 14 passes just the two spans to the static
     * ActivityLifecycleIntegration.c.
     */
    public SdkCallbackDispatcher(ActivityLifecycleIntegration integration, v1 span, v1 otherSpan) {
        kind = 14;
        target = span;
        argument = otherSpan;
    }

    @Override
    public final void run() {
        // Assigned only in case 27, where it names the failing task in the log message.
        String id;
        switch (kind) {
            case 0:
                // Delegates to a static helper with the listener and the loaded ad.
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) target, (AppLovinAd) argument);
                return;

            case 1:
                // Forwards the loading error to the x object held in the holder's a field.
                v adHolder = (v) target;
                LoadingError loadingError = (LoadingError) argument;
                ((x) adHolder.a).a(loadingError);
                return;

            case 2:
                l3 underlayer = (l3) target;
                t0 adOptions = (f4) argument;
                try {
                    // The current ad view is held through a reference in h_3, and if it is cleared
                    // there is nothing to hide, so the branch logs and returns.
                    View viewFromWeakRef = (View) underlayer.h_3.get();
                    if (viewFromWeakRef == null) {
                        Log.debug("ViewAdRenderer", "UnRender", "skip: no current ad view");
                        return;
                    }
                    // Removes any callback still posted on the shared handler r and clears n, so a
                    // later pass does not try to remove a stale callback.
                    e2 pendingCallback = underlayer.n;
                    if (pendingCallback != null) {
                        l3.r.removeCallbacks(pendingCallback);
                        underlayer.n = null;
                    }
                    // onHide is sent only when the ad, its AdObject and its UnifiedAd are all
                    // non-null, and any missing link skips the notification silently.
                    z5 mAd = (x3) adOptions.w;
                    if (mAd != null) {
                        AdObject adObject = mAd.r;
                        if (adObject != null) {
                            UnifiedAd unifiedAd = ((d0) adObject).f_2;
                            if (unifiedAd != null) {
                                unifiedAd.onHide();
                            }
                        }
                    }
                    // 8 is View.GONE, so the view stops taking layout space as well as becoming
                    // invisible.
                    viewFromWeakRef.setVisibility(8);
                    // Cancels the animator only when the reference still holds one, so a finished
                    // or collected animation is skipped.
                    Reference reference = underlayer.m_2;
                    if (reference != null && reference.get() != null) {
                        ((Animator) reference.get()).cancel();
                    }
                    // Hands the now hidden view to the static l3.w with both flags set to true.
                    l3.w(viewFromWeakRef, true, true);
                    return;
                } catch (Exception e) {
                    Log.log(e);
                    return;
                }

            case 3:
                // Each pending pair is delivered first, with its a0 called on its i0, and only
                // then are the batch's wrapped runnables in e run, in list order.
                ArrayList pendingCallbacks = (ArrayList) target;
                h0 batch = (h0) argument;
                for (Pair pair : (ArrayList<Pair>) pendingCallbacks) {
                    ((a0) pair.first).a((i0) pair.second);
                }
                for (i listenerWrapper : (ArrayList<i>) batch.e) {
                    listenerWrapper.a.run();
                }
                return;

            case 4: {
                b eventLogger = (b) target;
                e event = (e) argument;
                // The whole branch is skipped once CrashReporter lists this class among crashed
                // objects, and any throwable inside is reported against the same class.
                if (!CrashReporter.crashedObjects.contains(com.facebook.appevents.i.class)) {
                    try {
                        // Looking up the session and appending the event happen under one monitor,
                        // so other code locking i.a sees either both steps or neither.
                        synchronized (com.facebook.appevents.i.a) {
                            u session = com.facebook.appevents.i.a.E(eventLogger);
                            if (session != null) {
                                session.a(event);
                            }
                        }
                        // Flush once enough events are queued, otherwise schedule a delayed flush
                        if (o.v() != 2 && com.facebook.appevents.i.a.D() > 100) {
                            com.facebook.appevents.i.d(5);
                        } else if (com.facebook.appevents.i.c == null) {
                            com.facebook.appevents.i.c = com.facebook.appevents.i.b.schedule(com.facebook.appevents.i.d_3, 15L, TimeUnit.SECONDS);
                        }
                        return;
                    } catch (Throwable th) {
                        CrashReporter.reportThrowable(com.facebook.appevents.i.class, th);
                        return;
                    }
                }
                return;
            }

            case 5: {
                b eventLogger = (b) target;
                u session = (u) argument;
                if (!CrashReporter.crashedObjects.contains(com.facebook.appevents.i.class)) {
                    try {
                        // Uses the same crash guard and reporting as case 4, but the work itself
                        // is delegated to j.w.
                        j.w(eventLogger, session);
                        return;
                    } catch (Throwable th) {
                        CrashReporter.reportThrowable(com.facebook.appevents.i.class, th);
                        return;
                    }
                }
                return;
            }

            case 6: {
                Context applicationContext = (Context) target;
                l eventLogger = (l) argument;
                Bundle bundle = new Bundle();
                int bitmask = 0;
                // klasses and labels are parallel arrays of 11 entries, so index i pairs a class
                // name with its bundle key and with bit i of the mask, covering bits 0 to 10.
                String[] klasses = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] labels = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                // One bit per kit class found on the classpath
                for (int i = 0; i < klasses.length; i++) {
                    try {
                        // Class.forName succeeding counts as the kit being present, while a
                        // missing class leaves both its bundle key and its bit unset.
                        Class.forName(klasses[i]);
                        bundle.putInt(labels[i], 1);
                        // For example, if only the first two classes load, bitmask becomes 1 | 2 =
                        // 3 and the bundle holds two keys set to 1.
                        bitmask |= 1 << i;
                    } catch (ClassNotFoundException ignored) {
                    }
                }
                SharedPreferences sharedPrefs = applicationContext.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                // The stored mask defaults to 0, so when no kit class is found on a fresh install
                // nothing is stored or logged. Any change in the detected set stores the new mask
                // and then logs the event once.
                if (sharedPrefs.getInt("kitsBitmask", 0) != bitmask) {
                    sharedPrefs.edit().putInt("kitsBitmask", bitmask).apply();
                    eventLogger.g(bundle, "fb_sdk_initialize");
                    return;
                }
                return;
            }

            case 7:
                ((MolocoUnityShowCallback) target).onAdShowFailed((String) argument, "Ad cannot be shown as it was not loaded");
                return;

            case 8:
                MolocoUnityShowCallback callback = (MolocoUnityShowCallback) target;
                MolocoAdError molocoAdError = (MolocoAdError) argument;
                // Reports the failure with the error's own ad unit id and its string form as the
                // message.
                callback.onAdShowFailed(molocoAdError.getAdUnitId(), molocoAdError.toString());
                return;

            case 9:
                View view = (View) target;
                Function0 onComplete = (Function0) argument;
                // Hides the view with GONE, then runs the completion only if one was supplied.
                view.setVisibility(8);
                if (onComplete != null) {
                    onComplete.invoke();
                    return;
                }
                return;

            case 10:
                // Delegates to a static helper with the animator and the view.
                POBCTAOverlayDragAnimator.b((POBCTAOverlayDragAnimator) target, (View) argument);
                return;

            case 11:
                // Delegates to a static helper with the context and the crash analytics instance.
                POBCrashAnalytics.a((Context) target, (POBCrashAnalytics) argument);
                return;

            case 12:
                c5 options = (c5) target;
                r1 logger = (r1) argument;
                // Passes the shutdown timeout in milliseconds from the options' c() to r1.b.
                logger.b(options.c().getShutdownTimeoutMillis());
                return;

            case 13:
                ShutdownHookIntegration shutdownHookIntegration = (ShutdownHookIntegration) target;
                n7 hookOptions = (SentryAndroidOptions) argument;
                // Registers the hook held in d through the addShutdownHook of c, then logs at
                // debug level and records the integration name through io.sentry.util.j.a.
                shutdownHookIntegration.c.addShutdownHook(shutdownHookIntegration.d);
                hookOptions.getLogger().c(j6.DEBUG, "ShutdownHookIntegration installed.");
                io.sentry.util.j.a("ShutdownHook");
                return;

            case 14:
                ActivityLifecycleIntegration.c((v1) target, (v1) argument);
                return;

            case 15:
                AnrIntegration anrIntegration = (AnrIntegration) target;
                SentryAndroidOptions anrOptions = (SentryAndroidOptions) argument;
                io.sentry.android.core.a anrProcessor = AnrIntegration.g;
                io.sentry.util.a synchronizer = anrIntegration.e;
                // m() is paired with close() on both the normal and the failing path, so the
                // region below runs with the synchronizer held.
                synchronizer.m();
                // Release the lock on every path, keeping a failed release as suppressed
                try {
                    // Installation runs only while flag d is false, so repeating this task after
                    // installation does nothing inside the region.
                    if (!anrIntegration.d) {
                        anrIntegration.a(anrOptions);
                    }
                } catch (Throwable failure) {
                    try {
                        synchronizer.close();
                    } catch (Throwable closeError) {
                        failure.addSuppressed(closeError);
                    }
                    // The original failure is rethrown after closing, and an error from close is
                    // attached as suppressed rather than replacing it.
                    throw failure;
                }
                synchronizer.close();
                return;

            case 16:
                ((g0) target).c((ILogger) argument);
                return;

            case 17:
                FeedbackShakeIntegration feedbackShakeIntegration = (FeedbackShakeIntegration) target;
                n7 shakeOptions = (SentryAndroidOptions) argument;
                io.sentry.android.core.e2 shakeDetector = feedbackShakeIntegration.d;
                Application application = feedbackShakeIntegration.c;
                ILogger shakeLogger = shakeOptions.getLogger();
                // Sets the logger and then calls b(application) under the detector's monitor, so
                // code locking the detector never sees the new logger without the registration.
                synchronized (shakeDetector) {
                    shakeDetector.h = shakeLogger;
                    shakeDetector.b(application);
                }
                return;

            case 18:
                FeedbackShakeIntegration integration = (FeedbackShakeIntegration) target;
                Activity activity = (Activity) argument;
                // The dialog is shown only when f is set, integration.a(activity) is false, and
                // the activity is neither finishing nor destroyed.
                if (integration.f && !integration.a(activity) && !activity.isFinishing() && !activity.isDestroyed()) {
                    i2 dialog = null;
                    try {
                        dialog = new i2(activity);
                        dialog.show();
                    } catch (Throwable showError) {
                        // If construction succeeded but show threw, the dialog is handed to
                        // integration.c. If the constructor itself threw, dialog stays null and
                        // only the error is logged.
                        if (dialog != null) {
                            integration.c(dialog);
                        }
                        integration.e.getLogger().a(j6.ERROR, "Failed to show feedback dialog on shake.", showError);
                        return;
                    }
                }
                return;

            case 19:
                i2 feedbackDialog = (i2) target;
                Activity dialogActivity = (Activity) argument;
                // Showing on a finishing or destroyed activity is skipped, so the dialog is
                // dropped silently in that case.
                if (!dialogActivity.isFinishing() && !dialogActivity.isDestroyed()) {
                    feedbackDialog.show();
                    return;
                }
                return;

            case 20:
                AnrProfilingIntegration profilingIntegration = (AnrProfilingIntegration) target;
                io.sentry.android.core.anr.e profileManager = (io.sentry.android.core.anr.e) argument;
                // A null manager makes this a no-op. Only an IOException from close is caught and
                // logged as a warning, so other throwables propagate.
                if (profileManager != null) {
                    try {
                        profileManager.close();
                        return;
                    } catch (IOException closeError) {
                        profilingIntegration.k.c(j6.WARNING, "Failed to close AnrProfileManager");
                        return;
                    }
                }
                return;

            case 21:
                s frameMetricsCollector = (s) target;
                io.sentry.android.core.l frameLogger = (io.sentry.android.core.l) argument;
                try {
                    // The two lookups sit in separate try blocks, so failing to get the
                    // Choreographer still lets the frame time field be resolved.
                    frameMetricsCollector.m = Choreographer.getInstance();
                } catch (Throwable choreographerError) {
                    frameLogger.a(j6.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", choreographerError);
                }
                try {
                    // The private field is stored in n and made accessible so it can be read
                    // reflectively later. Only NoSuchFieldException is caught here, so other
                    // errors from these calls propagate.
                    frameMetricsCollector.n = Choreographer.class.getDeclaredField("mLastFrameTimeNanos");
                    frameMetricsCollector.n.setAccessible(true);
                    return;
                } catch (NoSuchFieldException fieldError) {
                    frameLogger.a(j6.ERROR, "Unable to get the frame timestamp from the choreographer: ", fieldError);
                    return;
                }

            case 22:
                io.sentry.android.ndk.b scopeObserver = (io.sentry.android.ndk.b) target;
                h breadcrumb = (h) argument;
                n7 sentryOptions = scopeObserver.a;
                j6 level = breadcrumb.k;
                // The level name is lower-cased with Locale.ROOT so the result does not depend on
                // the device locale, and a null level is passed on as null.
                String levelName = level != null ? level.name().toLowerCase(Locale.ROOT) : null;
                // The breadcrumb date is converted to milliseconds and formatted by the vendor
                // helper before being handed to native code.
                String timestamp = io.sentry.vendor.b.d(breadcrumb.c().getTime());
                String serializedData = null;
                try {
                    Map data = breadcrumb.b();
                    // An empty map leaves serializedData null. A throw from b() or from the
                    // serializer is logged, and the breadcrumb is still sent without its data.
                    if (!data.isEmpty()) {
                        serializedData = sentryOptions.getSerializer().e(data);
                    }
                } catch (Throwable serializationError) {
                    sentryOptions.getLogger().b(j6.ERROR, serializationError, "Breadcrumb data is not serializable.");
                }
                // Passes the level, the f, i_2 and g fields, the timestamp and the serialized data
                // to the native scope in this order.
                NativeScope.nativeAddBreadcrumb(levelName, breadcrumb.f, breadcrumb.i_2, breadcrumb.g, timestamp, serializedData);
                return;

            case 23:
                ReplayIntegration replayIntegration = (ReplayIntegration) target;
                CountDownLatch countDownLatch = (CountDownLatch) argument;
                try {
                    // The finally block calls a0(false) and counts the latch down even when N
                    // throws, so a thread awaiting the latch is always released while the
                    // exception still propagates.
                    replayIntegration.N();
                    return;
                } finally {
                    replayIntegration.a0(false);
                    countDownLatch.countDown();
                }

            case 24:
                ((c) target).m((Date) argument);
                return;

            case 25:
                File file = (File) target;
                c recorder = (io.sentry.android.replay.capture.e) argument;
                // Calls g.b on the file first, then k(-1) on the recorder.
                g.b(file);
                recorder.k(-1);
                return;

            case 26:
                io.sentry.android.core.anr.g scheduledTask = (io.sentry.android.core.anr.g) target;
                n7 replayOptions = (n7) argument;
                try {
                    // Any throwable from the task is logged under a fixed task name and not
                    // rethrown.
                    scheduledTask.run();
                    return;
                } catch (Throwable taskError) {
                    replayOptions.getLogger().a(j6.ERROR, "Failed to execute task ReplayIntegration.finalize_previous_replay", taskError);
                    return;
                }

            case 27:
                Runnable task = (Runnable) target;
                io.sentry.android.replay.util.g executor = (io.sentry.android.replay.util.g) argument;
                try {
                    task.run();
                    return;
                } catch (Throwable taskError) {
                    // The log uses the logger from the executor's options in d, with no rethrow.
                    ILogger replayLogger = executor.d.getLogger();
                    j6 errorLevel = j6.ERROR;
                    if (task instanceof io.sentry.android.replay.util.h) {
                        // Only tasks of type io.sentry.android.replay.util.h carry a name in c.
                        // Any other task leaves the message as "Failed to execute task " with a
                        // trailing space.
                        id = ((io.sentry.android.replay.util.h) task).c;
                    } else {
                        id = "";
                    }
                    replayLogger.a(errorLevel, "Failed to execute task ".concat(id), taskError);
                    return;
                }

            case 28:
                d bannerAdapter = (d) target;
                org.bidon.bidmachine.a ad = (org.bidon.bidmachine.a) argument;
                Context context = ad.c;
                // The BannerView is created with the application context and stored in e before
                // the request is built, so it stays set even when a branch below returns early.
                bannerAdapter.e = new BannerView(context.getApplicationContext());
                BidType bidType = ad.b.getBidType();
                // The banner builder is derived from ad.d, the placement id is applied only when
                // non-null, and the custom params from f are always applied.
                AdPlacementConfig.Builder builder = AdPlacementConfig.Companion.bannerBuilder(org.bidon.bidmachine.ext.b.b(ad.d));
                String placementId = ad.i;
                if (placementId != null) {
                    builder.withPlacementId(placementId);
                }
                builder.withCustomParams(ad.f);
                AdPlacementConfig placementConfig = builder.build();
                AdRequest.AdRequestBuilderImpl adRequestBuilderImpl = new BidMachineAdRequestBuilder(placementConfig);
                // CPM sets an empty network string and the targeting params from g. RTB requires
                // the payload in h. Any other bid type reports an unexpected branch and returns
                // without sending a request.
                switch (bidType) {
                    case CPM:
                        adRequestBuilderImpl.setNetworks("");
                        BidMachineAdRequestBuilder cpmBuilder = (BidMachineAdRequestBuilder) adRequestBuilderImpl.setTargetingParams(ad.g);
                        break;
                    default:
                        ArgumentChecks.reportUnexpectedBranch();
                        return;
                    case RTB:
                        String bidPayload = ad.h;
                        // A null RTB payload emits LoadFailed with the adapter's demand id and
                        // returns before any request is built or sent.
                        if (bidPayload == null) {
                            AdEvent.LoadFailed loadFailed = new AdEvent.LoadFailed(new BidonError.IncorrectAdUnit(bannerAdapter.b.getDemandId(), "Payload is null for RTB"));
                            bannerAdapter.a.emitEvent(loadFailed);
                            return;
                        }
                        BidMachineAdRequestBuilder rtbBuilder = (BidMachineAdRequestBuilder) adRequestBuilderImpl.setBidPayload(bidPayload);
                        break;
                }
                // Sets ad.a as the single price floor, casts ad.e to int for the loading timeout,
                // and attaches a listener built from the ad, the adapter and the bid type.
                BidMachineRequestBuilder request = ((BidMachineAdRequestBuilder) ((BidMachineAdRequestBuilder) adRequestBuilderImpl.setPriceFloorParams(new PriceFloorParams().addPriceFloor(ad.a))).setLoadingTimeOut((int) ad.e)).setListener(new org.bidon.bidmachine.impl.c(ad, bannerAdapter, bidType));
                BidMachineBannerRequest bannerRequest = (BidMachineBannerRequest) ((BidMachineAdRequestBuilder) request).build();
                // The built request is stored in the adapter's d before request() starts loading
                // with the application context.
                bannerAdapter.d = bannerRequest;
                bannerRequest.request(context.getApplicationContext());
                return;

            default:
                ((BannerAdLoader) target).loadAd(((BannerAdRequest.Builder) argument).build());
                return;
        }
    }
}
