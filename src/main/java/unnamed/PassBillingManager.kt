/*
 * Sells a consumable ad-free pass and auto-renewing subscriptions through the Play Billing client,
 * publishing UI state as a StateFlow and one-shot outcomes as a SharedFlow of events. reconnect
 * loads prices, launchSubscription and launchPass open the purchase sheet, and queryPurchases
 * recovers earlier purchases; the billing listener sends fresh results to processPurchase for the
 * pass and to acknowledgePurchase for subscriptions. A pass is redeemed with freeApi and then
 * consumed, while a subscription is validated with api, acknowledged, and its account applied
 * through verifier(). Both paths run under purchaseMutex and share the handledTokens and
 * pendingTokens sets, so a token already marked handled is skipped until resetTokens clears the
 * sets.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import unnamed.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import unnamed.BillingResult
import com.android.billingclient.api.ConsumeParams
import unnamed.PendingPurchasesParams
import unnamed.ProductDetails
import unnamed.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Every coroutine this class starts is launched in scope, including the work the billing listener
 * hands off.
 */
class PassBillingManager(
    application: Application,
    private val api: SettingsStore,
    private val freeApi: FreeApiClient,
    private val credentials: Credentials,
    private val analytics: Analytics,
    // Told once a pass purchase has been redeemed or a subscription activated.
    private val purchaseObserver: PurchaseObserver,
    private val scope: CoroutineScope,
) : BillingManager() {
    /**
     * Availability is reported unconditionally and also seeds the first UiState.
     */
    override val isAvailable: Boolean = true

    /**
     * Every write goes through update with copy, so coroutines changing different fields do not
     * overwrite each other's changes.
     */
    private val _state = MutableStateFlow(UiState(isAvailable = isAvailable))
    override val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * Events are not replayed: tryEmit drops an event when nobody is collecting, and fails when a
     * collector already has 8 events waiting, so emitting never suspends.
     */
    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = 8)
    /**
     * Not suspending, so it can be called from the billing listener as well as from coroutines.
     */
    fun emitEvent(event: Event) {
        _events.tryEmit(event)
    }
    override val events: SharedFlow<Event> = _events.asSharedFlow()

    /**
     * connectMutex lets only one startConnection run at a time; purchaseMutex keeps the
     * handled-token check and the later add in one critical section for both purchase paths.
     */
    private val connectMutex = Mutex()
    private val purchaseMutex = Mutex()

    // Product details of the 12h ad-free pass, used for its price label and its purchase flow.
    private var passDetails: ProductDetails? = null
    /**
     * Filled by queryProducts and read by launchSubscription; until a load succeeds it is empty
     * and every subscription launch ends in BillingError.
     */
    private var products: Map<ProductId, ProductDetails> = emptyMap()

    // Tokens handled this session and tokens still awaiting payment.
    // Both are guarded by handledTokens.
    private val handledTokens = HashSet<String>()
    /**
     * pendingTokens only limits how often PurchasePending is emitted; it is never read to block
     * processing once the same token turns PURCHASED.
     */
    private val pendingTokens = HashSet<String>()

    /**
     * The listener receives the result of every launchBillingFlow call made below.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener { billingResult, purchases ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // Validate and acknowledge off the billing-callback thread.
                    scope.launch {
                        // The purchase list may be null, and purchases are handled one after
                        // another in this single coroutine.
                        for (purchase in purchases.orEmpty()) {
                            // A pass is redeemed and consumed; a subscription is validated and acknowledged.
                            if (purchase.products.contains("adfree_12h"))
                                processPurchase(purchase, fromPopup = true)
                            else
                                acknowledgePurchase(purchase, fromPopup = true, retryFetch = false)
                        }
                    }
                }
                // queryPurchases starts its own coroutine, so two recoveries can run at once; they
                // serialize on purchaseMutex, and the later one returns early once the earlier one
                // has added the token to handledTokens.
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    // An owned pass may still be unconsumed: drive it to completion, then re-check purchases.
                    scope.launch { recoverUnconsumedPasses(fromPopup = true) }
                    queryPurchases()
                }
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    // An analytics failure is swallowed so the cancel event is still emitted.
                    try { analytics.track("subscription_cancelled", Bundle()) } catch (e: Exception) {}
                    emitEvent(Event.PurchaseCancelled)
                }
                else -> {
                    // The failure key carries the raw response code, so a code of 6 is tracked as
                    // billing_6.
                    analytics.trackFailure("billing_${billingResult.responseCode}")
                    emitEvent(Event.BillingError)
                }
            }
        }
        .enableAutoServiceReconnection()
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build()
        )
        .build()

    override fun launchSubscription(activity: Activity, product: ProductId) {
        // Tracked before any check, so a start is recorded even when the flow cannot be opened.
        try { analytics.track("subscription_started", Bundle()) } catch (e: Exception) {}
        scope.launch {
            val details = products[product]
            // details stays null until queryProducts has loaded this product, and a failed
            // connection attempt gives the same BillingError.
            if (details == null || !ensureConnected()) {
                emitEvent(Event.BillingError)
                return@launch
            }
            // The offer token comes from OfferSelector.select, called with the product's basePlan
            // and the mapped offers; a null result ends in BillingError without opening the flow.
            val offer = OfferSelector.select(product.basePlan, mapProductDetails(details))
            if (offer == null) {
                emitEvent(Event.BillingError)
                return@launch
            }
            // The return value is not read; the purchase outcome arrives later at the listener.
            billingClient.launchBillingFlow(
                activity,
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(details)
                                .setOfferToken(offer.offerToken)
                                .build()
                        )
                    )
                    .build()
            )
        }
    }

    /**
     * No offer token is set for the one-time pass; the details come from queryPassDetails, and the
     * launch ends in BillingError until that query has succeeded.
     */
    override fun launchPass(activity: Activity) {
        scope.launch {
            val details = passDetails
            if (details == null || !ensureConnected()) {
                emitEvent(Event.BillingError)
                return@launch
            }
            billingClient.launchBillingFlow(
                activity,
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(details)
                                .build()
                        )
                    )
                    .build()
            )
        }
    }

    /**
     * After clearing, tokens seen earlier are processed again, and pending tokens report
     * PurchasePending again on recovery.
     */
    override fun resetTokens() {
        synchronized(handledTokens) {
            handledTokens.clear()
            pendingTokens.clear()
        }
        // Also clears a progress flag that a purchase still running would otherwise reset itself.
        _state.update { it.copy(isAcknowledgingPurchase = false) }
    }

    /**
     * Passes are recovered before subscriptions, one after the other in one coroutine; nothing
     * runs if the connection fails.
     */
    override fun queryPurchases() {
        scope.launch {
            if (!ensureConnected()) return@launch
            recoverUnconsumedPasses(fromPopup = false)
            recoverUnacknowledgedSubs()
        }
    }

    /**
     * Loads subscription prices and then the pass price; on a failed connection the state is left
     * as it was.
     */
    override fun reconnect() {
        scope.launch {
            if (!ensureConnected()) return@launch
            queryProducts()
            queryPassDetails()
        }
    }

    /**
     * Double-checked: the lock-free fast path handles the common ready case, and the second check
     * inside the lock covers a caller that connected while this one waited. The result is true
     * only when setup reports OK.
     */
    suspend fun ensureConnected(): Boolean {
        if (billingClient.isReady) return true
        connectMutex.withLock {
            if (billingClient.isReady) return true
            return suspendCancellableCoroutine { cont ->
                billingClient.startConnection(
                    BillingSetupListener(
                        cont
                    )
                )
            }
        }
    }

    /**
     * A failed query or a missing product sets passDetails and the price label to null, so
     * launchPass then emits BillingError.
     */
    suspend fun queryPassDetails() {
        val params = QueryProductDetailsParams.newBuilder().setProductList(
            listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("adfree_12h")
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            )
        ).build()
        passDetails = try {
            billingClient.queryProductDetails(params)
                .productDetailsList.orEmpty()
                .firstOrNull { it.productId == "adfree_12h" }
        } catch (e: Exception) {
            AnalyticsLogger.warn(false, TAG, "queryProductDetails (pass) failed", e)
            Log.w(TAG, "queryProductDetails (pass) failed", e)
            null
        }
        // A local copy of the var property lets the null checks below smart-cast.
        val passDetails = this.passDetails

        // Uses the first entry of the offer list, and falls back to oneTimePurchaseOfferDetails
        // when the list is null or empty.
        val label = passDetails?.let {
            it.oneTimePurchaseOfferDetailsList?.firstOrNull()?.formattedPrice
                ?: it.oneTimePurchaseOfferDetails?.formattedPrice
        }

        if (passDetails == null) {
            AnalyticsLogger.warn(false, TAG, "adfree_12h not returned by Play", null)
            Log.w(TAG, "adfree_12h not returned by Play", null)
        }
        _state.update { it.copy(passPriceLabel = label) }
    }

    suspend fun queryProducts() {
        // One request asks for every ProductId entry as a SUBS product.
        _state.update { it.copy(isLoading = true) }
        val params = QueryProductDetailsParams.newBuilder().setProductList(
            ProductId.entries.map { product ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(product.id)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            }
        ).build()
        // A thrown query leaves result null, which empties products and ends with no offers.
        val result = try {
            billingClient.queryProductDetails(params)
        } catch (e: Exception) {
            AnalyticsLogger.warn(false, TAG, "queryProductDetails failed", e)
            Log.w(TAG, "queryProductDetails failed", e)
            null
        }
        // Details whose productId matches no ProductId entry are dropped; if two entries shared an
        // id, the first one would win.
        products = result?.productDetailsList.orEmpty().mapNotNull { details ->
            ProductId.entries.firstOrNull { it.id == details.productId }?.let { it to details }
        }.toMap()

        val offers = products.mapNotNull { (product, details) ->
            val offer = OfferSelector.select(product.basePlan, mapProductDetails(details))
            val productOffer = if (offer != null) {
                // The price shown is the last recurring paid phase, else the last paid phase.
                val pricePhase = offer.phases.lastOrNull { it.recurrenceMode == 1 && it.priceMicros > 0L }
                    ?: offer.phases.lastOrNull { it.priceMicros > 0L }
                // For phases of 0 micros (a trial), 1,990,000 with recurrenceMode 2 and 4,990,000
                // with recurrenceMode 1, the 4,990,000 phase is chosen. An offer whose phases are
                // all free yields no ProductOffer, so that product is counted as missing below.
                if (pricePhase != null) {
                    // trial is null when OfferSelector.trialPhase finds no trial phase; otherwise
                    // it holds that phase's billingPeriod as parsed by TrialLength.parse.
                    val trial = OfferSelector.trialPhase(offer)?.let { TrialLength.parse(it.billingPeriod) }
                    ProductOffer(
                        product,
                        pricePhase.formattedPrice,
                        pricePhase.priceMicros,
                        pricePhase.currencyCode,
                        trial
                    )
                } else {
                    null
                }
            } else {
                null
            }
            productOffer?.let { product to it }
        }.toMap()

        // With three ProductId entries and two usable offers, the one id left over is logged.
        if (offers.size < ProductId.entries.size) {
            val missing = ProductId.entries.filter { !offers.containsKey(it) }.map { it.id }
            val message = "Products without a purchasable offer: $missing"
            AnalyticsLogger.warn(false, TAG, message, null)
            Log.w(TAG, message, null)
        }
        // isLoading is cleared even after a failure, and products in the state holds only products
        // with a paid phase.
        _state.update { it.copy(isLoading = false, products = offers) }
    }

    /**
     * Returns one ProductInfo per subscription offer, with its phases in order; in-app details
     * have no subscription offers and map to an empty list.
     */
    fun mapProductDetails(details: ProductDetails): List<ProductInfo> =
        details.subscriptionOfferDetails.orEmpty().map { offer ->
            ProductInfo(
                offer.basePlanId,
                offer.offerId,
                offer.offerToken,
                offer.pricingPhases.pricingPhaseList.map { phase ->
                    OfferInfo(
                        phase.priceAmountMicros,
                        phase.formattedPrice,
                        phase.priceCurrencyCode,
                        phase.billingPeriod,
                        phase.recurrenceMode
                    )
                }
            )
        }

    /**
     * Redeems any 12h pass that was bought but never consumed.
     */
    suspend fun recoverUnconsumedPasses(fromPopup: Boolean) {
        // A thrown query or a non-OK response ends the recovery silently, and the next
        // queryPurchases call tries again.
        val result = try {
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
            )
        } catch (e: Exception) {
            AnalyticsLogger.warn(false, TAG, "queryPurchasesAsync (inapp) failed", e)
            Log.w(TAG, "queryPurchasesAsync (inapp) failed", e)
            return
        }
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        // Only settled passes are passed on, so pending passes produce no event here.
        val passes = result.purchasesList.filter {
            it.products.contains("adfree_12h") &&
                it.purchaseState == Purchase.PurchaseState.PURCHASED
        }
        for (purchase in passes) {
            Log.i(TAG, "Recovering an unconsumed pass", null)
            processPurchase(purchase, fromPopup = fromPopup)
        }
    }

    /**
     * Validates and acknowledges any purchased subscription that was never acknowledged.
     */
    suspend fun recoverUnacknowledgedSubs() {
        val result = try {
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            )
        } catch (e: Exception) {
            AnalyticsLogger.warn(false, TAG, "queryPurchasesAsync failed", e)
            Log.w(TAG, "queryPurchasesAsync failed", e)
            return
        }
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        // Subscriptions that are already acknowledged are skipped, so an earlier acknowledge that
        // failed is retried here on a later start.
        val unacknowledged = result.purchasesList.filter {
            it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged
        }
        for (purchase in unacknowledged) {
            Log.i(TAG, "Recovering an unacknowledged purchase", null)
            acknowledgePurchase(purchase, fromPopup = false, retryFetch = false)
        }
    }

    /**
     * Validates a subscription purchase with the server, acknowledges it with Play
     * and applies the account the server returned.
     * [fromPopup] is true when called from the purchase callback; [retryFetch] skips
     * the check for tokens already handled this session.
     */
    suspend fun acknowledgePurchase(purchase: Purchase, fromPopup: Boolean, retryFetch: Boolean) {
        val purchaseToken = purchase.purchaseToken
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PENDING -> {
                // Payment has not settled yet; report it once per token, or on every live callback.
                val added = synchronized(handledTokens) { pendingTokens.add(purchaseToken) }
                // On recovery (fromPopup false), a second call for the same pending token emits
                // nothing.
                if (added || fromPopup) emitEvent(Event.PurchasePending)
                return
            }
            // Any other state ends the call without an event.
            Purchase.PurchaseState.PURCHASED -> Unit
            else -> return
        }
        purchaseMutex.withLock {
            // The check runs inside the mutex, so two concurrent calls for one token cannot both
            // go on to validate it.
            if (!retryFetch && synchronized(handledTokens) { purchaseToken in handledTokens }) return
            _state.update { it.copy(isAcknowledgingPurchase = true) }
            try {
                // The signed-in id is read before validation and compared with the server's
                // account at the end.
                val uid = credentials.id()
                val validation = validatePurchase(purchaseToken)

                // After three failed attempts the token is not marked handled, so a later recovery
                // can validate it again.
                if (validation == null) {
                    analytics.trackFailure("server_validation")
                    emitEvent(Event.PurchaseFailed)
                    _state.update { it.copy(isAcknowledgingPurchase = false) }
                    return
                }

                // Only acknowledged once server validation succeeded.
                if (!purchase.isAcknowledged) {
                    // A thrown acknowledge is turned into ERROR. The purchase still goes on to
                    // apply the account, and recoverUnacknowledgedSubs picks it up again on a
                    // later start.
                    val ackCode = try {
                        billingClient.acknowledgePurchase(
                            AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchaseToken)
                                .build()
                        ).responseCode
                    } catch (e: Exception) {
                        AnalyticsLogger.warn(false, TAG, "acknowledgePurchase failed", e)
                        Log.w(TAG, "acknowledgePurchase failed", e)
                        BillingClient.BillingResponseCode.ERROR
                    }
                    if (ackCode != BillingClient.BillingResponseCode.OK) {
                        val message = "acknowledgePurchase: $ackCode (retried on next start)"
                        AnalyticsLogger.warn(false, TAG, message, null)
                        Log.w(TAG, message, null)
                    }
                }

                // A null verifier or a false result from applyAccount ends with PurchaseFailed and
                // leaves the token unhandled.
                val verifier = verifier()
                val verified = verifier?.applyAccount(
                    validation.accountId,
                    validation.accountToken,
                ) == true
                if (!verified) {
                    emitEvent(Event.PurchaseFailed)
                    _state.update { it.copy(isAcknowledgingPurchase = false) }
                    return
                }

                // The token is marked handled only after the account has been applied.
                synchronized(handledTokens) { handledTokens.add(purchaseToken) }
                try { analytics.track("subscription_activated", Bundle()) } catch (e: Exception) {}
                purchaseObserver.onPurchaseCompleted()
                // The server may bind the purchase to a different account than the signed-in one.
                val accountSwitched = uid.isNotEmpty() && !uid.equals(validation.accountId, ignoreCase = true)
                // An empty uid never counts as switched, and ids are compared ignoring case, so
                // uid abc and accountId ABC are not a switch.
                emitEvent(Event.SubscriptionActivated(validation.accountId, accountSwitched))
                _state.update { it.copy(isAcknowledgingPurchase = false) }
            } catch (e: Throwable) {
                _state.update { it.copy(isAcknowledgingPurchase = false) }
                throw e
            }
        }
    }

    /**
     * Makes up to three calls on the IO dispatcher, waiting 0, 2,000 and 4,000 ms before each. Any
     * result that is not ValidationSuccess counts as a failure, and an exception thrown by
     * api.validatePurchase leaves the loop.
     */
    suspend fun validatePurchase(token: String): ValidationSuccess? {
        repeat(3) { attempt ->
            if (attempt > 0) delay(2_000L * attempt)
            val result = withContext(Dispatchers.IO) {
                api.validatePurchase(token)
            }
            if (result is ValidationSuccess) return result
        }
        return null
    }

    /**
     * Redeems a 12h pass purchase with the free API and, when it is granted or the
     * token was already used, consumes the purchase.
     * [fromPopup] is true when called from the purchase callback.
     */
    suspend fun processPurchase(purchase: Purchase, fromPopup: Boolean) {
        val token = purchase.purchaseToken
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PENDING -> {
                // Payment has not settled yet; report it once per token, or on every live callback.
                if (synchronized(handledTokens) { pendingTokens.add(token) } || fromPopup)
                    emitEvent(Event.PurchasePending)
                return
            }
            Purchase.PurchaseState.PURCHASED -> Unit
            else -> return
        }

        purchaseMutex.withLock {
            // Unlike acknowledgePurchase, there is no way to bypass this check; a handled token is
            // skipped until resetTokens runs.
            if (synchronized(handledTokens) { handledTokens.contains(token) }) return
            val accountId = credentials.id()
            val email = credentials.email()
            // The pass is redeemed against a free-tier account; without one it is left for a later run.
            if (accountId.isEmpty() ||
                email.isEmpty() ||
                credentials.tier() != AccountTier.FREE
            ) {
                AnalyticsLogger.warn(
                    false, TAG,
                    "Pass purchase without a free-tier account: left for later", null
                )
                Log.w(TAG, "Pass purchase without a free-tier account: left for later", null)
                // A recovery call fails silently; the pass stays unconsumed and is offered again
                // on the next queryPurchases.
                if (fromPopup) emitEvent(Event.PurchaseFailed)
                return
            }
            _state.update { it.copy(isAcknowledgingPurchase = true) }
            try {
                // Up to three redeem attempts while the server is unreachable.
                var outcome = withContext(Dispatchers.IO) { freeApi.redeemPass(accountId, email, token) }
                var retries = 0
                // ++retries runs before the comparison, so retries 1 and 2 add calls after 2,000
                // and 4,000 ms, giving three calls at most.
                while (outcome is ApiUnreachableResult && ++retries < 3) {
                    delay(2_000L * retries)
                    outcome = withContext(Dispatchers.IO) { freeApi.redeemPass(accountId, email, token) }
                }
                // A token the server already redeemed is consumed like a fresh grant.
                val remaining: Long? = when {
                    // A success carries the value cast to Long?, and an ALREADY_USED error gives
                    // null; neither stops the consume below.
                    outcome is ResultSuccess -> outcome.value as Long?
                    outcome is ErrorResult2 && outcome.code == "ALREADY_USED" -> null
                    else -> {
                        // Any other outcome, including a server still unreachable after three
                        // calls, leaves the purchase unconsumed and unhandled for a later
                        // recovery.
                        val message = "free/pass refused the purchase: $outcome"
                        AnalyticsLogger.warn(false, TAG, message, null)
                        Log.w(TAG, message, null)
                        if (fromPopup) emitEvent(Event.PurchaseFailed)
                        _state.update { it.copy(isAcknowledgingPurchase = false) }
                        return
                    }
                }

                // The observer is told before consuming, so the redemption counts even if the
                // consume fails.
                purchaseObserver.onPurchaseCompleted()

                val consumed = try {
                    billingClient.consumePurchase(
                        ConsumeParams.newBuilder()
                            .setPurchaseToken(token)
                            .build()
                    ).billingResult.responseCode
                } catch (e: Exception) {
                    AnalyticsLogger.warn(false, TAG, "consumePurchase failed", e)
                    Log.w(TAG, "consumePurchase failed", e)
                    BillingClient.BillingResponseCode.ERROR
                }
                // A failed consume leaves the pass in later purchase queries, but this session
                // skips it because the token is marked handled just below.
                if (consumed != BillingClient.BillingResponseCode.OK) {
                    val message = "consumePurchase: $consumed (retried on next start)"
                    AnalyticsLogger.warn(false, TAG, message, null)
                    Log.w(TAG, message, null)
                }
                synchronized(handledTokens) { handledTokens.add(token) }
                // remaining is null for an ALREADY_USED answer or a null success value.
                emitEvent(Event.PassActivated(remaining))
                _state.update { it.copy(isAcknowledgingPurchase = false) }
            } catch (e: Throwable) {
                _state.update { it.copy(isAcknowledgingPurchase = false) }
                throw e
            }
        }
    }

    companion object {
        /**
         * The same tag is used for Log and AnalyticsLogger messages.
         */
        private const val TAG = "PlayBilling"
    }
}

// Resumes the connection wait with whether the billing setup succeeded.
private class BillingSetupListener(
    private val cont: CancellableContinuation<Boolean>,
) : BillingClientStateListener {
    /**
     * A continuation may be resumed only once, so the isActive check stops a later callback, or a
     * cancelled waiter, from resuming it again.
     */
    override fun onBillingSetupFinished(result: BillingResult) {
        if (cont.isActive) cont.resume(result.responseCode == BillingClient.BillingResponseCode.OK)
    }

    /**
     * A disconnect before setup finishes gives false, and ensureConnected returns that false to
     * its caller.
     */
    override fun onBillingServiceDisconnected() {
        if (cont.isActive) cont.resume(false)
    }
}
