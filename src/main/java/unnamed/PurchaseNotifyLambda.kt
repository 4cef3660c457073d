/*
 * Reports a purchase token to the server and returns Credentials when the reply carries both a
 * username and a password, otherwise NoCredentials. Any exception, such as a reply that is not a
 * JSON object, is logged and also yields NoCredentials.
 */
package unnamed

import android.util.Log
import org.json.JSONObject

/**
 * Sends the purchase token to the server and returns the credentials it issues,
 * or [NoCredentials] when none are returned or the request fails.
 */
internal class PurchaseNotifyLambda(
    private val passBilling: PassBillingManager,
    private val token: String,
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        val api = PassBillingManager.getApi(passBilling)
        val client = api.apiClient
        val body = mapOf("purchaseToken" to token, "vpn_id" to "181")
        return try {
            val response = client.callWithParams("input/verifytxnandroid.json", body)
            val json = response.data as JSONObject
            Log.d("VPNSApi", "notifyServerOfPurchase validated", null)
            // optString gives an empty string for a missing key. A missing or empty field
            // therefore leaves user or pass empty, which selects NoCredentials.
            val user = json.optString("username").takeIf { it.isNotEmpty() }.orEmpty()
            val pass = json.optString("password").takeIf { it.isNotEmpty() }.orEmpty()
            if (user.isNotEmpty() && pass.isNotEmpty()) Credentials(user, pass) else NoCredentials
        } catch (ex: Exception) {
            AnalyticsLogger.logError(true, "VPNSApi", "notifyServerOfPurchase", ex)
            Log.e("VPNSApi", "notifyServerOfPurchase", ex)
            NoCredentials
        }
    }
}
