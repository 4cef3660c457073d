/*
 * Checks the billing connection, queries subscription purchases, logs whether any were found, and
 * then acknowledges them. A connection or query failure emits RestoreFailed, and an empty result
 * emits NothingToRestore.
 */
package unnamed

import android.os.Bundle

/**
 * Queries existing subscription purchases and acknowledges each one that is found.
 */
class RestorePurchaseCoroutine(private val manager: PassBillingManager) {

    suspend fun invokeSuspend() {
        // verify a connection is established
        if (!manager.ensureConnected()) {
            manager.emitEvent(PassBillingEvent.RestoreFailed)
            return
        }

        val params = QueryParamsBuilder(3)
        params.productType = "subs"
        val result = BillingCalls.queryPurchases(PassBillingManager.getBillingClient(manager), params.build())
        // Any nonzero response code counts as failure, and the flow stops here before anything is
        // logged to analytics.
        if (result.billingResult.responseCode != 0) {
            manager.emitEvent(PassBillingEvent.RestoreFailed)
            return
        }

        val success = result.purchases
        val analytics = PassBillingManager.getAnalytics(manager)
        val found = !success.isEmpty()
        val bundle = Bundle()
        bundle.putBoolean("found", found)
        // Wrapping the call means an analytics exception cannot stop the restore from reaching
        // acknowledgement.
        try {
            analytics.logEvent("restore_purchase", bundle)
        } catch (e: Exception) {
            // analytics failures are ignored
        }
        if (success.isEmpty()) {
            manager.emitEvent(PassBillingEvent.NothingToRestore)
            return
        }

        for (purchase in success) {
            // Each purchase is acknowledged in list order with both flags set to true.
            manager.acknowledgePurchase(purchase, true, true)
        }
    }
}
