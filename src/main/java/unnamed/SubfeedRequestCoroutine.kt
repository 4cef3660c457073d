/*
 * Fetches the free subscription feed with the given credentials and maps each outcome to a
 * PassOutcome. Parsed links give PassResult, and an unparseable body gives a MALFORMED failure. An
 * API error's code goes to warnAndCreateError, an unreachable network yields NoPass, and any other
 * exception is reported as MALFORMED.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun subfeedRequest(exporter: ConfigExporter, user: String, pass: String):
    PassOutcome {
    val api = getApi(exporter)
    return try {
        val response = ApiClient.request(api.client.appContext, "free/subfeed.json",
            FreeApi.buildCredentials(user, pass), 12)
        val feed = parseSubscriptionLinks(response.body)
        if (feed == null) {
            LogRedactor.logEvent("FreeApi", "subfeed: response does not match the contract", null, false)
            Log.w("FreeApi", "subfeed: response does not match the contract", null)
            PassFailure("MALFORMED")
        } else {
            PassResult(feed)
        }
    } catch (ex: ApiErrorException) {
        val message = "subfeed: ${ex.code}"
        LogRedactor.logEvent("FreeApi", message, null, false)
        warnAndCreateError("FreeApi", message, null, ex.code)
    } catch (e: NetworkException) {
        LogRedactor.logEvent("FreeApi", "subfeed: API unreachable", null, false)
        Log.w("FreeApi", "subfeed: API unreachable", null)
        NoPass
    } catch (ce: CancellationException) {
        throw ce
    } catch (ex: Exception) {
        warnAndCreateError("FreeApi", logExceptionName(ex, "subfeed: ", false, "FreeApi", null),
            null, "MALFORMED")
    }
}
