/*
 * Builds a coroutine block that sends credentials derived from the pair to the free stop endpoint
 * and maps the outcome to a FreeApiResult: the response balance, an error carrying the API code,
 * ApiUnreachable, or a MALFORMED error.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope

fun FreeApiStopAction.stopBlock(creds: Pair<String, String>): suspend CoroutineScope.() -> FreeApiResult = {
    val api = freeApi
    val stopCreds = FreeApi.buildCredentials(creds.first, creds.second)
    try {
        val response = ApiClient.request(api.transport.client, "free/stop.json", stopCreds)
        PassResult(ResponseParser.getLong(response.json, "balance", 0L))
    } catch (e: ApiErrorException) {
        val message = "stop: ${e.code}"
        AppLog.warn("FreeApi", message, null, false)
        CommonUtils.warnAndCreateError("FreeApi", message, null, e.code)
    } catch (e: NetworkException) {
        AppLog.warn("FreeApi", "stop: API unreachable", null, false)
        Log.w("FreeApi", "stop: API unreachable", null)
        ApiUnreachable
    } catch (e: Exception) {
        // Any other exception, such as one raised while parsing the response, becomes a MALFORMED
        // error.
        CommonUtils.warnAndCreateError(
            "FreeApi",
            CommonUtils.logExceptionName(e, "stop: ", false, "FreeApi", null),
            null,
            "MALFORMED"
        )
    }
}
