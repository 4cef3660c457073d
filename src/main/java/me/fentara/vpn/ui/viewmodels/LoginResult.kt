/*
 * A closed set of login outcomes: in progress, success, and four failure kinds, so `when` checks
 * can be exhaustive.
 */
package me.fentara.vpn.ui.viewmodels

sealed class LoginResult {
    data object InProgress : LoginResult()
    data object Success : LoginResult()
    data object NetworkFailure : LoginResult()
    data object PasswordMissing : LoginResult()
    data object UserMissing : LoginResult()
    data object InvalidUsernameOrPassword : LoginResult()
}
