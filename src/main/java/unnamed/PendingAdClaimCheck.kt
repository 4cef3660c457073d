package unnamed

import android.util.Log

/**
 * Polls the server until the pending ad claim of [user] is credited (or the attempts run out),
 * then refreshes the local state if [user] is still the signed-in account.
 */
internal suspend fun AdConfig2.pendingAdClaimCheck(user: String, before: StatusSnapshot) {
    val credited = StatusPoller.setupApiClient(
        10,
        2000L,
        PendingClaimStatusFetch(this, user, null),
        IndexedLambda(before, 14),
        StatusPollCallback(null),
    ) as Boolean
    // Stop if the account changed while polling, so another user's state is not refreshed with
    // this result.
    if (scanCallsForUrl().currentUser() != user) return
    Log.i(
        "FreeMode",
        if (credited) "Pending ad claim credited by the server" else "Pending ad claim not credited yet",
        null
    )
    // Runs whether or not the claim was credited, so the pending claim is cleared either way.
    clearPendingClaim()
    refreshBalance()
    refreshTickets()
    publishStats()
    onStatusChanged()
}
