/*
 * Handles the end of ad SDK initialization. It keeps only the critical errors, logs every error by
 * class name, then logs a start summary with elapsed time, error counts and the networks usable
 * for ad type 128. Problems also go to the adapter's logger as reports: one when no network is
 * listed and one listing the errors. Last, it launches a coroutine in the adapter's scope on the
 * main dispatcher that hands the analytics callback and the critical errors to a LambdaDispatcher.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.initializing.ApdInitializationError;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class AppodealInitCallback implements ApdInitializationCallback {

    /**
     * Supplies both the coroutine scope for the follow-up launch and the logger that receives
     * start reports.
     */
    public final AppodealAdapter viewModel;

    /** Start time on the SystemClock.elapsedRealtime() clock. */
    public final long startTimeMs;

    /**
     * Handed, together with the critical errors, to the LambdaDispatcher built at the end of
     * initialization.
     */
    public final DispatchLambda3 analytics;

    public AppodealInitCallback(AppodealAdapter viewModel, long startTimeMs, DispatchLambda3 analytics) {
        this.viewModel = viewModel;
        this.startTimeMs = startTimeMs;
        this.analytics = analytics;
    }

    @Override
    public final void onInitializationFinished(List errors) {
        List criticalErrors;
        if (errors != null) {
            ArrayList filtered = new ArrayList<>();
            criticalErrors = filtered;
            for (Object error : (Iterable) errors) {
                if (error instanceof ApdInitializationError.Critical) {
                    filtered.add(error);
                }
            }
        } else {
            criticalErrors = null;
        }
        // A null error list becomes the shared empty list, so criticalCount below is 0 rather than
        // failing.
        if (criticalErrors == null) {
            criticalErrors = EmptyCollections.list;
        }

        if (errors != null) {
            for (ApdInitializationError e : (List<ApdInitializationError>) errors) {
                // Only the simple class name is logged, so an ApdInitializationError.Critical
                // instance gives "Appodeal init: Critical". Each line goes both to LogRedactor and
                // to the platform log.
                String msg = "Appodeal init: " + e.getClass().getSimpleName();
                LogRedactor.logEvent("Ads", msg, null, false);
                android.util.Log.w("Ads", msg, null);
            }
        }

        // Summarises which mediated networks can serve rewarded video (ad type 128).
        long elapsedMs = SystemClock.elapsedRealtime() - startTimeMs;
        // Counts non-critical errors too; a null list counts as 0.
        int errorCount = errors == null ? 0 : errors.size();
        int criticalCount = criticalErrors.size();
        final AppodealAdapter adapter = this.viewModel;
        final SdkStartReporter reporter = adapter.logger;
        // Reading SDK state is guarded by catching any Throwable. A failure there is only logged,
        // and the error report and coroutine launch below still run.
        try {
            Iterable<String> raw = (Iterable) Appodeal.getNetworks(128);
            ArrayList mapped = new ArrayList<>(CollectionSizing.sizeOrDefault(raw, 10));
            for (String network : raw) {
                mapped.add(PointerChecks.normalize(network));
            }
            List networks = CollectionUtils.toList(mapped);
            String line = "Appodeal started in " + elapsedMs + " ms: errors=" + errorCount
                    + " critical=" + criticalCount
                    + " rewardedInitialized=" + Appodeal.isInitialized(128)
                    + " networks(" + networks.size() + ")=" + CollectionUtils.joinToString((Iterable) networks, ",", null, null, null, 62);
            android.util.Log.i("Ads", line, null);
            // An empty network list is reported even when initialization raised no error.
            if (networks.isEmpty()) {
                reporter.report("SDK start: no mediated network is usable for rewarded video");
            }
        } catch (Throwable t) {
            String line = TextJoin.of("Appodeal start state not read (", t.getClass().getSimpleName(), ")");
            LogRedactor.logEvent("Ads", line, null, false);
            android.util.Log.w("Ads", line, null);
        }

        // Errors are joined with "; " and passed through StringUtils.truncate with limit 200
        // before reporting. An empty or null list sends nothing.
        if (errors != null && !errors.isEmpty()) {
            reporter.report("SDK start: " + StringUtils.truncate(200, CollectionUtils.joinToString((Iterable) errors, "; ", null,
                    null, new ValueMapper2(25), 30)));
        }

        // The dispatcher carries the analytics callback and the critical errors. It is wrapped in
        // an AdTaskContinuation and launched on the main dispatcher in the adapter's scope.
        LambdaDispatcher dispatcher = new LambdaDispatcher(7, this.analytics, criticalErrors);
        CoroutineScope scope = adapter.scope;
        DispatcherHandle defaultDispatcher = AppDispatchers.defaultDispatcher;
        CoroutineLauncher.launch(
                scope,
                MainDispatchers.main.dispatcher,
                null,
                new AdTaskContinuation(
                        dispatcher,
                        null,
                        24),
                2);
    }
}
