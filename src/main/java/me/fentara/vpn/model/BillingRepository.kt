/*
 * Sells and restores one monthly subscription through Google Play Billing and passes the resulting
 * account credentials to the rest of the app through state flows. Loading the price and launching
 * a purchase both go through a private startConnection, which connects, queries the single
 * subscription product and hands its details to a callback. Purchases finished in the Play sheet
 * arrive in the client listener, and restored ones come from restorePurchase. Both paths send each
 * purchase through handlePurchase, which asks the server to validate the token, publishes the
 * credentials and acknowledges the purchase. Outcomes reach the user only through the error,
 * price, progress and credentials flows.
 */
package me.fentara.vpn.model

import android.app.Activity
import android.app.Application
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.fentara.vpn.NotifyServerResult
import me.fentara.vpn.VPNSApi
import me.fentara.vpn.util.Analytics

/**
 * A single injected instance holds the billing client and all the state flows, so every observer
 * sees the same price, errors and credentials.
 */
@Singleton
class BillingRepository @Inject constructor(
    application: Application,
    private val api: VPNSApi,
    private val analytics: Analytics
) {

    /**
     * This listener receives purchases made through launchBillingFlow. Restore does not pass
     * through it, because restore queries purchases itself.
     */
    private val billingClient = BillingClient.newBuilder(application)
        .setListener { billingResult: BillingResult, purchases: List<Purchase>? ->
            Log.d(TAG, "onPurchasesUpdated")
            when {
                // Success needs both an OK result and a non-null list. An OK result with a null
                // list falls through to the generic failure branch below.
                billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                    processingTask.value = "Activating your subscription..."
                    MainScope().launch {
                        try {
                            withContext(Dispatchers.IO) {
                                // The 3000 ms wait runs before any purchase is handled, while
                                // processingTask still shows the activation message.
                                delay(3000)
                                for (purchase in purchases) {
                                    handlePurchase(purchase)
                                }
                            }
                        } catch (e: Exception) {
                            // If handlePurchase throws, for example from the server call, the
                            // remaining purchases in the list are not handled and the user is
                            // pointed to restore.
                            Log.e(TAG, "Purchase handling failed", e)
                            analytics.subscriptionFailed("exception")
                            dialogError.value =
                                "Subscription validation failed. Please try \"Restore purchases\"."
                        } finally {
                            // This runs on both success and failure, so the progress message is
                            // always cleared once handling ends.
                            processingTask.value = null
                        }
                    }
                }

                billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                    dialogError.value = "Purchase cancelled."
                    analytics.subscriptionCancelled()
                }

                else -> {
                    dialogError.value = "Purchase failed. Please try again."
                    // The raw response code goes into the event name, so a code of 7 is reported
                    // as billing_7.
                    analytics.subscriptionFailed("billing_${billingResult.responseCode}")
                }

            }
        }
        .enableAutoServiceReconnection()
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder()
                .enablePrepaidPlans()
                .enableOneTimeProducts()
                .build()
        )
        .build()

    /**
     * Holds the formatted price of the first paid pricing phase. It is null until loaded, or when
     * no paid phase is found.
     */
    val monthlySubPrice = MutableStateFlow<String?>(null)
    /**
     * Each public action clears both error flows to null when it starts, so observers only see
     * messages from the latest attempt.
     */
    val toastError = MutableStateFlow<String?>(null)
    val dialogError = MutableStateFlow<String?>(null)
    /**
     * Holds the username and password returned by the server. It is set only after the server
     * validates a purchase.
     */
    val credentials = MutableStateFlow<Pair<String, String>?>(null)
    /**
     * Non-null only while a purchase from the listener is being handled. Restore never sets it.
     */
    val processingTask = MutableStateFlow<String?>(null)

    /**
     * Restore opens its own connection instead of using the private startConnection, because it
     * needs purchases rather than product details.
     */
    fun restorePurchase() {
        dialogError.value = null
        toastError.value = null

        MainScope().launch {
            billingClient.startConnection(
                object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        MainScope().launch {
                            withContext(Dispatchers.IO) {
                                // If setup does not return OK, the restore ends here without
                                // setting any message.
                                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return@withContext

                                Log.d(TAG, "onBillingSetupFinished")

                                val purchasesResult = billingClient.queryPurchasesAsync(
                                    QueryPurchasesParams
                                        .newBuilder()
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build()
                                )
                                // An empty list means no subscription purchase was returned, and
                                // analytics records the restore as unsuccessful.
                                if (purchasesResult.purchasesList.isEmpty()) {
                                    analytics.restorePurchase(false)
                                    dialogError.value = "Restore purchase failed. No subscription found"
                                } else {
                                    // Every returned purchase is validated in turn, so if several
                                    // succeed, each overwrites credentials and the last one stays.
                                    for (purchase in purchasesResult.purchasesList) {
                                        handlePurchase(purchase)
                                    }
                                }
                            }
                        }
                    }

                    // This fires when the connection drops after setup. The user sees a toast, not
                    // a dialog.
                    override fun onBillingServiceDisconnected() {
                        Log.d(TAG, "onBillingServiceDisconnected ")
                        toastError.value = "Error occurred. Please try again."
                    }
                }
            )
        }
    }

    /**
     * Connects to Play Billing and loads the monthly price; the application calls this at start.
     */
    fun startConnection() = updatePrice()

    /** True once Play Billing is connected, i.e. the store can sell and restore here. */
    fun isStoreBillingAvailable(): Boolean =
        billingClient.connectionState == BillingClient.ConnectionState.CONNECTED

    /**
     * If the product or its offer is missing, the callback returns early and the price keeps its
     * previous value.
     */
    fun updatePrice() {
        dialogError.value = null
        toastError.value = null

        startConnection {
            val offer = it.subscriptionOfferDetails?.firstOrNull()
            if (offer == null) {
                Log.w(TAG, "updatePrice: no subscription offer available for ${it.productId}")
                return@startConnection
            }
            // A free trial phase at 0 micros is skipped. For phases of 0 and then 4990000 micros,
            // the second phase's formatted price is used. If no phase costs more than 1 micro, the
            // price becomes null.
            val pricingPhase = offer.pricingPhases.pricingPhaseList.firstOrNull {
                it.priceAmountMicros > 1 // Take the first phase that is paid
            }
            monthlySubPrice.value = pricingPhase?.formattedPrice
        }
    }

    /**
     * The launch result only tells whether the Play sheet opened. The purchase outcome arrives
     * later in the client listener.
     */
    fun launchBillingFlow(activity: Activity) {
        analytics.subscriptionStarted()
        dialogError.value = null
        toastError.value = null

        startConnection(
            onSuccess =  {
                val offer = it.subscriptionOfferDetails?.firstOrNull()
                if (offer == null) {
                    Log.w(TAG, "launchBillingFlow: no subscription offer available for ${it.productId}")
                    // Unlike in updatePrice, a missing offer here is shown to the user as a
                    // dialog.
                    dialogError.value = "This subscription is not available on your device or in your region."
                    return@startConnection
                }
                val flowParams =
                    BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(
                            listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(it)
                                    .setOfferToken(offer.offerToken)
                                    .build()
                            )
                        )
                        .build()

                if (billingClient.launchBillingFlow(activity, flowParams)
                        .responseCode != BillingClient.BillingResponseCode.OK) {
                    // A non-OK launch result shows a toast instead of the purchase sheet.
                    toastError.value = "Error occurred. Please try again."
                }
            }
        )
    }

    /**
     * onSuccess runs only after setup returns OK and a product is found; a non-OK setup result
     * ends silently. The callback runs inside queryProducts on Dispatchers.IO, so
     * launchBillingFlow is called from that context.
     */
    private fun startConnection(onSuccess: (ProductDetails) -> Unit) {
        dialogError.value = null
        toastError.value = null
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d(TAG, "onBillingSetupFinished ")
                    MainScope().launch {
                        queryProducts(onSuccess)
                    }
                }
            }

            // A disconnect is handled the same way as in restore: it shows a toast.
            override fun onBillingServiceDisconnected() {
                Log.d(TAG, "onBillingServiceDisconnected ")
                toastError.value = "Error occurred. Please try again."
            }
        })
    }

    /**
     * Queries exactly one product, SUBSCRIPTION_ID with type subscription, and suspends until Play
     * answers.
     */
    private suspend fun queryProducts(onSuccess: (ProductDetails) -> Unit) =
        withContext(Dispatchers.IO) {
            val queryProductDetailsResult =
                billingClient.queryProductDetails(
                    QueryProductDetailsParams.newBuilder()
                        .setProductList(
                            ArrayList<QueryProductDetailsParams.Product>().apply {
                                add(
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(SUBSCRIPTION_ID)
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build()
                                )
                            }
                        )
                        .build()
                )

            // The response code is only logged. A failed query is detected solely by an absent or
            // empty product list.
            Log.d(TAG, "queryProductDetails returned: ${queryProductDetailsResult.billingResult.responseCode}")

            // If more than one product comes back, only the first is used.
            val product = queryProductDetailsResult.productDetailsList?.firstOrNull()
            if (product == null) {
                Log.w(TAG, "queryProductDetails: no product details for $SUBSCRIPTION_ID")
                return@withContext
            }
            try {
                // Exceptions thrown by the callback, such as from building or launching the flow,
                // become a toast instead of escaping the coroutine.
                onSuccess.invoke(product)
            } catch (e: Exception) {
                Log.e(TAG, "Billing callback failed", e)
                toastError.value = "Error occurred. Please try again."
            }
        }

    /**
     * The server call runs on the calling thread, and both callers reach this method under
     * Dispatchers.IO.
     */
    private fun handlePurchase(purchase: Purchase) {
        // Any state other than PURCHASED, such as a pending purchase, is reported as a failed
        // purchase and is never sent to the server.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            Log.d(TAG, "handlePurchase not purchased")
            dialogError.value = "Purchase failed. Please try again"
            return
        }
        // The purchase token goes to the server, whose result decides between the error dialog and
        // publishing the returned login.
        when (val result = api.notifyServerOfPurchase((purchase.purchaseToken))) {
            is NotifyServerResult.SubscriptionValidationFailed -> {
                analytics.subscriptionFailed("server_validation")
                dialogError.value = "Subscription validation failed"
                return
            }

            is NotifyServerResult.Success -> {
                analytics.subscriptionActivated()
                credentials.value = Pair(result.username, result.password)
                // Acknowledgement happens only after the server accepts the token, and already
                // acknowledged purchases are skipped. The empty callback means the acknowledge
                // result is not checked.
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams
                        .newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams) {}
                }
            }
        }
    }

    companion object {
        /**
         * The log tag is the fully qualified class name.
         */
        private val TAG = BillingRepository::class.java.name
        /**
         * This is the only product ID the class queries, and it is used for both the price and the
         * purchase.
         */
        private const val SUBSCRIPTION_ID = "auto_renewable_monthly"
    }
}
