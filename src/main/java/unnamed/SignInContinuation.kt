/*
 * A suspend lambda that checks a username and password against the API's checksession query and
 * never suspends. It turns the outcome into a result object: SignedInResult with the cookie id,
 * InvalidCredentialsResult, SignInErrorResult with the error code, or UnreachableResult. create
 * copies the manager and credentials into a fresh instance, and invoke runs that instance from
 * label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.util.Log
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SignInContinuation(
    internal val manager: LogoutManager,
    internal val username: String,
    internal val password: String,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    internal var label: Int = 0

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return SignInContinuation(
            this.manager,
            this.username,
            this.password,
            continuation as Continuation<Any?>?
        ) as Continuation<Unit>
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val scope = obj as CoroutineScope
        return (this.create(scope, obj2 as Continuation<*>) as SignInContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        if (this.label == 0) {
            obj.throwOnFailure()
            val api = this.manager.getApi()
            val username = this.username
            val password = this.password
            val unreachableFlow = UnreachableResult
            val incorrectCredentialsFlow = InvalidCredentialsResult

            try {
                val response = api.apiClient.callWithParams(
                    "query/checksession.json",
                    MapUtils.mapOfPairs(
                        KeyValuePair("username", username),
                        KeyValuePair("password", password)
                    )
                )

                // A missing cookie_id becomes the empty string. A JSON null comes back from
                // optString as the text null.
                val cookieId = (response.body as JSONObject).optString("cookie_id", "")
                // An empty or null cookie is treated as wrong credentials, not as an error.
                if (cookieId.isEmpty() || cookieId == "null") {
                    return incorrectCredentialsFlow
                }
                return SignedInResult(cookieId)
            } catch (e: ApiErrorException) {
                // The API's error code is logged to analytics and logcat. Only
                // INCORRECT_CREDENTIALS maps to invalid credentials; any other code is wrapped
                // with the code.
                val errCode = e.code
                val msg = "signIn: $errCode"
                AnalyticsLogger.log(false, "VPNSApi", msg, null)
                Log.w("VPNSApi", msg, null)
                return if (errCode == "INCORRECT_CREDENTIALS") {
                    incorrectCredentialsFlow
                } else {
                    SignInErrorResult(errCode)
                }
            } catch (e: ApiUnreachableException) {
                val msg = "signIn: API unreachable"
                AnalyticsLogger.log(false, "VPNSApi", msg, null)
                Log.w("VPNSApi", msg, null)
            } catch (e: Exception) {
                Log.w("VPNSApi", ResultUtils.describeError(e, "signIn: ", false, "VPNSApi", null), null)
            }
            return unreachableFlow
        } else {
            // Because the body never suspends, any label other than 0 means the lambda was resumed
            // without being invoked.
            Errors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
}
