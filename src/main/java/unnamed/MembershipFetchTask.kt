/*
 * Fetches a user's membership status from the API with stored credentials and turns the outcome
 * into a MembershipResult. A successful response is saved to preferences under the user's email.
 * An incorrect-credentials error is returned as is. Any other failure falls back to the status
 * last saved for the same email, marked fromCache, or else returns the failure result.
 */
package unnamed

import android.util.Log
import androidx.core.content.edit
import org.json.JSONObject
import java.util.Objects

class MembershipFetchTask(
    private val repository: StatusRepository,
) {
    suspend fun run(): MembershipResult {
        val email = repository.credentials.email
        val password = repository.credentials.password
        val result = try {
            val params = arrayOf(
                KeyValuePair("username", email),
                KeyValuePair("password", password),
            )
            // The payload is cast to JSONObject and read for daysleft and membership; a missing
            // key throws and lands in the generic catch.
            val completion = repository.fetcher.apiClient.callWithParams("query/getmembershipextern.json", EntitlementMapper.toMap(params))
            (completion.payload as JSONObject).let { json ->
                MembershipInfo(
                    Objects.requireNonNull(json.getString("daysleft")),
                    Objects.requireNonNull(json.getString("membership")),
                    fromCache = false,
                )
            }
        } catch (e: ApiErrorException) {
            // Only INCORRECT_CREDENTIALS stays distinct, so that case skips the cache fallback;
            // other API errors become MembershipUnavailable.
            if (e.code == "INCORRECT_CREDENTIALS") MembershipIncorrectCredentials
            else MembershipUnavailable
        } catch (e: Exception) {
            ErrorReporter.report(true, "VPNSApi", "getMembershipInfos", e)
            Log.e("VPNSApi", "getMembershipInfos", e)
            MembershipError
        }
        return when (result) {
            is MembershipInfo -> {
                // Storing the email next to the status lets the fallback below reject an entry
                // written for another user.
                repository.preferences().edit {
                    putString("username", email)
                    putString("membership", result.membership)
                    putString("daysLeft", result.daysLeft)
                }
                result
            }
            MembershipIncorrectCredentials -> result
            else -> {
                // Fall back to the last stored status of the same user.
                var cached: MembershipInfo? = null
                if (repository.preferences().getString("username", null) == email) {
                    val membership = repository.preferences().getString("membership", null)
                    if (membership != null) {
                        val daysLeft = repository.preferences().getString("daysLeft", null)
                        if (daysLeft != null) {
                            Log.i("StatusRepository", "Membership API unreachable, serving cached status", null)
                            cached = MembershipInfo(
                                daysLeft,
                                membership,
                                fromCache = true,
                            )
                        }
                    }
                }
                cached ?: result
            }
        }
    }
}
