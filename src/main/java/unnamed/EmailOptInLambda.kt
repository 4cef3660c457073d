/*
 * Sends an e-mail opt-in with consent to the free API, using the stored credentials. The outcome
 * becomes an ApiResult: success, a failure carrying the server's error message, a separate
 * unreachable result, or a MALFORMED failure for any other exception.
 */
package unnamed

import android.util.Log

/**
 * Submits the e-mail address with consent to the free API.
 */
internal class EmailOptInLambda(
    private val settingsRepo: SettingsRepository,
    private val email: String,
) : suspend () -> ApiResult {
    override suspend fun invoke(): ApiResult {
        val freeApi = SettingsRepository.getApi(settingsRepo)
        val username = SettingsRepository.getCredentials(settingsRepo).username
        val password = SettingsRepository.getCredentials(settingsRepo).password

        // Only surrounding whitespace is removed, so an empty or blank address is still sent.
        val trimmedEmail = email.trim()
        val params =
            FreeApiClient.credentials(username, password) +
                mapOf("email" to trimmedEmail, "consent" to "1")

        // The two specific API exceptions are caught before the general Exception. If the order
        // were reversed, the general catch would report them as MALFORMED.
        return try {
            freeApi.api.client.callWithParams("free/emailoptin.json", params)
            ResultSuccess(Unit)
        } catch (e: ApiErrorException) {
            val code = e.errorMessage
            val detail = "emailoptin: $code"
            AnalyticsLogger.logError(false, "FreeApi", detail, null)
            ResultUtils.failure("FreeApi", detail, null, code)
        } catch (e: ApiUnreachableException) {
            AnalyticsLogger.logError(false, "FreeApi", "emailoptin: API unreachable", null)
            Log.w("FreeApi", "emailoptin: API unreachable", null)
            ApiUnreachableResult
        } catch (e: Exception) {
            val detail = ResultUtils.errorMessage(e, "emailoptin: ", false, "FreeApi", null)
            ResultUtils.failure("FreeApi", detail, null, "MALFORMED")
        }
    }
}
