/*
 * Immutable login screen state; every field defaults to null, meaning nothing to show.
 */
package me.fentara.vpn.ui.viewmodels

data class LoginUiState(
    val infoText: String? = null,
    val lastDialogMessage: String? = null,
    val loginResult: LoginResult? = null,
)
