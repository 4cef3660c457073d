/*
 * Sealed set of membership lookup states: loaded details, three failure kinds, and the
 * not-yet-loaded and refreshing placeholders, so a `when` over it can cover every case.
 */
package me.fentara.vpn

sealed class MembershipInfoResult {

    /**
     * Days left and membership are kept as raw strings; cached stays false unless the creator sets
     * it.
     */
    data class MembershipInfo(
        val daysLeft: String,
        val membership: String,
        val cached: Boolean = false
    ) : MembershipInfoResult()
    data object IncorrectUsernameOrPassword : MembershipInfoResult()
    data object InvalidResponseCode : MembershipInfoResult()
    data object MalformedResponse : MembershipInfoResult()
    data object NotLoaded : MembershipInfoResult()
    data object Refreshing : MembershipInfoResult()
}
