package unnamed

import kotlinx.coroutines.CoroutineScope

/** Suspend lambda that passes the captured credentials to the owner's API login. */
class LoginSuspendLambda(
    private val owner: InviteReferralManager,
    private val username: String,
    private val password: String,
    private val code: String,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Returns whatever login returns, so callers get Any? and must check it.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        owner.getApi().login(username, password, code)
}
