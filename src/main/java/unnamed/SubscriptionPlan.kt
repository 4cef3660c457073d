/*
 * Fixed set of three plans, each pairing a product id with a base plan id.
 */
package unnamed

enum class SubscriptionPlan(val productId: String, val basePlanId: String) {
    WEEKLY("auto_renewable_weekly", "p1w"),
    MONTHLY("auto_renewable_monthly", "p1m"),
    YEARLY("auto_renewable_yearly", "p1y");

    companion object
}
