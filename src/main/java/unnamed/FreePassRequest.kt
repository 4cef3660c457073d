/*
 * Posts credentials and a store purchase token to the free pass endpoint and maps the reply or the
 * failure to a PassOutcome. Each failure path is logged to EventLog, and an unreachable network
 * yields NoPass rather than an error.
 */
package unnamed

import android.util.Log

suspend fun PlayBillingManager.req(user: String, password: String, token: String): PassOutcome {
    val api = freeApi
    val map = FreeApi.buildCredentials(user, password)
    val pairs = mapOf(
        "store" to "google",
        "purchase_token" to token,
        "product_id" to "adfree_12h",
    )
    // The map + pairs expression lets the pairs' keys override any matching credential keys.
    return try {
        val json = ApiClient.request(api.client.appContext, "free/pass.json", map + pairs).json
        // A missing or non-positive pass_until means the response carries no pass.
        val passUntil = ResponseParser2.getLong(json, "pass_until", 0L).let {
            if (it > 0L) it else null
        }
        val passInfo = if (passUntil != null) {
            val metered = ResponseParser2.getBoolean("pass_metered", json)
            // A negative pass_seconds is clamped to 0, so -5 becomes 0 while 3600 stays 3600.
            val seconds = ResponseParser2.getLong(json, "pass_seconds", 0L).let {
                if (it >= 0L) it else 0L
            }
            PassInfo(passUntil, seconds, metered)
        } else {
            null
        }
        if (passInfo == null) {
            EventLog.add("FreeApi", "pass: response does not match the contract", null, false)
            Log.w("FreeApi", "pass: response does not match the contract", null)
            // This return exits the whole function, skipping the PassResult below.
            return PassOutcome.MalformedPass("MALFORMED")
        }
        PassOutcome.PassResult(passInfo)
    } catch (e: ApiErrorException) {
        val code = e.code
        val message = "pass: " + code
        EventLog.add("FreeApi", message, null, false)
        CommonUtils.warnAndCreateError("FreeApi", message, null, code)
    } catch (e: NetworkException) {
        EventLog.add("FreeApi", "pass: API unreachable", null, false)
        Log.w("FreeApi", "pass: API unreachable", null)
        PassOutcome.NoPass
    } catch (e: Exception) {
        CommonUtils.warnAndCreateError(
            "FreeApi",
            CommonUtils.logExceptionName(e, "pass: ", false, "FreeApi", null),
            null,
            "MALFORMED"
        )
    }
}
