package me.fentara.vpn

import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's calls to the HTTP API, on top of [ApiClient]. Each call catches its own failures and
 * answers with a result value.
 */
@Singleton
class VPNSApi @Inject constructor(val client: ApiClient) {

    /**
     * Opens a session (query/checksession.json) and returns its cookie id, or null when the
     * credentials are rejected or the API cannot be reached.
     */
    fun login(username: String, password: String): String? = try {
        val response = client.postForm(
            "query/checksession.json",
            mapOf("username" to username, "password" to password),
        )
        // optString gives "" for a missing key and "null" for a JSON null: both count as rejected.
        response.data.optString("cookie_id", "").takeIf { it.isNotEmpty() && it != "null" }
    } catch (e: Exception) {
        Log.w(TAG, "login: ${e.message}")
        null
    }

    /** Asks the server to mail a temporary password; true when the request went through. */
    fun resetPassword(username: String): Boolean = try {
        // Trimmed, then encoded so spaces or slashes cannot change the path.
        client.get("query/resetpassword/username/" + client.enc(username.trim()) + ".json")
        true
    } catch (e: Exception) {
        Log.e(TAG, "resetPassword", e)
        false
    }

    /** Ends the session server-side; only an exact "logout" answer counts as done. */
    fun logout(username: String, cookieId: String): Boolean = try {
        val path = "query/logoutsession/username/${client.enc(username)}/cookie_id/${client.enc(cookieId)}.json"
        client.get(path).data.getString("session") == "logout"
    } catch (e: Exception) {
        Log.e(TAG, "logout", e)
        false
    }

    /** Plan and days left of the account (query/getmembershipextern.json). */
    fun getMembershipInfos(username: String, password: String): MembershipInfoResult = try {
        val json = client.postForm(
            "query/getmembershipextern.json",
            mapOf("username" to username, "password" to password),
        ).data
        // A missing daysleft or membership key throws, which gives MalformedResponse.
        MembershipInfoResult.MembershipInfo(json.getString("daysleft"), json.getString("membership"))
    } catch (e: ApiClient.ApiError) {
        if (e.code == "INCORRECT_CREDENTIALS") MembershipInfoResult.IncorrectUsernameOrPassword
        else MembershipInfoResult.InvalidResponseCode
    } catch (e: Exception) {
        Log.e(TAG, "getMembershipInfos", e)
        MembershipInfoResult.MalformedResponse
    }

    /**
     * Sends a Play purchase token (input/verifytxnandroid.json); the server answers with the
     * credentials of the account it belongs to.
     */
    fun notifyServerOfPurchase(purchaseToken: String): NotifyServerResult = try {
        val json = client.postForm(
            "input/verifytxnandroid.json",
            mapOf("purchaseToken" to purchaseToken, "vpn_id" to "181"),
        ).data
        val user = json.optString("username")
        val pass = json.optString("password")
        // Credentials count only when both are present.
        if (user.isNotEmpty() && pass.isNotEmpty()) NotifyServerResult.Success(user, pass)
        else NotifyServerResult.SubscriptionValidationFailed
    } catch (e: Exception) {
        Log.e(TAG, "notifyServerOfPurchase", e)
        NotifyServerResult.SubscriptionValidationFailed
    }

    companion object {
        private const val TAG = "VPNSApi"
    }
}
