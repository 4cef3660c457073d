package unnamed

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PassBillingManager.launchPassCoroutine(activity: Activity) {
    val connected = ensureConnected()
    if (!connected) {
        emitEvent(BillingEvent.Failed)
        return
    }

    // Cached details are reused, and passProductDetails is fetched only when null. It is read
    // again after fetchPassDetails because that call is what fills it.
    var details = passProductDetails
    if (details == null) {
        fetchPassDetails()
        details = passProductDetails
    }

    if (details == null) {
        val msg = "purchasePass: adfree_12h is not available"
        ErrorReporter.log(false, "PlayBilling", msg, null)
        Log.w("PlayBilling", msg, null)
        emitEvent(BillingEvent.Unavailable)
        return
    }

    val detailsParams = BillingParams()
    detailsParams.productDetails = details
    // The one-time offer token is set first, and a subscription offer token below overwrites it,
    // so the subscription token wins when both exist.
    val firstOffer = details.oneTimeOffer()
    if (firstOffer != null) {
        val offerToken = firstOffer.offerToken
        if (offerToken != null) {
            detailsParams.offerToken = offerToken
        }
    }

    val subscriptionOffers = details.subscriptionOffers
    if (subscriptionOffers != null) {
        // Only the offer that t90.m0 returns from the list is considered.
        val subscriptionOffer = t90.m0(subscriptionOffers)
        if (subscriptionOffer != null) {
            val subscriptionOfferToken = subscriptionOffer.offerToken
            if (subscriptionOfferToken != null) {
                // A null token is skipped silently, but an empty one throws
                // IllegalArgumentException out of this suspend function instead of becoming an
                // event.
                if (TextUtils.isEmpty(subscriptionOfferToken)) {
                    throw IllegalArgumentException("offerToken can not be empty")
                }
                detailsParams.offerToken = subscriptionOfferToken
            }
        }
    }

    val flowParamsBuilder = FlowParamsBuilder()
    flowParamsBuilder.subscriptionUpdate = UpdateParamsBuilder(15)

    if (detailsParams.productDetails == null) {
        BillingChecks.fail("ProductDetails is required for constructing ProductDetailsParams.")
        return
    }

    val productDetailsParamsList = yt0.G(ProductParams(detailsParams))
    flowParamsBuilder.productDetailsParamsList = ArrayList(productDetailsParamsList)

    val accountId = credentials.accountId()
    val obfuscatedAccountId = AccountIds.obfuscate(accountId)
    if (obfuscatedAccountId != null) {
        flowParamsBuilder.obfuscatedAccountId = obfuscatedAccountId
    }

    // Only responseCode 0 counts as success. Any other code, for example 1, is logged as
    // "launchBillingFlow (pass): 1" and emits BillingEvent.Failed.
    val billingResult = withContext(Dispatchers.Main, PassFlowLaunch(this, activity, flowParamsBuilder, null))
    val responseCode = billingResult.responseCode
    if (responseCode != 0) {
        val msg = "launchBillingFlow (pass): $responseCode"
        ErrorReporter.log(false, "PlayBilling", msg, null)
        Log.w("PlayBilling", msg, null)
        emitEvent(BillingEvent.Failed)
    }
}
