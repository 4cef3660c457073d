package me.fentara.vpn.ui.viewmodels

/**
 * Every field defaults to null, meaning nothing has happened yet; the class is immutable, so
 * updates go through copy().
 */
data class LoginUiState(
    val currentTask: String? = null,
    val lastDialogMessage: String? = null,
    val lastLoginResult: LoginResult? = null,
)
