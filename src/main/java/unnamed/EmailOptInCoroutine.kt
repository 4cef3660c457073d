/*
 * Posts an email opt-in for the current server's credentials and turns each outcome into a
 * PassOutcome. Success gives PassResult(Unit), an API failure gives an error outcome carrying its
 * code, an unreachable network gives NoPass, and anything else gives an error tagged MALFORMED.
 */
package unnamed

import android.util.Log

internal suspend fun FreeMode.EmailOptInCoroutine(email: String): PassOutcome {
        val api = freeApi
        val baseParams = FreeApi.buildCredentials(currentServer.dns2, currentServer.dns1)
        // The trimmed email and a consent flag of 1 are appended after the credential fields.
        val fields = baseParams + arrayOf(
                "email" to StringUtils.trim(email).toString(),
                "consent" to "1",
        )
        return try {
            ApiClient.request(
                    httpClient = api.transport.client,
                    endpoint = "free/emailoptin.json",
                    formParams = fields,
                    retries = 8,
            )
            PassResult(Unit)
        } catch (e: ApiErrorException) {
            val code = e.code
            val msg = "emailoptin: $code"
            LoggerUtils.logEvent("FreeApi", msg, null, false)
            noerror("FreeApi", msg, null, code)
        } catch (e: NetworkException) {
            val msg = "emailoptin: API unreachable"
            LoggerUtils.logEvent("FreeApi", msg, null, false)
            Log.w("FreeApi", msg)
            NoPass
        } catch (e: Exception) {
            noerror("FreeApi", serverError(e, "emailoptin: ", false, "FreeApi", null), null, "MALFORMED")
        }
    }
