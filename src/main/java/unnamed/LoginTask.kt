/*
 * Runs one login attempt: the repository prepares the request, its auth client logs in with that
 * request and the password, and an analytics event describes the outcome. The result is then
 * stored in shared state with loading cleared, and onSuccess is called only when the login
 * succeeded.
 */
package unnamed

class LoginTask(
    private val controller: LoginRepository,
    private val username: String,
    private val password: String,
    private val onSuccess: () -> Unit
) {
    suspend fun run() {
        val authClient = controller.authClient
        val response = controller.prepareLogin(username, password)
        val result = authClient.login(response, password)
        val analytics = controller.analytics
        // Success maps to a null reason, so its bundle has no reason key and the event is login;
        // every other result adds a reason such as network and logs login_failed.
        val reason =
            when (result) {
                AuthResult.Success -> null
                AuthResult.InvalidCredentials -> "invalid_credentials"
                AuthResult.NetworkError -> "network"
                AuthResult.MissingFields -> "missing_fields"
                is AuthResult.Rejected -> "rejected"
            }
        val event = if (result == AuthResult.Success) "login" else "login_failed"
        val bundle = Bundles.of("method", "credentials")
        if (reason != null) {
            bundle.putString("reason", reason)
        }
        // Swallowing the error keeps the state update and the callback below running.
        try {
            analytics.log(bundle, event)
        } catch (e: Exception) {
            // Analytics failures are ignored.
        }
        controller.state.reduce(null) { it.copy(isLoading = false, result = result) }
        if (result == AuthResult.Success) onSuccess()
    }
}
