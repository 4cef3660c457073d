/*
 * Runs one subscription purchase as a resumable coroutine. It first makes sure the store is
 * connected, then loads product details if the manager has none cached for the period. Next it
 * picks the offer that matches the period's base plan and builds BillingFlowParams with an account
 * identifier. It launches the flow on the main dispatcher and reports any non-OK response. The
 * label field records which of the three suspension points the run has passed, and the L$ fields
 * keep values that must survive a suspension.
 */
package unnamed

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * The manager, period and activity are captured once; create copies them into a new instance for
 * each run, so every run has its own label and saved fields.
 */
class BillingLaunchCoroutine(
    @JvmField internal val `this$0`: PlayBillingManager,
    @JvmField internal val `$period`: SubscriptionPeriod,
    @JvmField internal val `$activity`: Activity,
    continuation: Continuation<in BillingLaunchCoroutine>?
) : SuspendLambdaBase(2, continuation), (Any?, Any?) -> Any? {
    /**
     * Holds the CoroutineScope receiver given to create; it is cleared before the later
     * suspensions, which do not read it.
     */
    private var `L$0`: Any? = null
    @JvmField
    internal var `L$1`: Any? = null
    @JvmField
    internal var `L$2`: Any? = null
    @JvmField
    internal var `L$3`: Any? = null
    /**
     * 0 means not started, 1 means waiting on ensureConnected, 2 means waiting on queryPassDetails
     * and 3 means waiting on the billing launch; invokeSuspend rejects any other value through
     * illegalState.
     */
    @JvmField
    internal var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = BillingLaunchCoroutine(
            `this$0`,
            `$period`,
            `$activity`,
            completion as Continuation<in BillingLaunchCoroutine>
        )
        coroutine.`L$0` = value
        return coroutine
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // The receiving instance only serves as a template; each call builds a fresh one and
        // starts it with Unit.
        return (create(scope, completion as Continuation<*>) as BillingLaunchCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val `$this$launch` = this.`L$0` as CoroutineScope?
        val state = this.label
        val suspended = COROUTINE_SUSPENDED
        // In state 3 the billing flow has already returned, so only the result check runs before
        // the response is handled below.
        if (state != 3) {
            var productDetails: ProductDetails?
            if (state == 2) {
                val period = this.`L$2` as SubscriptionPeriod
                val manager = this.`L$1` as PlayBillingManager
                ResultChecks.throwOnFailure(outcome)
                productDetails = PlayBillingManager.productDetails(manager).get(period) as ProductDetails?
            } else {
                if (state == 0) {
                    ResultChecks.throwOnFailure(outcome)
                    val manager = this.`this$0`
                    this.`L$0` = `$this$launch`
                    // The label is set before the call, so a suspended ensureConnected resumes
                    // into the state 1 branch and skips the connect step.
                    this.label = 1
                    outcome = manager.ensureConnected(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                } else if (state == 1) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val ready = outcome as Boolean
                val manager = this.`this$0`
                // A false result from ensureConnected ends the run with StoreUnavailable, before
                // any product lookup.
                if (!ready) {
                    manager.emitEvent(UiError.StoreUnavailable)
                    return Unit
                }
                // Cached details are used when present; only a miss leads to queryPassDetails.
                productDetails = PlayBillingManager.productDetails(manager).get(this.`$period`) as ProductDetails?
                if (productDetails == null) {
                    val owner = this.`this$0`
                    val period = this.`$period`
                    // Owner and period are saved in L$1 and L$2 so that state 2 can rebuild them;
                    // L$0 and L$3 are nulled so they hold no references while suspended.
                    this.`L$0` = null
                    this.`L$1` = owner
                    this.`L$2` = period
                    this.`L$3` = null
                    this.label = 2
                    if (owner.queryPassDetails(this) === suspended) {
                        return suspended
                    }
                    // This covers the case where queryPassDetails finishes without suspending, and
                    // it reads the map the same way the state 2 branch does.
                    productDetails = PlayBillingManager.productDetails(owner).get(period) as ProductDetails?
                }
            }
            val offer: OfferSelection?
            if (productDetails != null) {
                val period = this.`$period`
                val buildSubscriptionOffers = PlayBillingManager.buildSubscriptionOffers(productDetails)
                val basePlanId = period.basePlanId
                // OfferSelector.select matches the period's basePlanId against the offers built
                // from the details; a null result is handled below.
                offer = OfferSelector.select(basePlanId, buildSubscriptionOffers)
            } else {
                offer = null
            }
            // Missing details and a missing offer end the same way: a warning goes to AppLog and
            // Logcat, ProductUnavailable is emitted, and no billing flow starts.
            if (productDetails == null || offer == null) {
                val productUnavailable = "purchase: ${this.`$period`.productId} has no purchasable offer"
                AppLog.append("PlayBilling", productUnavailable, null, false)
                Log.w("PlayBilling", productUnavailable, null)
                this.`this$0`.emitEvent(UiError.ProductUnavailable)
                return Unit
            }
            val builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offer.offerToken)
                        .build()
                )
            )
            val publicUserId = PlayBillingManager.credentials(this.`this$0`).publicUserId
            // When hashing publicUserId gives null, the builder is left without an account id and
            // the purchase still goes ahead.
            val accountId = OfferSelector.hash(publicUserId)
            if (accountId != null) {
                builder.setObfuscatedAccountId(accountId)
            }
            val dispatcher = MainDispatchers.main
            val launcher = BillingFlowLauncher(this.`this$0`, this.`$activity`, builder, null)
            // Every saved field is cleared and the label is set to 3 before withContext, so the
            // resume goes straight to response handling.
            this.`L$0` = null
            this.`L$1` = null
            this.`L$2` = null
            this.`L$3` = null
            this.label = 3
            // BillingFlowLauncher is run through withContext on MainDispatchers.main with the
            // activity and builder, and its BillingResult becomes the outcome.
            outcome = CoroutineBuilders.withContext(launcher, dispatcher, this)
            if (outcome === suspended) {
                return suspended
            }
        } else {
            ResultChecks.throwOnFailure(outcome)
        }
        val launchBillingFlow = outcome as BillingResult
        // Any code other than OK counts as a failure here: for example, code 7 logs
        // "launchBillingFlow: 7", records the analytics event "launch_7" and emits
        // StoreUnavailable.
        if (launchBillingFlow.responseCode != BillingResponseCode.OK) {
            val billingFlowFailed = "launchBillingFlow: " + launchBillingFlow.responseCode
            AppLog.append("PlayBilling", billingFlowFailed, null, false)
            Log.w("PlayBilling", billingFlowFailed, null)
            PlayBillingManager.analytics(this.`this$0`).logEvent("launch_" + launchBillingFlow.responseCode)
            this.`this$0`.emitEvent(UiError.StoreUnavailable)
        }
        return Unit
    }
}
