/*
 * Submits a trimmed support ticket, logs whether it succeeded and then publishes the result to
 * emailState.
 */
package unnamed

import android.os.Bundle

suspend fun sendSupportTicket(owner: AccountViewModel, subject: String, message: String, includeDiagnostics: Boolean) {
    val result = owner.repository.submit(subject.trim(), message.trim(), includeDiagnostics)
    // Any exception from analytics is swallowed, so the ticket result is still published.
    try {
        owner.analytics.logEvent("support_ticket", Bundle().apply { putBoolean("success", result == TicketResult.TicketSuccess) })
    } catch (e: Exception) {
    }
    owner.emailState.value = TicketState(result = result)
}
