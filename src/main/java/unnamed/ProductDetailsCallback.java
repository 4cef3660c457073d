/*
 * Wraps a product details query so that only the first response is processed. That response is
 * recorded as a diagnostics event, when a tracker exists, with the requested ids, product type,
 * billing response code, debug message and response time, then forwarded to the next handler. The
 * responded flag comes from the caller, so callbacks sharing one AtomicBoolean share one first
 * response. Any later response is only logged, never tracked or forwarded.
 */
package unnamed;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.util.Date;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

public final class ProductDetailsCallback implements ProductDetailsResponseListener {
    /**
     * Starts false for a fresh query; getAndSet(true) below flips it so only one caller sees
     * false.
     */
    public final AtomicBoolean responded;
    public final BillingWrapper holder;
    public final Set<String> requestedProductIds;
    public final String productType;
    public final Date requestTime;
    /**
     * Receives the first response unchanged, after diagnostics are tracked.
     */
    public final ProductDetailsHandler next;

    public ProductDetailsCallback(AtomicBoolean responded, BillingWrapper holder, Set<String> requestedProductIds, String productType, Date requestTime, ProductDetailsHandler next) {
        this.responded = responded;
        this.holder = holder;
        this.requestedProductIds = requestedProductIds;
        this.productType = productType;
        this.requestTime = requestTime;
        this.next = next;
    }

    @Override public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        // getAndSet is atomic, so when two responses arrive at once, exactly one passes this check
        // as the first.
        if (this.responded.getAndSet(true)) {
            // A second response for the same query is only logged.
            LogCategory category = LogCategory.GOOGLE_ERROR;
            // The category is fixed, so only the case that the enum switch mapping assigns to
            // GOOGLE_ERROR runs. The message text is built by invoke only when a line is written.
            BillingLogMessage message = new BillingLogMessage(category, billingResult, 3);
            // Cases 2, 6, 12 and 14 log at error level unconditionally. Every other case logs only
            // when LogConfig.level is at or below that case's level.
            switch (LogCategoryMappings.$EnumSwitchMapping$0[category.ordinal()]) {
                case 1: {
                    LogLevel level = LogLevel.DEBUG;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        Log.d(LogTags.build(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                    }
                    break;
                }
                case 2: {
                    Log.e("[Purchases] - ERROR", (String) message.invoke());
                    return;
                }
                case 3: {
                    LogLevel level = LogLevel.WARN;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        Log.w(LogTags.build(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        return;
                    }
                    break;
                }
                case 4: {
                    LogLevel level = LogLevel.INFO;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        Log.i(LogTags.build(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        return;
                    }
                    break;
                }
                case 5: {
                    LogLevel level = LogLevel.DEBUG;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        Log.d(LogTags.build(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        return;
                    }
                    break;
                }
                case 6: {
                    Log.e("[Purchases] - ERROR", (String) message.invoke());
                    return;
                }
                case 7: {
                    LogLevel level = LogLevel.INFO;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        Log.i(LogTags.build(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        return;
                    }
                    break;
                }
                case 8: {
                    LogLevel level = LogLevel.DEBUG;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        Log.d(LogTags.build(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        return;
                    }
                    break;
                }
                case 9: {
                    LogLevel level = LogLevel.DEBUG;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        Log.d(LogTags.build(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        return;
                    }
                    break;
                }
                case 10: {
                    LogLevel level = LogLevel.WARN;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        Log.w(LogTags.build(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        return;
                    }
                    break;
                }
                case 11: {
                    LogLevel level = LogLevel.WARN;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        Log.w(LogTags.build(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        return;
                    }
                    break;
                }
                case 12: {
                    Log.e("[Purchases] - ERROR", (String) message.invoke());
                    return;
                }
                case 13: {
                    LogLevel level = LogLevel.WARN;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        Log.w(LogTags.build(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        return;
                    }
                    break;
                }
                case 14: {
                    Log.e("[Purchases] - ERROR", (String) message.invoke());
                    return;
                }
                default:
                    // An ordinal with no mapping ends in Unreachable.fail.
                    Unreachable.fail();
                    return;
            }
            return;
        }
        // With no tracker the diagnostics step is skipped, but the response is still forwarded
        // below.
        DiagnosticsTracker diagnosticsTracker = ((DiagnosticsHolder) this.holder.diagnostics).tracker;
        if (diagnosticsTracker != null) {
            int responseCode = billingResult.getResponseCode();
            String debugMessage = billingResult.getDebugMessage();
            // getClass throws NullPointerException on a null debug message before anything is
            // tracked.
            debugMessage.getClass();
            DurationCompanion durationCompanion = Durations.companion;
            Date date = new Date();
            // Elapsed time runs from requestTime to the moment this response is handled, and is
            // sent as response_time_millis after Durations.toMillis.
            long elapsed = DateDiffs.between(this.requestTime, date);
            // The response code is boxed to Integer so all five values fit one map.
            diagnosticsTracker.track(DiagnosticsEventType.GOOGLE_QUERY_PRODUCT_DETAILS_REQUEST, MapFactory.fromPairs(new Pair("requested_product_ids", this.requestedProductIds), new Pair("product_type_queried", this.productType), new Pair("billing_response_code", Integer.valueOf(responseCode)), new Pair("billing_debug_message", debugMessage), new Pair("response_time_millis", Durations.toMillis(elapsed))));
        }
        // Reached only by the first response; the query result is passed on as received.
        this.next.onProductDetailsResponse(billingResult, queryProductDetailsResult);
    }
}
