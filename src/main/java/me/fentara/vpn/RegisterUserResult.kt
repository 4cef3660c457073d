package me.fentara.vpn

/**
 * Registration outcome, where success carries no data and failure carries only an error message.
 */
sealed class RegisterUserResult {
    data object Success : RegisterUserResult()
    data class Failure(val errorMessage: String) : RegisterUserResult()
}
