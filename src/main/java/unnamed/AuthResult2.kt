package unnamed

/**
 * Outcome of a sign-in attempt: [Token] carries the ID token, [Cancelled] and [Failed] are the
 * other outcomes.
 */
sealed class AuthResult2 {
    data class Token(val idToken: String) : AuthResult2() {
        // The token itself is not printed.
        override fun toString(): String = "Token(\u2026)"
    }

    data object Cancelled : AuthResult2()

    /**
     * reason is private, but the generated toString still includes it.
     */
    data class Failed(private val reason: String) : AuthResult2()
}
