/*
 * Sends the trimmed message and logs a support_ticket event whose success flag is true only for
 * TicketSuccess. It then clears busy and stores the result.
 */
package unnamed

import android.os.Bundle
import kotlinx.coroutines.flow.update

/** Sends the support ticket and tracks the result + an analytics event. */
internal suspend fun SupportTicketViewModel.submitSupportTicket(message: String) {
    val sender = this.sender
    val analytics = this.analytics
    val result = sender.send(message.trim())
    val success = result == TicketResult.TicketSuccess
    val bundle = Bundle().apply { putBoolean("success", success) }
    // Analytics exceptions are swallowed, so the state update still runs.
    try { analytics.logEvent("support_ticket", bundle) } catch (_: Exception) {}
    _mviState.update { it.copy(busy = false, result = result) }
}
