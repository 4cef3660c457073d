/*
 * Requests an ovpn link for a server from the app web API and turns the reply into a LinkResult.
 * It posts the username, password and server id as form fields. A null response gives Unreachable.
 * Otherwise the JSON is checked for an embedded error first, then the HTTP code, then an https url
 * with an expiry. Error results are logged to Sentry and logcat before they are returned.
 */
package unnamed

import android.util.Log
import org.json.JSONObject

internal suspend fun ConfigExporter.ovpnLinkCoroutine(server: OvpnServer): LinkResult {
    val api = getWeb()
    val username = getCredentials().username()
    val password = getCredentials().password()
    val form = FormParamsBuilder(27)
    form.add("username", username)
    form.add("password", password)
    form.add("server_id", server.id)
    @Suppress("UNCHECKED_CAST")
    val body = FormParams(form.names as ArrayList<String>, form.values as ArrayList<String>)
    val resp = api.request("api/app/ovpnlink", false) { reqBuilder -> reqBuilder.post(body) }

    if (resp == null) {
        SentryLog.log("AppWebApi", "ovpnlink: unreachable", null, false)
        Log.w("AppWebApi", "ovpnlink: unreachable")
        return LinkResult.Unreachable
    }

    val code = resp.code
    val result: LinkResult = run {
        val json = try {
            // A body that is not JSON yields an error named only by the status code.
            JSONObject(resp.body)
        } catch (e: Exception) {
            // Различаем HTTP_ERROR и MALFORMED в логах.
            val reason = if (code !in 200..299) "HTTP_ERROR" else "MALFORMED"
            return@run LinkResult.ErrorResult(message = reason)
        }
        // Fields may sit under a data object or at the top level; without a data object, the whole
        // json is searched.
        val data = json.optJSONObject("data") ?: json
        // An error field wins even over a 2xx code, and the one under data is checked before the
        // top-level one.
        val embeddedError = optNonEmptyString("error", data) ?: optNonEmptyString("error", json)
        when {
            embeddedError != null -> LinkResult.ErrorResult(message = embeddedError)
            code !in 200..299 -> LinkResult.ErrorResult(message = "HTTP_ERROR")
            else -> {
                val urlRaw = optNonEmptyString("url", data)
                val url = urlRaw?.takeIf {
                    it.startsWith("https:", ignoreCase = true) && it.length > 8 && it.none { ch -> ch.isWhitespace() }
                }
                if (url != null) {
                    // expires_in может прийти строкой ("300") или числом — принять оба.
                    val expiresRaw = data.opt("expires_in")
                    // A missing field or an unparseable string yields 0, so "abc" ends up as the
                    // 300 default, and a fractional number is truncated by toLong.
                    val expiresIn = when (expiresRaw) {
                        is Number -> expiresRaw.toLong()
                        is String -> expiresRaw.trim().toLongOrNull() ?: 0L
                        else -> 0L
                    }
                    // Неположительное время трактуем как дефолт.
                    LinkResult.SuccessResult(url, if (expiresIn > 0) expiresIn else 300L)
                } else {
                    // On a 2xx response, a missing or rejected url counts as MALFORMED.
                    LinkResult.ErrorResult(message = "MALFORMED")
                }
            }
        }
    }

    // Unreachable was already logged above, so only ErrorResult is logged here.
    if (result is LinkResult.ErrorResult) {
        val message = "ovpnlink: ${result.message}"
        SentryLog.log("AppWebApi", message, null, false)
        Log.w("AppWebApi", message)
    }

    return result
}
