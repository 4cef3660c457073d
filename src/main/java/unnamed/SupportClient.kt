/*
 * Sends support tickets and account-deletion requests to a support API as form posts, and reports
 * each outcome as a Result. Both entry points build a body and a subject and pass them to
 * sendSupportEmail. That method may append a diagnostic log, then runs postForm on the IO
 * dispatcher. postForm returns any JSON the server sends, even on error statuses, so
 * sendSupportEmail checks it with extractErrorMessage and turns a found message into a failure.
 * The OkHttp client is created on the first post and reused after that.
 */
package unnamed

import android.app.Application
import android.os.Build
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

class SupportClient(
    private val application: Application,
    private val credentials: AccountCredentials,
    private val preferences: PreferenceRepository,
    private val status: AppStatus
) {

    private val client: OkHttpClient by lazy {
        OkHttpClient()
    }

    /**
     * Tickets always carry the log, and the subject starts with the localized app name.
     */
    suspend fun sendTicket(
        email: String,
        message: String
    ) = sendSupportEmail(
        email = email,
        body = message,
        includeLog = true,
        subject = "${application.getString(StringResources3.app_name)} Android Ticket Submission"
    )

    /**
     * Deletion requests never carry the log; a note is added, trimmed, only when it has
     * non-whitespace text.
     */
    suspend fun requestAccountDeletion(email: String, note: String): Result<Unit> {
        val message = buildString {
            append("Account deletion request from the Android app.\n")
            append("Username: ").append(credentials.username()).append('\n')
            append("Please delete this account and its personal data, and confirm by email.")
            if (note.isNotBlank()) {
                append("\n\nNote from the user:\n").append(note.trim())
            }
        }
        return sendSupportEmail(
            email = email,
            body = message,
            includeLog = false,
            subject = "Account deletion request"
        )
    }

    suspend fun sendSupportEmail(
        email: String,
        body: String,
        includeLog: Boolean,
        subject: String
    ): Result<Unit> {
        val text = buildString {
            append(body)
            if (includeLog) {
                append("\n\n")
                append("---------- LOG TEXT ----------").append('\n')
                append("App: 9.9.1 (51, play)\n")
                append("Android: ").append(Build.VERSION.RELEASE)
                    .append(" (API ").append(Build.VERSION.SDK_INT.toString()).append(")\n")
                append("Connection type: ").append(preferences.getTransportMode().displayName()).append('\n')
                // Each status log line goes on its own line after the device and transport
                // details.
                status.logLines().forEach { line ->
                    append(line).append('\n')
                }
            }
        }
        // runCatching turns any exception thrown here, including the IOException raised for an API
        // error message, into a failed Result instead of letting it propagate.
        return withContext(Dispatchers.IO) {
            runCatching {
                val json = postForm(
                    "$BASE/tickets",
                    mapOf(
                        "name" to credentials.username(),
                        "email" to email,
                        "text" to text,
                        "subject" to subject
                    )
                )
                // A JSON body with readable errors counts as a failure even when the HTTP status
                // was successful.
                extractErrorMessage(json)?.let { m -> throw IOException(m) }
                Unit
            }
        }
    }

    @Throws(IOException::class)
    fun postForm(url: String, params: Map<String, String>): JSONObject? {
        val body = FormBody.Builder().also { builder ->
            params.forEach { (key, value) -> builder.add(key, value) }
        }.build()
        val request = Request.Builder()
            .url(url)
            .post(body)
            .header("Accept", "application/json")
            .header(
                "X-Auth-Token",
                application.getString(StringResources3.xAuthToken)
            )
            .header(
                "X-Auth-Secret",
                application.getString(StringResources3.XAuthSecret)
            )
            .build()
        // use closes the response on every path, including the early return and the throw.
        client.newCall(request).execute().use { response ->
            val fields = response.body.string()
            val json = try {
                JSONObject(fields)
            } catch (e: Exception) {
                null
            }
            // Parsed JSON is returned whatever the status, so callers can read error details from
            // a failed response.
            if (json != null) return json
            // For a body that isn't JSON, a failed status throws here, and a successful one falls
            // through to null.
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
        }
        return null
    }

    private companion object {
        const val TAG = "Support"
        const val BASE = "https://api.support.example/api/v2"

        /** Collects human-readable messages from the support API error payload. */
        fun extractErrorMessage(json: JSONObject?): String? {
            json ?: return null
            val errors = json.optJSONObject("errors") ?: return null
            // A "base" array takes precedence and per-field errors are then ignored; otherwise
            // each field's entry becomes one string, with array items joined by commas.
            val parts = errors.optJSONArray("base")?.let { array ->
                (0 until array.length()).map { array.optString(it) }
            } ?: errors.keys().asSequence().map { field ->
                errors.opt(field).let { entry ->
                    when (entry) {
                        is JSONArray -> (0 until entry.length()).joinToString(", ") { i ->
                            val item = entry.opt(i)
                            // Object items use "message" first, then "error", then their raw JSON
                            // text.
                            if (item is JSONObject) {
                                item.optString("message", item.optString("error", item.toString()))
                            } else {
                                item.toString()
                            }
                        }
                        is JSONObject -> entry.opt("message")?.toString() ?: entry.toString()
                        else -> entry.toString()
                    }
                }
            }.toList()
            // For example, {"errors":{"email":["is taken"]}} gives "is taken"; a blank result
            // becomes null, which sendSupportEmail treats as success.
            val message = parts.joinToString(" ").trim()
            return message.ifEmpty { null }
        }
    }

}
