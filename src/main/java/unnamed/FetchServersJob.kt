/*
 * Fetches the free server list for one username and reports every result as a PassOutcome instead
 * of throwing. The password and credentials are built before the try, so exceptions there reach
 * the caller. Each caught failure is written to EventLog and Logcat before it is mapped.
 */
package unnamed

import android.util.Log
import me.fentara.vpn.model.ServiceRepository

internal class FetchServersJob(
    private val repository: ServiceRepository,
    private val username: String,
) {
    fun run(): PassOutcome {
        val api = repository.freeApi
        val password = repository.session.password()
        val credentials = api.buildCredentials(username, password)
        return try {
            val countries =
                ResponseParser.parseCountries(
                    api.backend.client.request("free/servers.json", credentials).body,
                )
            // A null parse means the body did not fit the expected shape, which yields MALFORMED,
            // the same as an unexpected exception.
            if (countries == null) {
                EventLog.record("FreeApi", "servers: response does not match the contract", null, false)
                Log.w("FreeApi", "servers: response does not match the contract")
                PassOutcome.Failed("MALFORMED")
            } else {
                PassOutcome.Succeeded(countries)
            }
        } catch (e: ApiErrorException) {
            // The server's error code becomes the failure code unchanged.
            val code = e.code
            val message = "servers: " + code
            EventLog.record("FreeApi", message, null, false)
            Log.w("FreeApi", message)
            PassOutcome.Failed(code)
        } catch (e: NetworkException) {
            EventLog.record("FreeApi", "servers: API unreachable", null, false)
            Log.w("FreeApi", "servers: API unreachable")
            PassOutcome.Unreachable
        } catch (e: Exception) {
            val message = "servers: ${CommonUtils.logExceptionName(e)}"
            EventLog.record("FreeApi", message, null, false)
            Log.w("FreeApi", message)
            PassOutcome.Failed("MALFORMED")
        }
    }
}
