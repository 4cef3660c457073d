package unnamed

import android.util.Log

/**
 * Fetches the server list from `free/confservers.json` with the given credentials and maps the
 * result to a [PassOutcome]: the parsed list on success, [NoPass] when the API is unreachable,
 * and a failure carrying the API error code or `MALFORMED` otherwise.
 */
suspend fun ConfigExporter.fetchConfServers(user: String, pass: String): PassOutcome {
    val api = getApi()
    val headers = FreeApi.buildCredentials(user, pass)
    return try {
        val response = api.client.http.get("free/confservers.json", headers = headers)
        val servers = ResponseParser2.parseServerList(response.raw)
        // A null parse means the body did not match the expected shape, reported as MALFORMED
        // rather than NoPass.
        if (servers == null) {
            LogRedactor.logEvent("FreeApi", "confservers: response does not match the contract", null, false)
            Log.w("FreeApi", "confservers: response does not match the contract", null)
            return PassFailure("MALFORMED")
        }
        PassResult(servers)
    } catch (e: ApiErrorException) {
        val message = "confservers: " + e.code
        LogRedactor.logEvent("FreeApi", message, null, false)
        LoginProbe.failure("FreeApi", message, null, e.code)
    } catch (e: NetworkException) {
        LogRedactor.logEvent("FreeApi", "confservers: API unreachable", null, false)
        Log.w("FreeApi", "confservers: API unreachable", null)
        NoPass
    } catch (e: Exception) {
        LoginProbe.failure(
            "FreeApi",
            LoginProbe.describeError(e, "confservers: ", false, "FreeApi", null),
            null,
            "MALFORMED"
        )
    }
}
