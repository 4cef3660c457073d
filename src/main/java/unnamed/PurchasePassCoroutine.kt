package unnamed

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlayBillingManager.purchasePass(activity: Activity) {
    if (!ensureConnected()) {
        postState(BillingState.StoreErrorState)
        return
    }

    // Queries only when nothing is cached, then rereads the property, relying on queryPassDetails
    // to store its result there.
    val passDetails = passDetails ?: run {
        queryPassDetails()
        passDetails
    }
    if (passDetails == null) {
        LogBuffer.append("PlayBilling", "purchasePass: adfree_12h is not available", null, false)
        Log.w("PlayBilling", "purchasePass: adfree_12h is not available", null)
        postState(BillingState.ProductUnavailableState)
        return
    }

    // One-time purchase — use oneTimePurchaseOfferDetailsList, always at index 0
    val productParams =
        BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(passDetails)
    passDetails.oneTimePurchaseOfferDetailsList?.firstOrNull()?.offerToken?.let {
        productParams.setOfferToken(it)
    }

    val flowParams =
        BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams.build()))

    // The account id is set only when the hasher returns non-null.
    AccountIdHasher.obfuscatedAccountId(credentials.accountId())?.let {
        flowParams.setObfuscatedAccountId(it)
    }

    // Launch billing flow on Main thread
    val result =
        withContext(Dispatchers.Main) {
            billingClient.launchBillingFlow(activity, flowParams.build())
        }

    if (result.responseCode != BillingClient.BillingResponseCode.OK) {
        val msg = "launchBillingFlow (pass): ${result.responseCode}"
        LogBuffer.append("PlayBilling", msg, null, false)
        Log.w("PlayBilling", msg, null)
        postState(BillingState.StoreErrorState)
    }
}
