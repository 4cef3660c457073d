package unnamed

/**
 * Holds the credentials so the login runs only when invoked.
 */
class LoginAction(
    private val adConfig: AdConfig2,
    private val user: String,
    private val pass: String
) {
    /**
     * Invoca la lógica de login.
     */
    suspend operator fun invoke() =
        adConfig.authService.login(user, pass)
}
