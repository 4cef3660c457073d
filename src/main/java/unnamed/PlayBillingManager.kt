/*
 * Runs Google Play Billing purchases for a set of subscription plans and one one-time pass. It
 * takes each purchase from launching the billing flow, through backend validation or pass
 * redemption, to acknowledging or consuming it. Progress is published through a BillingState flow
 * and outcomes through an ActivationState event flow. The launch methods connect on demand and
 * start the flow under purchaseMutex; results come back through the client listener into
 * onPurchasesUpdated, which sends each purchase to processInAppPurchase or processSubsPurchase.
 * Those processors share purchaseMutex and the handledTokens and pendingTokens sets, so a token
 * reached by both the listener and a recovery query is settled once until resetState clears the
 * sets. queryPlanDetails has to finish before a subscription launch can find its plan, while the
 * pass launch loads its details lazily.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import java.util.Locale

import kotlin.coroutines.resume

/**
 * Play Billing implementation of [PurchaseManager].
 *
 * Subscriptions are validated by the backend and then acknowledged. The
 * adfree_12h pass is redeemed through free/pass and then consumed, so the
 * same product can be bought again. A failed consume leaves the purchase
 * to be picked up again on the next start.
 */
class PlayBillingManager(
    application: Application,
    private val api: PlayPassApi,
    private val freeApi: FreeApi,
    private val credentials: AccountCredentials,
    private val analytics: AnalyticsReporter,
    private val purchaseObserver: PurchaseObserver,
    private val scope: CoroutineScope,
) : PurchaseManager() {

    companion object {
        private const val TAG = "PlayBilling"
    }

    /**
     * Filled only by queryPassDetails. It stays null until that has run, and it is reset to null
     * when Play does not return the pass or the query throws; launchPassPurchase queries again
     * whenever it finds it null.
     */
    private var passDetails: ProductDetails? = null

    override val isAvailable: Boolean = true
    /**
     * isLoading is raised by the launch methods and querySubscriptionDetails, and isProcessing by
     * the two purchase processors. plans and passPrice are replaced by the two detail queries.
     */
    private val _state = MutableStateFlow(BillingState(isLoaded = true))
    override val state: StateFlow<BillingState> = _state.asStateFlow()

    // Out-of-band outcomes that are not a BillingState transition.
    private val _events = MutableSharedFlow<ActivationState>(extraBufferCapacity = 8)
    override val events: SharedFlow<ActivationState> = _events.asSharedFlow()

    /**
     * tryEmit never suspends and its result is ignored. With no collector subscribed the event is
     * dropped, and once collectors fall more than the 8 buffered slots behind, further events are
     * not delivered.
     */
    fun emitEvent(event: ActivationState) { _events.tryEmit(event) }

    /**
     * Taken only in ensureConnected, so that concurrent callers share one startConnection instead
     * of each opening their own.
     */
    private val connectMutex = Mutex()
    /**
     * Held both around launchBillingFlow and around the whole settling of a purchase. Only one
     * purchase is validated or redeemed at a time, and a new launch waits until processing in
     * progress has finished.
     */
    private val purchaseMutex = Mutex()
    /**
     * Replaced as a whole by querySubscriptionDetails and empty before that. Any subscription
     * launch made before the query completes ends in ActivationFailedState.
     */
    private var products: Map<SubscriptionPlan, ProductDetails> = emptyMap()

    // Process-lifetime de-dupe of settled purchase tokens.
    // Recovery and the purchase callback can both see the same token.
    // Nothing is persisted.
    private val handledTokens = HashSet<String>()

    // PENDING purchase tokens already announced. Recovery reports each
    // pending token once; interactive calls report it every time.
    private val pendingTokens = HashSet<String>()

    /**
     * The listener sends every purchase update to onPurchasesUpdated. Pending purchases are
     * enabled for one-time products and prepaid plans, so purchases can arrive in the PENDING
     * state; both processors announce these and then wait.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener { result, purchases ->
            onPurchasesUpdated(result, purchases)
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
     * Returns at once; the connection, the offer lookup and the flow launch all run in a coroutine
     * on scope.
     */
    override fun launchSubscriptionPurchase(activity: Activity, plan: SubscriptionPlan) {
        val params = Bundle()
        params.putString("product", plan.productId)
        // Analytics failures are swallowed so that they cannot stop the purchase from starting.
        try { analytics.logEvent(params, "subscription_started") } catch (e: Exception) {}

        scope.launch {
            _state.update { it.copy(isLoading = true) }
            try {
                if (!ensureConnected()) {
                    emitEvent(ActivationState.ActivationFailedState)
                    return@launch
                }

                // Null when querySubscriptionDetails has not run yet, when it failed, or when Play
                // left this product out of its answer.
                val details = products[plan]
                if (details == null) {
                    val message = "Product details for ${plan.productId} not loaded"
                    LogRedactor.logEvent(TAG, message, null, false)
                    Log.w(TAG, message, null)
                    emitEvent(ActivationState.ActivationFailedState)
                    return@launch
                }

                // Pick the offer for the plan's base plan.
                val offers = buildOfferInfos(details)
                // Chooses among the product's offers by the plan's base plan id; null means Play
                // returned no offer for that base plan.
                val offer = OfferSelector.findOffer(plan.basePlanId, offers)
                if (offer == null) {
                    val message = "Offer not found for ${plan.basePlanId} in ${offers.map { it.basePlanId }}"
                    LogRedactor.logEvent(TAG, message, null, false)
                    Log.w(TAG, message, null)
                    emitEvent(ActivationState.ActivationFailedState)
                    return@launch
                }

                // Taking purchaseMutex here keeps the flow from opening while an earlier purchase
                // is still being validated or redeemed.
                purchaseMutex.withLock {
                    val purchaseParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(details)
                        .setOfferToken(offer.offerToken)
                        .build()
                    val billingParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(listOf(purchaseParams))
                        .build()
                    billingClient.launchBillingFlow(activity, billingParams)
                }
            } catch (e: Exception) {
                LogRedactor.logEvent(TAG, "launchBillingFlow failed", e, false)
                Log.w(TAG, "launchBillingFlow failed", e)
                emitEvent(ActivationState.ActivationFailedState)
            } finally {
                // The result of the flow arrives through the purchase listener,
                // so the spinner stops here either way.
                _state.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * Follows the same pattern as the subscription launch, but for the single one-time pass
     * product.
     */
    override fun launchPassPurchase(activity: Activity) {
        val params = Bundle()
        params.putString("product", "adfree_12h")
        try { analytics.logEvent(params, "pass_purchase_started") } catch (e: Exception) {}

        scope.launch {
            _state.update { it.copy(isLoading = true) }
            try {
                if (!ensureConnected()) {
                    emitEvent(ActivationState.ActivationFailedState)
                    return@launch
                }
                // Loads the pass details lazily. The query also writes passPrice into state, so a
                // launch can refresh the shown price as a side effect.
                if (passDetails == null) queryPassDetails()
                val details = passDetails
                // Still null after querying means Play did not return adfree_12h or the query
                // threw.
                if (details == null) {
                    emitEvent(ActivationState.ActivationFailedState)
                    return@launch
                }

                purchaseMutex.withLock {
                    // One-time products carry no offer token.
                    val purchaseParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(details)
                        .build()
                    val billingParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(listOf(purchaseParams))
                        .build()
                    billingClient.launchBillingFlow(activity, billingParams)
                }
            } catch (e: Exception) {
                LogRedactor.logEvent(TAG, "launchBillingFlow (pass) failed", e, false)
                Log.w(TAG, "launchBillingFlow (pass) failed", e)
                emitEvent(ActivationState.ActivationFailedState)
            } finally {
                _state.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * Called on the billing client's listener for every purchase update. Only OK and
     * ITEM_ALREADY_OWNED lead to any purchase processing.
     */
    private fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                scope.launch {
                    // A null list under OK does nothing. Purchases are settled one after another
                    // in one coroutine. Any purchase whose product list holds adfree_12h takes the
                    // pass path, and every other purchase is treated as a subscription.
                    purchases?.forEach { purchase ->
                        if (purchase.products.contains("adfree_12h")) {
                            processInAppPurchase(purchase, interactive = true)
                        } else {
                            processSubsPurchase(purchase, interactive = true, awaitingAccount = false)
                        }
                    }
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // The same subscription_cancelled event is logged when the user cancels a pass
                // purchase.
                try { analytics.logEvent(Bundle(), "subscription_cancelled") } catch (e: Exception) {}
                emitEvent(ActivationState.CancelledState)
            }
            // Two coroutines start here: pass recovery, and through refreshPurchases a
            // subscription re-query. Both feed the processors, and purchaseMutex serializes those.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // A pass may still be owned without having been consumed:
                // recover it, then re-query the subscriptions.
                scope.launch {
                    recoverInAppPurchases(interactive = true)
                }
                refreshPurchases()
            }
            else -> {
                // The raw response code is appended, so a response code of 3 is reported as
                // billing_3.
                analytics.reportSubscriptionFailed("billing_${result.responseCode}")
                emitEvent(ActivationState.StoreErrorState)
            }
        }
    }

    /**
     * Both sets are cleared under the same lock as every other access to them. Purchases that were
     * already settled can then be processed again, and pending tokens are announced again.
     * isProcessing is cleared even while a processor is still running; that processor's finally
     * block clears it again.
     */
    override fun resetState() {
        synchronized(handledTokens) {
            handledTokens.clear()
            pendingTokens.clear()
        }
        _state.update { it.copy(isProcessing = false) }
    }

    /**
     * Re-queries subscriptions only. It does nothing, with no event, when the client cannot
     * connect.
     */
    override fun refreshPurchases() {
        scope.launch {
            if (ensureConnected()) {
                recoverSubscriptionPurchases()
            }
        }
    }

    /**
     * Subscription details are loaded before the pass details, one after the other in one
     * coroutine, and only after a successful connection.
     */
    override fun queryPlanDetails() {
        scope.launch {
            if (ensureConnected()) {
                querySubscriptionDetails()
                queryPassDetails()
            }
        }
    }

    /**
     * Connects the billing client if it is not ready yet. The mutex keeps a
     * single startConnection in flight; returns whether the client is usable.
     */
    suspend fun ensureConnected(): Boolean {
        // Fast path that skips the mutex once the client is ready.
        if (billingClient.isReady) return true
        return connectMutex.withLock {
            // Checked a second time because another caller may have finished connecting while this
            // one waited for the lock.
            if (billingClient.isReady) return@withLock true
            // Suspends until setup finishes or the service disconnects. The isActive checks stop a
            // second callback, such as a disconnect after setup, or a callback after cancellation,
            // from resuming the continuation twice.
            suspendCancellableCoroutine { continuation ->
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (continuation.isActive) {
                            continuation.resume(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        if (continuation.isActive) {
                            continuation.resume(false)
                        }
                    }
                })
            }
        }
    }

    /** Redeems a pass purchase through free/pass and consumes it afterwards. */
    suspend fun processInAppPurchase(purchase: Purchase, interactive: Boolean) {
        val token = purchase.purchaseToken
        // Only PURCHASED goes on to redemption. PENDING is announced and left for a later update,
        // and any other state is ignored.
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> Unit
            Purchase.PurchaseState.PENDING -> {
                // pendingTokens is guarded by the handledTokens monitor. add returns false for a
                // token already seen, which is how non-interactive calls stay quiet after the
                // first announcement.
                val added = synchronized(handledTokens) { pendingTokens.add(token) }
                if (added || interactive) emitEvent(ActivationState.PendingState)
                return
            }
            else -> return
        }

        purchaseMutex.withLock {
            // Checked inside purchaseMutex, so when the listener and recovery hand over the same
            // token, the second caller sees it only after the first has finished and recorded it.
            val alreadyHandled = synchronized(handledTokens) { handledTokens.contains(token) }
            if (alreadyHandled) return

            val username = credentials.username()
            val password = credentials.password()
            // Redemption needs stored credentials and a FREE tier. Otherwise the pass is neither
            // redeemed nor consumed, so it stays owned and recoverInAppPurchases finds it again
            // later.
            if (username.isEmpty() || password.isEmpty() || credentials.tier() != AccountTier.FREE) {
                LogRedactor.logEvent(TAG, "Pass purchase without a free-tier account: left for later", null, false)
                Log.w(TAG, "Pass purchase without a free-tier account: left for later", null)
                if (interactive) emitEvent(ActivationState.ActivationFailedState)
                return
            }

            _state.update { it.copy(isProcessing = true) }
            try {
                // Transient failures are retried with a growing delay.
                var redeemResult: PassRedeemResult = PassRedeemRetry
                // At most three calls. Attempt 0 runs at once, attempt 1 waits 2000 ms and attempt
                // 2 waits 4000 ms, adding at most 6 seconds of waiting.
                for (attempt in 0 until 3) {
                    if (attempt > 0) delay(attempt * 2000L)
                    redeemResult = withContext(Dispatchers.IO) {
                        freeApi.redeemPass(username, password, token)
                    }
                    // Any result other than PassRedeemRetry is final. If all three attempts return
                    // PassRedeemRetry, that value falls through to the refusal branch below.
                    if (redeemResult !is PassRedeemRetry) break
                }

                // A fresh redemption yields its grant. ALREADY_USED yields null but still goes on
                // to consume, so that a pass redeemed earlier but never consumed can be bought
                // again.
                val grant: PassGrant? = when {
                    redeemResult is PassRedeemSuccess -> redeemResult.grant
                    // Redeemed before: the purchase only still needs consuming.
                    redeemResult is PassRedeemRejected && redeemResult.code == "ALREADY_USED" -> null
                    else -> {
                        val message = "free/pass refused the purchase: $redeemResult"
                        LogRedactor.logEvent(TAG, message, null, false)
                        Log.w(TAG, message, null)
                        if (interactive) emitEvent(ActivationState.ActivationFailedState)
                        // The purchase is neither consumed nor marked handled, so a later recovery
                        // tries it again. The return leaves through finally, which clears
                        // isProcessing.
                        return
                    }
                }

                // Called after the backend has accepted the pass and before the consume, so it
                // runs even if consuming fails.
                purchaseObserver.onPurchaseCompleted()

                val responseCode = try {
                    val params = ConsumeParams.newBuilder().setPurchaseToken(token).build()
                    billingClient.consumePurchase(params).billingResult.responseCode
                } catch (e: Exception) {
                    LogRedactor.logEvent(TAG, "consumePurchase failed", e, false)
                    Log.w(TAG, "consumePurchase failed", e)
                    BillingClient.BillingResponseCode.ERROR
                }
                // A failed consume is only logged. Play keeps the pass owned, so on a later run
                // recovery returns it and, with the handled set empty by then, sends it back
                // through redeemPass.
                if (responseCode != BillingClient.BillingResponseCode.OK) {
                    val message = "consumePurchase: $responseCode (retried on next start)"
                    LogRedactor.logEvent(TAG, message, null, false)
                    Log.w(TAG, message, null)
                }
                // Recorded whatever the consume result was, so the same token is not redeemed
                // again within this process.
                synchronized(handledTokens) {
                    handledTokens.add(token)
                }
                // The grant is null on the ALREADY_USED path, so collectors must accept a state
                // with no grant.
                emitEvent(ActivationState.PassGrantedState(grant))
            } finally {
                _state.update { it.copy(isProcessing = false) }
            }
        }
    }

    /** Validates a subscription purchase with the backend, acknowledges it and hands the account over. */
    suspend fun processSubsPurchase(purchase: Purchase, interactive: Boolean, awaitingAccount: Boolean) {
        val token = purchase.purchaseToken
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> Unit
            Purchase.PurchaseState.PENDING -> {
                val added = synchronized(handledTokens) { pendingTokens.add(token) }
                if (added || interactive) emitEvent(ActivationState.PendingState)
                return
            }
            else -> return
        }

        purchaseMutex.withLock {
            // A true awaitingAccount skips the de-duplication so an already settled token can be
            // activated again. Every call in this class passes false.
            if (!awaitingAccount) {
                val alreadyHandled = synchronized(handledTokens) { handledTokens.contains(token) }
                if (alreadyHandled) return
            }

            _state.update { it.copy(isProcessing = true) }
            try {
                // Read before activation so it can be compared with the account in the receipt
                // afterwards.
                val currentUsername = credentials.username()
                val receipt = validatePurchase(token)
                // The failure event is emitted even for recovery calls. The token is not recorded
                // and the purchase stays unacknowledged, so recoverSubscriptionPurchases picks it
                // up again.
                if (receipt == null) {
                    analytics.reportSubscriptionFailed("server_validation")
                    emitEvent(ActivationState.ActivationFailedState)
                    return
                }

                // Acknowledged only after the backend has validated it. A failed acknowledge is
                // logged, and activation still goes ahead.
                if (!purchase.isAcknowledged) {
                    val responseCode = try {
                        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
                        billingClient.acknowledgePurchase(params).responseCode
                    } catch (e: Exception) {
                        LogRedactor.logEvent(TAG, "acknowledgePurchase failed", e, false)
                        Log.w(TAG, "acknowledgePurchase failed", e)
                        BillingClient.BillingResponseCode.ERROR
                    }
                    if (responseCode != BillingClient.BillingResponseCode.OK) {
                        val message = "acknowledgePurchase: $responseCode (retried on next start)"
                        LogRedactor.logEvent(TAG, message, null, false)
                        Log.w(TAG, message, null)
                    }
                }

                // accountHandler is inherited from the base class and may be null. A missing
                // handler counts as a failed activation.
                val handler = accountHandler
                val activated = if (handler == null) false else handler(receipt.username, receipt.password)
                if (activated) {
                    // Only a successful activation records the token, so a failed one can be
                    // retried by a later refresh or callback.
                    synchronized(handledTokens) {
                        handledTokens.add(token)
                    }
                    try { analytics.logEvent(Bundle(), "subscription_activated") } catch (e: Exception) {}
                    purchaseObserver.onPurchaseCompleted()
                    // Compared without case. An empty current username gives false, "user1"
                    // against "USER1" gives false, and "user1" against "user2" gives true.
                    val accountChanged = currentUsername.isNotEmpty() &&
                        !currentUsername.equals(receipt.username, ignoreCase = true)
                    emitEvent(ActivationState.SubscriptionActivatedState(receipt.username, accountChanged))
                } else {
                    emitEvent(ActivationState.ActivationFailedState)
                }
            } finally {
                _state.update { it.copy(isProcessing = false) }
            }
        }
    }

    /** Picks up passes that were bought but never consumed. */
    suspend fun recoverInAppPurchases(interactive: Boolean) {
        // Asks Play for the in-app purchases it still holds.
        val result = try {
            val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
            billingClient.queryPurchasesAsync(params)
        } catch (e: Exception) {
            LogRedactor.logEvent(TAG, "queryPurchasesAsync (inapp) failed", e, false)
            Log.w(TAG, "queryPurchasesAsync (inapp) failed", e)
            // Failures and non-OK results end recovery silently, with no event.
            return
        }
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) return

        // Only purchased passes are kept; pending ones are left for the purchase listener.
        val unconsumed = result.purchasesList.filter {
            it.products.contains("adfree_12h") && it.purchaseState == Purchase.PurchaseState.PURCHASED
        }
        for (purchase in unconsumed) {
            Log.i(TAG, "Recovering an unconsumed pass", null)
            // Each one is settled in turn. Tokens already in handledTokens return at once inside
            // processInAppPurchase.
            processInAppPurchase(purchase, interactive)
        }
    }

    /** Picks up subscriptions that were bought but never acknowledged. */
    suspend fun recoverSubscriptionPurchases() {
        // Asks Play for the subscriptions it currently returns for the account.
        val result = try {
            val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            billingClient.queryPurchasesAsync(params)
        } catch (e: Exception) {
            LogRedactor.logEvent(TAG, "queryPurchasesAsync failed", e, false)
            Log.w(TAG, "queryPurchasesAsync failed", e)
            return
        }
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) return

        // Acknowledged subscriptions are skipped, so this resumes only purchases that stopped
        // before the acknowledge step.
        val unacknowledged = result.purchasesList.filter {
            it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged
        }
        for (purchase in unacknowledged) {
            Log.i(TAG, "Recovering an unacknowledged purchase", null)
            // interactive only changes how PENDING purchases are announced; those are filtered out
            // above, so recovery still emits activation and failure events.
            processSubsPurchase(purchase, interactive = false, awaitingAccount = false)
        }
    }

    /** Backend receipt validation, tried up to three times; null when it never succeeds. */
    suspend fun validatePurchase(purchaseToken: String): ValidatedReceipt? {
        // Same backoff as pass redemption: no wait, then 2000 ms, then 4000 ms.
        for (attempt in 0 until 3) {
            if (attempt > 0) delay(attempt * 2000L)
            val result: ReceiptResult = withContext(Dispatchers.IO) {
                api.validateSubscription(purchaseToken)
            }
            // Any result other than ValidatedReceipt is retried, whatever kind of ReceiptResult it
            // is.
            if (result is ValidatedReceipt) return result
        }
        return null
    }

    /**
     * Loads the single adfree_12h in-app product and publishes its price.
     */
    suspend fun queryPassDetails() {
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("adfree_12h")
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            )
            .build()
        // Takes the entry whose id matches. A thrown query turns into null, like an empty answer.
        val details = try {
            billingClient.queryProductDetails(params).productDetailsList.orEmpty()
                .firstOrNull { it.productId == "adfree_12h" }
        } catch (e: Exception) {
            LogRedactor.logEvent(TAG, "queryProductDetails (pass) failed", e, false)
            Log.w(TAG, "queryProductDetails (pass) failed", e)
            null
        }
        // Written even when null, so a failed query drops details that were loaded earlier.
        passDetails = details

        // Prefers the first entry of the offer list and falls back to the single one-time offer
        // details.
        val passPrice = details?.let {
            it.oneTimePurchaseOfferDetailsList?.firstOrNull()?.formattedPrice
                ?: it.oneTimePurchaseOfferDetails?.formattedPrice
        }
        if (details == null) {
            LogRedactor.logEvent(TAG, "adfree_12h not returned by Play", null, false)
            Log.w(TAG, "adfree_12h not returned by Play", null)
        }
        // passPrice becomes null whenever the pass could not be loaded.
        _state.update { it.copy(passPrice = passPrice) }
    }

    suspend fun querySubscriptionDetails() {
        _state.update { it.copy(isLoading = true) }
        // Requests one SUBS product for each SubscriptionPlan entry in a single query.
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                SubscriptionPlan.entries.map { plan ->
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(plan.productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                }
            )
            .build()
        // A thrown query becomes null, which leaves products empty and every plan missing.
        val result = try {
            billingClient.queryProductDetails(params)
        } catch (e: Exception) {
            LogRedactor.logEvent(TAG, "queryProductDetails failed", e, false)
            Log.w(TAG, "queryProductDetails failed", e)
            null
        }

        // Products Play returns that match no plan are dropped. If two plans share a product id,
        // firstOrNull keeps the one listed first.
        products = result?.productDetailsList.orEmpty().mapNotNull { details ->
            val productId = details.productId
            val plan = SubscriptionPlan.entries.firstOrNull { it.productId == productId }
            if (plan != null) Pair(plan, details) else null
        }.toMap()

        val prices = products.mapNotNull { (plan, details) ->
            val offer = OfferSelector.findOffer(plan.basePlanId, buildOfferInfos(details))
            val planPrice = if (offer != null) {
                // Prefer the last infinitely recurring paid phase, else any last paid phase.
                val recurring = offer.pricingPhases.lastOrNull {
                    it.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING && it.priceAmountMicros > 0L
                } ?: offer.pricingPhases.lastOrNull { it.priceAmountMicros > 0L }
                if (recurring != null) {
                    val trialPhase = OfferSelector.freeTrialPhase(offer)
                    // ISO 8601 period: years and months count as months, weeks and days as days.
                    val trialPeriod = if (trialPhase != null) {
                        val match = IntroPeriod.ISO_PERIOD.matchEntire(
                            trialPhase.billingPeriod.trim().uppercase(Locale.ROOT)
                        )
                        if (match != null) {
                            // Months are years times 12 plus months, and days are weeks times 7
                            // plus days. Months 14 with days 0 give IntroPeriod(0, 14), while
                            // months 1 with days 7 give IntroPeriod(37, 0), each month counting as
                            // 30 days.
                            val months = IntroPeriod.groupInt(match, 1) * 12 + IntroPeriod.groupInt(match, 2)
                            val days = IntroPeriod.groupInt(match, 3) * 7 + IntroPeriod.groupInt(match, 4)
                            // A period that works out to zero length gives no trial.
                            if (months != 0 || days != 0) {
                                // The first argument holds the day count and the second the month
                                // count; a mix of months and days is expressed entirely in days.
                                if (months > 0 && days == 0) IntroPeriod(0, months) else IntroPeriod(months * 30 + days, 0)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    PlanPrice(plan, recurring.formattedPrice, recurring.priceAmountMicros, recurring.priceCurrencyCode, trialPeriod)
                } else {
                    null
                }
            } else {
                null
            }
            // Plans without a matching offer or without a paid phase are left out of the price
            // map.
            if (planPrice != null) Pair(plan, planPrice) else null
        }.toMap()

        if (prices.size < SubscriptionPlan.entries.size) {
            // Lists plans that Play did not return as well as plans dropped for lacking a usable
            // offer.
            val missing = SubscriptionPlan.entries.filter { !prices.containsKey(it) }.map { it.productId }
            val message = "Products without a purchasable offer: $missing"
            LogRedactor.logEvent(TAG, message, null, false)
            Log.w(TAG, message, null)
        }
        // The plans map is replaced whole and loading ends, even when every plan is missing.
        _state.update { it.copy(isLoading = false, plans = prices) }
    }

    /**
     * Converts Play offers into OfferInfo values for OfferSelector, copying every pricing phase in
     * order. A product with no subscription offer details, such as a one-time product, gives an
     * empty list.
     */
    fun buildOfferInfos(details: ProductDetails): List<OfferInfo> =
        details.subscriptionOfferDetails.orEmpty().map { offer ->
            OfferInfo(
                offer.basePlanId,
                offer.offerId,
                offer.offerToken,
                offer.pricingPhases.pricingPhaseList.map { phase ->
                    PricingPhaseInfo(
                        phase.priceAmountMicros,
                        phase.formattedPrice,
                        phase.priceCurrencyCode,
                        phase.billingPeriod,
                        phase.recurrenceMode,
                    )
                },
            )
        }
}
