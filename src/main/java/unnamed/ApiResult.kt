package unnamed

import android.util.Log
import org.json.JSONObject

/** The result of a free-mode API call; the calls never throw. */
sealed class ApiResult

/** The call succeeded; [value] is what the endpoint returned. */
data class ResultSuccess(@JvmField val value: Any?) : ApiResult()

/** The API answered with an error; [code] is the machine-readable error code. */
data class ErrorCodeResult(@JvmField val code: String) : ApiResult()

/** No route reached the API. */
object ApiUnreachableResult : ApiResult()

object ResultUtils {
    /** Logs [message] as a warning and gives the error result with [code]. */
    @JvmStatic
    fun error(tag: String, message: String, t: Throwable?, code: String): ApiResult {
        Log.w(tag, message, t)
        return ErrorCodeResult(code)
    }

    /** [prefix] followed by the exception's class name and message; also logged when [remote]. */
    @JvmStatic
    fun message(e: Throwable, prefix: String, remote: Boolean, tag: String, t: Throwable?): String {
        val text = prefix + e.javaClass.simpleName + (e.message?.let { ": $it" } ?: "")
        if (remote) LogRedactor.logEvent(tag, text, t, false)
        return text
    }
}

/** A device's free account as free/register.json gives it. */
data class RegisterResponse(val balance: Long, val username: String, val password: String, val created: Boolean)

/** An account's free status as free/status.json gives it: paid or not, and the seconds left. */
data class RecordUpdate(
    val isPaid: Boolean,
    val balance: Long,
    val sessionActive: Boolean,
    val deadline: Long?,
) {
    companion object {
        /** Null when the body has neither balance nor paid, i.e. is no status record. */
        @JvmStatic
        fun parse(json: JSONObject): RecordUpdate? {
            if (!json.has("balance") && !json.has("paid")) return null
            val session = json.optJSONObject("session")
            // No session object, or a deadline of 0 or less, means no deadline (null).
            val deadline = session?.optLong("deadline", 0L)?.takeIf { it > 0 }
            return RecordUpdate(
                json.optBoolean("paid", false),
                json.optLong("balance", 0L).coerceAtLeast(0L),
                session?.optBoolean("active", false) ?: false,
                deadline,
            )
        }
    }
}

/** A started free session as free/start.json gives it: its deadline, the balance and the pass. */
data class PolicyUpdate(val deadline: Long, val balance: Long, val pass: String?)
