/*
 * Submits a support ticket with two form posts. The first creates the ticket from the subject,
 * contact, brand, department and team fields. The second posts the body as a private update to the
 * reference the first post returned. The result is Sent when both succeed and Refused with the
 * server's message when either is rejected. Any exception is logged and turned into Failed.
 */
package unnamed

import android.util.Log

suspend fun sendSupportTicketSuspend(
    client: SupportClient,
    subject: String,
    email: String,
    body: String
): SendResult {
    try {
        val credentials = SupportClient.getCredentials(client).displayName()

        // An empty display name falls back to the email address.
        val name = if (credentials.isEmpty()) email else credentials

        val brand = SupportClient.getApplication(client).getString(StringResources3.sBrand)

        val department = SupportClient.getApplication(client).getString(StringResources3.sDepartment)
        val team = SupportClient.getApplication(client).getString(StringResources3.sTeam)

        val json = client.postForm(
            "https://support.example/api/v2/tickets/submit",
            mapOf<String, String>(
                "subject" to subject,
                "status" to "new",
                "priority" to "1",
                "name" to name,
                "email" to email,
                "brand" to brand,
                "department" to department,
                "team" to team
            )
        )

        // A null response or a missing reference yields an empty id, which counts as a refusal.
        val ticketId = json?.optString("reference").orEmpty()

        if (ticketId.isEmpty()) {
            return SendResult.Refused(SupportClient.extractErrorMessage(json))
        }

        val credentials2 = SupportClient.getCredentials(client).displayName()

        val authorName = if (credentials2.isEmpty()) email else credentials2

        val json2 = client.postForm(
            "https://support.example/api/v2/tickets/post_update",
            mapOf<String, String>(
                "subject" to subject,
                "ticket" to ticketId,
                "message" to body,
                "author_email" to email,
                "author_name" to authorName,
                "private" to "1"
            )
        )

        // A non-null error from the second post is reported as Refused, even though the ticket was
        // already created.
        val errorMessage = SupportClient.extractErrorMessage(json2)

        if (errorMessage != null) {
            return SendResult.Refused(errorMessage)
        }

        return SendResult.Sent
    } catch (e: Exception) {
        Log.w("Support", LogFormat.message(e, "Support ticket could not be sent: ", false, "Support", null), null)
        return SendResult.Failed
    }
}
