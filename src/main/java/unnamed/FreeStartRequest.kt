/*
 * Asks the free-session API to start a session with the user's credentials and turns the reply or
 * failure into an ApiResult. Success gives a PolicyUpdate. Server errors keep the server's code,
 * and an unreachable API gets its own result. Any other exception, or a reply without "deadline",
 * is reported as MALFORMED.
 */
package unnamed

import android.util.Log
import me.fentara.vpn.ApiClient

class FreeStartRequest(private val freeRepo: FreeMode, private val user: String, private val pass: String)
{
    suspend operator fun invoke(): ApiResult
    {
        val apiRequester = this.freeRepo.api
        val map = FreeApiClient.credentials(this.user, this.pass)

        try
        {
            val json = apiRequester.api.postForm("free/start.json", map).data
            val um: PolicyUpdate?

            if (!json.has("deadline"))
            {
                um = null
            }
            else
            {
                um = PolicyUpdate(
                    json.optLong("deadline", 0L),
                    json.optLong("balance", 0L),
                    PreferenceRepository.getStringOrNull("pass", json))
            }

            if (um == null)
            {
                val s2 = "start: response does not match the contract"
                LogRedactor.logEvent("FreeApi", s2, null, false)
                Log.w("FreeApi", s2, null)
                return ErrorCodeResult("MALFORMED")
            }

            return ResultSuccess(um)
        }
        catch (dk1: ApiClient.ApiError)
        {
            val v = dk1.code
            val s2 = "start: $v"
            LogRedactor.logEvent("FreeApi", s2, null, false)
            return ResultUtils.error("FreeApi", s2, null, v)
        }
        catch (ek1: ApiClient.ApiUnreachable)
        {
            val s2 = "start: API unreachable"
            LogRedactor.logEvent("FreeApi", s2, null, false)
            Log.w("FreeApi", s2, null)
            return ApiUnreachableResult
        }
        catch (e: Exception)
        {
            return ResultUtils.error("FreeApi", ResultUtils.message(e, "start: ", false, "FreeApi", null), null, "MALFORMED")
        }
    }
}
