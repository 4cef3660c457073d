/*
 * Fetches the free server list for one user with the stored token and maps each outcome to an
 * ApiResult: parsed servers give Success, a body that fails parsing gives Error("MALFORMED"), an
 * unreachable API gives Unreachable, and API errors or other exceptions are recorded and handed to
 * logFailure.
 */
package unnamed

import android.util.Log
import me.fentara.vpn.model.ServiceRepository
import org.json.JSONObject

// GETs `free/servers.json` for the given user and maps the outcome to an [ApiResult].
internal suspend fun ServiceRepository.fetchServers(
    username: String,
): ApiResult {
    val api = freeApi
    val token = credentialsRepository.getToken()
    val params = FreeApi.params(username, token)
    return try {
        // A body that is not a JSONObject throws ClassCastException on this cast, which falls
        // through to the general Exception branch and is reported as MALFORMED.
        val servers = parseServerList(api.client.http.get("free/servers.json", params).body as JSONObject)
        if (servers == null) {
            recordLog(false, "FreeApi", "servers: response does not match the contract", null)
            Log.w("FreeApi", "servers: response does not match the contract", null)
            ApiResult.Error("MALFORMED")
        } else {
            ApiResult.Success(servers)
        }
    } catch (e: ApiException) {
        val code = e.code
        val message = "servers: $code"
        recordLog(false, "FreeApi", message, null)
        logFailure("FreeApi", message, null, code)
    } catch (e: ApiUnreachableException) {
        recordLog(false, "FreeApi", "servers: API unreachable", null)
        Log.w("FreeApi", "servers: API unreachable", null)
        ApiResult.Unreachable
    } catch (e: Exception) {
        logFailure("FreeApi", reportException(e, "servers: ", false, "FreeApi", null), null, "MALFORMED")
    }
}
