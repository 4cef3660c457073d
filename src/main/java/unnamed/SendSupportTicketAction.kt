/*
 * Trims the message and sends it with the contact through requestAccountDeletion. It then logs a
 * support_ticket event with a success flag and stores the result in the UI state.
 */
package unnamed

import android.os.Bundle
import kotlinx.coroutines.flow.update

class SendSupportTicketAction(
    private val ticketController: AuthViewModel,
    private val message: String,
    private val contact: String
) {
    suspend operator fun invoke() {
        val cleanMessage = message.trim()
        val result = ticketController.settingsRepository.requestAccountDeletion(cleanMessage, contact)

        // Medimos analytics; un fallo al registrar el evento se ignora
        val secret = ticketController.authStore
        val success = (result == SendResult.Sent)
        val bundle = Bundle().apply { putBoolean("success", success) }
        try {
            secret.logEvent(
                bundle,
                "support_ticket"
            )
        } catch (e: Exception) {
        }

        // This runs even when logging fails. It clears isSending and keeps the result, whatever
        // that result is.
        ticketController.uiState.update { state ->
            state.copy(isSending = false, supportTicketResult = result)
        }
    }
}
