/*
 * Defaults start with no task, no error messages, and isLoggedIn false; updates go through copy().
 */
package me.fentara.vpn.ui.viewmodels

data class RegisterUiState(
    val currentTask: String? = null,
    val dialogErrorMessage: String? = null,
    val toastErrorMessage: String? = null,
    val isLoggedIn: Boolean = false,
)
