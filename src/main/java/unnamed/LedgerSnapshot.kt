/*
 * Bundles ledger values into one read-only data-class value with generated equality and copy.
 */
package unnamed

data class LedgerSnapshot(
    val balanceMs: Long,
    val deadlineMs: Long?,
    val passUntilMs: Long,
    val skewMs: Long,
    val adsLeftToday: Int,
    val referrals: Int,
    val passMetered: Boolean = false,
    val passPausedMs: Long? = null
)
