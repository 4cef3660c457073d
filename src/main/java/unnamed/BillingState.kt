/*
 * Holds billing UI state; only availability is required, and every other field defaults to idle,
 * not loaded, with no plans or price.
 */
package unnamed

data class BillingState
    (
    val available: Boolean,
    val loading: Boolean = false,
    val loaded: Boolean = false,
    val plans: Map<SubscriptionPlan, StorePlan> = emptyMap(),
    val processing: Boolean = false,
    val passPrice: String? = null,
)
