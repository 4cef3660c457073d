/*
 * Outcomes of an authentication attempt; only Rejected carries data, a code string.
 */
package unnamed

sealed class AuthResult {
    data object Success : AuthResult()
    data object MissingFields : AuthResult()
    data object InvalidCredentials : AuthResult()
    data object NetworkError : AuthResult()
    data class Rejected(val code: String) : AuthResult()
}
