/*
 * Requests the free-tier server list with the given credentials and turns the outcome into an
 * ApiResult, mapping each failure to a distinct result.
 */
package unnamed

import android.util.Log
import org.json.JSONObject

/** Fetches the free-tier server configuration for [user] and [pass]. */
internal suspend fun VpnConfigExport.fetchFreeConfServers(
    user: String,
    pass: String,
): ApiResult<ConfServers> {
    val freeApi = api
    val credentials = FreeApiClient.credentials(user, pass)
    try {
        // If the body is not a JSONObject, the cast throws, and the last catch reports it as
        // MALFORMED.
        val body = freeApi.client.transport.request("free/confservers.json", credentials).body as JSONObject
        val servers = ConfigParser.parseServers(body)
        // A null parse means the JSON lacks the expected shape.
        if (servers == null) {
            DebugLog.log(false, "FreeApi", "confservers: response does not match the contract", null)
            Log.w("FreeApi", "confservers: response does not match the contract", null)
            return ApiResult.Error("MALFORMED")
        }
        return ApiResult.Success(servers)
    } catch (e: ApiErrorException) {
        // The exception's code goes into both the log message and the returned result.
        val code = e.v
        val message = "confservers: $code"
        DebugLog.log(false, "FreeApi", message, null)
        return ResultUtils.errorResult("FreeApi", message, null, code)
    } catch (e: ApiUnreachableException) {
        DebugLog.log(false, "FreeApi", "confservers: API unreachable", null)
        Log.w("FreeApi", "confservers: API unreachable", null)
        return ApiResult.ApiUnreachableResult
    } catch (e: Exception) {
        val message = ResultUtils.describeError(e, "confservers: ", false, "FreeApi", null)
        return ResultUtils.errorResult("FreeApi", message, null, "MALFORMED")
    }
}
