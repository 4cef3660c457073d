/*
 * Gates and translates app analytics events for the Meta SDK. The constructor opens its preference
 * files, reads the share-usage flag, evaluates the SDK policy once, starts collecting the consent
 * state in the given scope and registers activity lifecycle callbacks. Each logEvent call
 * re-evaluates the policy through refreshSdkState, maps a known event name to a MetaEvent, skips
 * one-shot events already recorded in the meta_events preferences and logs the rest.
 * refreshSdkState is synchronized and touches the SDK only when the enabled result changes.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

/**
 * AnalyticsReporter sink that forwards selected funnel events to Meta App Events.
 * Events are only forwarded while usage sharing is on and the consent policy allows
 * the Meta SDK.
 */
public final class MetaEventSink extends AnalyticsReporter {

    public final Application application;
    public final AdsConsentManager consentRepo;

    public final LazyHolder appEventsLogger;
    public final SharedPreferences metaEventPrefs;
    public final SharedPreferences appPrefs;

    // Last known Activity, held weakly so it is not leaked; used to start the consent flow.
    public volatile WeakReference<Activity> currentActivity;

    // Latched so app activation is reported at most once per process.
    public volatile boolean appActivated;

    // Latched Meta policy result for de-duplicating SDK re-enable calls.
    public volatile boolean sdkInitialized;
    /** @see #sdkInitialized */
    public volatile boolean sdkEnabled;

    /** Latched share-usage-data flag. */
    public volatile boolean shareUsageData;

    public MetaEventSink(
            Application application,
            AdsConsentManager consentRepo,
            CoroutineScope scope) {
        this.application = application;
        this.consentRepo = consentRepo;
        // meta_events stores the one-shot dedup flags; the package-named file is the app's default
        // preferences, which are passed to the policy check.
        this.metaEventPrefs = application.getSharedPreferences("meta_events", Context.MODE_PRIVATE);
        this.appPrefs = application.getSharedPreferences(application.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.appEventsLogger = new LazyHolder(new DeferredFactory(this, 29));

        // Must be read before refreshSdkState, which passes it to the policy; a missing value
        // means true.
        this.shareUsageData = application
                .getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getBoolean("share_usage_data", true);

        // Runs only after both preference files and consentRepo are set, since it reads them.
        refreshSdkState();

        FlowLaunchers.launchIn(
                new CollectingFlow(
                        new FlowTransform(consentRepo.consentState, 9),
                        new AdTaskContinuation(this, null, 19),
                        2
                ),
                scope
        );

        application.registerActivityLifecycleCallbacks(new ActivityTracker(this, 1));
    }

    @Override
    public final void logScreenView(String canonicalScreenName) {
        // Screen views are not forwarded to Meta.
    }

    @Override
    public final void logEvent(Bundle params, String eventName) {
        if (!shareUsageData) return;
        refreshSdkState();
        if (!sdkEnabled) return;

        // Every bundle value is read with getString, so non-string values become null in the map.
        Set<String> keys = params.keySet();
        int capacity = MapSizing.mapCapacity(IterableSizing.collectionSizeOrDefault(keys, 10));
        Map<String, String> paramsMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (String key : keys) {
            paramsMap.put(key, params.getString(key));
        }

        MetaEvent mapping = null;
        // Event names not listed here leave mapping null and are dropped below.
        switch (eventName) {
            case "vpn_connect_verified":
                mapping = new MetaEvent(null, 2, "VPNConnected", "meta_first_connection_logged");
                break;
            case "free_time_started":
                mapping = new MetaEvent(null, 6, "StartTrial", null);
                break;
            case "signin_completed": {
                Object provider = paramsMap.get("provider");
                // A provider that is missing or not a String gives registrationEvent null.
                mapping = MetaEventMapping.registrationEvent(provider instanceof String ? (String) provider : null);
                break;
            }
            case "login":
                mapping = MetaEventMapping.registrationEvent("credentials");
                break;
            case "onboarding_completed":
                mapping = new MetaEvent(null, 2, "fb_mobile_tutorial_completion", "meta_tutorial_logged");
                break;
            case "sign_up":
                mapping = MetaEventMapping.registrationEvent("email");
                break;
            case "subscription_started":
            case "pass_purchase_started": {
                Object product = paramsMap.get("product");
                String productId = product instanceof String ? (String) product : null;
                // Without a string product id the event carries no parameters.
                Map eventParams = productId != null
                        ? com.appodeal.ads.j.r("fb_content_id", productId)
                        : NoEntriesMap.INSTANCE;
                mapping = new MetaEvent(eventParams, 4, "fb_mobile_add_payment_info", null);
                break;
            }
            default:
                break;
        }
        if (mapping == null) return;

        // One-shot events are logged at most once. The flag is written before the event
        // is logged, so a failure while logging loses the event rather than repeating it.
        String dedupKey = mapping.dedupKey;
        if (dedupKey != null) {
            if (metaEventPrefs.getBoolean(dedupKey, false)) return;
            metaEventPrefs.edit().putBoolean(dedupKey, true).apply();
        }

        // The logger is fetched only after the gating and dedup checks have passed.
        com.facebook.appevents.k logger = (com.facebook.appevents.k) appEventsLogger.getValue();
        Bundle fbParams = new Bundle();
        for (Object entryObject : mapping.params.entrySet()) {
            Map.Entry paramEntry = (Map.Entry) entryObject;
            fbParams.putString((String) paramEntry.getKey(), (String) paramEntry.getValue());
        }
        logger.a.d(fbParams, mapping.name);
    }

    @Override
    public final void onAdsEnabledChanged(boolean enabled) {
        // The ads toggle drives the same share flag that logEvent checks.
        shareUsageData = enabled;
        refreshSdkState();
        if (enabled) {
            // No activity may have been seen yet, or it may have been collected; either way the
            // consent flow is skipped.
            WeakReference<Activity> activityRef = currentActivity;
            if (activityRef != null) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    consentRepo.startConsentFlow(activity);
                }
            }
        }
    }

    /**
     * Re-evaluate the Meta SDK policy and apply the matching SDK calls only when
     * the enabled flag actually changed.
     */
    public final synchronized void refreshSdkState() {
        boolean shouldEnable;
        try {
            boolean share = shareUsageData;
            ConsentStatus status = (ConsentStatus) consentRepo.consentState.state.getValue();
            Map all = appPrefs.getAll();
            // Any exception from reading state or evaluating the policy counts as disabled.
            shouldEnable = MetaSdkPolicy.isEnabled(share, status, PreferenceMaps.copyOf(all));
        } catch (Exception ignored) {
            shouldEnable = false;
        }
        // The first call always applies; later calls return early when the result is unchanged, so
        // enabled twice in a row makes no SDK calls, while enabled then disabled reapplies with
        // false.
        if (sdkInitialized && shouldEnable == sdkEnabled) return;

        // Latched before the SDK calls, so a failure below is logged and not retried until the
        // result flips.
        sdkInitialized = true;
        sdkEnabled = shouldEnable;

        try {
            com.facebook.w.k();
            com.facebook.n0.j(shouldEnable);
            com.facebook.w.j(shouldEnable);

            // Activate the app once, on the first time the SDK is enabled.
            if (shouldEnable && !appActivated) {
                // Set before activating, so a failing activation is not repeated.
                appActivated = true;
                com.facebook.appevents.o.p(application, (String) null);
            }
        } catch (Exception e) {
            // Only the exception's class name is logged, not its message.
            String message = "Meta SDK: " + e.getClass().getSimpleName();
            LogRedactor.logEvent("MetaSink", message, null, false);
            Log.w("MetaSink", message, null);
        }
    }
}
