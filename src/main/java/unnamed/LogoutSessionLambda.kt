/*
 * Ends a server session by sending a GET request to a path built from the username and cookie. It
 * returns true only when the JSON reply's session field equals logout.
 */
package unnamed

import android.util.Log
import org.json.JSONObject

/**
 * Asks the server to end the session of the given user and cookie.
 */
internal class LogoutSessionLambda(
    private val logoutManager: LogoutManager,
    private val username: String,
    private val cookieId: String,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        val api = logoutManager.api
        val client = api.apiClient
        // Both values are URL-encoded so that slashes or spaces cannot break the path segments.
        val uEnc = java.net.URLEncoder.encode(username, "UTF-8")
        val cEnc = java.net.URLEncoder.encode(cookieId, "UTF-8")
        val path = "query/logoutsession/username/$uEnc/cookie_id/$cEnc.json"
        // Any failure, including a reply that is not a JSON object or has no session field, is
        // logged and returns false.
        return try {
            val response = client.getWithDefaults(path)
            val json = response.data as JSONObject
            json.getString("session") == "logout"
        } catch (ex: Exception) {
            AnalyticsLogger.logError(true, "VPNSApi", "logout", ex)
            Log.e("VPNSApi", "logout", ex)
            false
        }
    }
}
