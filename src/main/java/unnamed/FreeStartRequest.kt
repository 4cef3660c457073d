package unnamed

import android.util.Log
import org.json.JSONObject

class FreeStartRequest(private val freeRepo: FreeModeController, private val user: String, private val pass: String)
{
    suspend operator fun invoke(): ApiResult
    {
        val apiRequester = this.freeRepo.api
        val map = FreeApiClient.credentials(this.user, this.pass)

        try
        {
            val json = apiRequester.http.client.post("free/start.json", map).body as JSONObject
            val um: PolicyUpdate?

            if (!json.has("deadline"))
            {
                um = null
            }
            else
            {
                um = PolicyUpdate(
                    json.readLong("deadline", 0L),
                    json.readLong("balance", 0L),
                    readString("pass", json))
            }

            if (um == null)
            {
                val s2 = "start: response does not match the contract"
                RemoteLog.log(false, "FreeApi", s2, null)
                Log.w("FreeApi", s2, null)
                return ErrorCodeResult("MALFORMED")
            }

            return ResultSuccess(um)
        }
        catch (dk1: ApiErrorException)
        {
            val v = dk1.code
            val s2 = "start: $v"
            RemoteLog.log(false, "FreeApi", s2, null)
            return ResultUtils.failure("FreeApi", s2, null, v)
        }
        catch (ek1: ApiUnreachableException)
        {
            val s2 = "start: API unreachable"
            RemoteLog.log(false, "FreeApi", s2, null)
            Log.w("FreeApi", s2, null)
            return ApiUnreachableResult
        }
        catch (e: Exception)
        {
            return ResultUtils.failure("FreeApi", ResultUtils.describe(e, "start: ", false, "FreeApi", null), null, "MALFORMED")
        }
    }
}
