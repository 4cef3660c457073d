/*
 * Ends a free session by cancelling the owner's job before and after awaiting the free_time state.
 * It then disconnects, applies a cooldown and refreshes.
 */
package unnamed

import android.util.Log

class FreeTimeExpiryCoroutine(private val owner: AdConfig2) {
    suspend fun run() {
        Log.i("FreeMode", "Free time is over: disconnecting", null)
        owner.job?.cancel(null)
        owner.appStatus.awaitState("free_time")
        owner.job?.cancel(null)
        owner.disconnectWith("free-time-over")
        owner.applyCooldown(CooldownTimer.canShowAd(owner.cooldown))
        owner.refresh()
    }
}
