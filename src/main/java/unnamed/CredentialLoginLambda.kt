/*
 * Runs one credential login: it resolves a URL from the username and password, authenticates, logs
 * a login or login_failed analytics event with a reason, and pushes the result into the UI state.
 * It calls the callback only after a successful result.
 */
package unnamed

import android.os.Bundle

/**
 * Logs in with username and password, reports the outcome to analytics and
 * runs the callback on success.
 */
internal class CredentialLoginLambda(
    private val viewModel: ServerListViewModel2,
    private val username: String,
    private val password: String,
    private val callback: Action0,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val repository = viewModel.repository
        val url = viewModel.resolveUrl(username, password)
        val result = repository.authenticate(url, password)
        val analytics = viewModel.analytics
        val success = result == LoginResult.Success
        // The when has no else branch, so it must cover every LoginResult case. A new result kind
        // will not compile until it gets a reason here. Success maps to null, so no reason key is
        // added to the bundle.
        val reason = when (result) {
            LoginResult.Success -> null
            LoginResult.MissingFields -> "missing_fields"
            LoginResult.InvalidCredentials -> "invalid_credentials"
            LoginResult.Network -> "network"
            is LoginResult.Rejected -> "rejected"
        }
        val event = if (success) "login" else "login_failed"
        val bundle = Bundle().apply {
            putString("method", "credentials")
            if (reason != null) putString("reason", reason)
        }
        try {
            analytics.logEvent(event, bundle)
        } catch (e: Exception) {
            // analytics failures must not affect the login
        }
        // The UI state is updated for failures as well as successes. It happens before the
        // callback runs.
        viewModel.uiState.updateState(null, LoginResultLambda(result, 13))
        if (success) {
            callback.invoke()
        }
    }
}
