/*
 * Closed set of sign-in states, where only Unavailable carries data: a reason string.
 */
package unnamed

sealed class SignInState {
    data object Started : SignInState()

    data object NeedsLogin : SignInState()

    data object OutOfMinutes : SignInState()

    data class Unavailable(val reason: String) : SignInState()

    companion object
}
