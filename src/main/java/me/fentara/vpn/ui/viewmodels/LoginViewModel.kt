/*
 * Drives a login screen: the UI writes username and password, then calls login, which validates
 * the trimmed fields, checks connectivity, calls the API on the IO dispatcher and publishes each
 * stage as a LoginResult through uiState. On success the credentials and returned token are stored
 * before Success is emitted. resetPassword shows a confirmation dialog and, once confirmed,
 * requests a reset and reports the outcome as info text.
 */
package me.fentara.vpn.ui.viewmodels

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import me.fentara.vpn.R
import me.fentara.vpn.VPNSApi
import me.fentara.vpn.model.CredentialsRepository
import me.fentara.vpn.util.Analytics
import me.fentara.vpn.util.Utils

/**
 * Hilt injects the collaborators, and all asynchronous work runs in viewModelScope, so it is
 * cancelled when the ViewModel is cleared.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val credentialsRepository: CredentialsRepository,
    val utils: Utils,
    private val api: VPNSApi,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * Only this class writes the state; observers get the read-only view below.
     */
    private val _uiState = MutableStateFlow(LoginUiState())
    val uiState: StateFlow<LoginUiState> = _uiState.asStateFlow()

    /**
     * Written directly by the UI; login reads and trims them inside its coroutine.
     */
    var username: String = ""
    var password: String = ""

    /**
     * Returns false and publishes NetworkFailure when offline, after first resetting loginResult
     * to null in a separate update.
     */
    private fun networkAvailable(): Boolean {
        return if (!utils.isNetworkAvailable()) {
            _uiState.update { it.copy(loginResult = null) }
            _uiState.update { it.copy(loginResult = LoginResult.NetworkFailure) }
            false
        } else true
    }

    fun login() {

        // Skips launching a coroutine when offline; connectivity is checked again after
        // validation.
        if (!networkAvailable()) return

        viewModelScope.launch {

            _uiState.update { it.copy(loginResult = LoginResult.InProgress) }

            // Trimmed locals shadow the properties, so validation, the API call and the stored
            // credentials all use trimmed values, and an input of only spaces counts as missing.
            val username = username.trim()
            val password = password.trim()

            // Validation runs after InProgress is published, so a missing field replaces
            // InProgress directly.
            if (username.isEmpty()){
                _uiState.update { it.copy(loginResult = LoginResult.UserMissing) }
                return@launch
            }

            if (password.isEmpty()){
                _uiState.update { it.copy(loginResult = LoginResult.PasswordMissing) }
                return@launch
            }

            if (!utils.isNetworkAvailable()) {
                _uiState.update { it.copy(loginResult = LoginResult.NetworkFailure) }
                return@launch
            }

            _uiState.update { it.copy(infoText = "Checking Username & Password...") }

            withContext(Dispatchers.IO) {

                // A null token is treated as rejected credentials.
                val jwt = api.login(username, password)

                if (jwt == null) {
                    _uiState.update {
                        analytics.login(false, "invalid_credentials")
                        it.copy(
                            infoText = null,
                            loginResult = LoginResult.InvalidUsernameOrPassword
                        )
                    }
                } else {
                    // Username, password and token are persisted before Success is emitted, so
                    // anything reacting to Success can read them.
                    credentialsRepository.saveUsername(username)
                    credentialsRepository.savePassword(password)
                    credentialsRepository.saveToken(jwt)
                    _uiState.update {
                        analytics.login(true)
                        it.copy(infoText = null, loginResult = LoginResult.Success)
                    }
                }

            }
        }
    }

    fun resetPassword(ctx: Context, username: String) {

        // Clears all three state fields, passed positionally, before the dialog appears.
        _uiState.update { it.copy(null, null, null) }

        val alertBuilder = AlertDialog.Builder(ctx)
        // The dialog is not cancelable, so only the two buttons dismiss it; connectivity is
        // checked only after the user confirms.
        alertBuilder.setTitle(R.string.reset_password_title)
            .setMessage("Are you sure you want to reset your password?")
            .setIcon(R.drawable.ic_login_alert)
            .setCancelable(false)
            .setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
            .setPositiveButton("Reset Password") { _, _ ->

                if (!networkAvailable()) return@setPositiveButton

                viewModelScope.launch {
                    _uiState.update {
                        it.copy(infoText = "Requesting a password reset...", loginResult = null)
                    }

                    withContext(Dispatchers.IO) {
                        // The boolean result feeds the analytics event and picks which message is
                        // shown; loginResult stays null throughout.
                        val result = api.resetPassword(username)
                        analytics.passwordResetRequested(result)
                        _uiState.update {
                            it.copy(
                                null,
                                if (result) "Reset Successful.\nWe just sent you an email with your temporary password!"
                                else "We couldn't reset your password!",
                                null
                            )
                        }
                    }
                }
            }

        alertBuilder.create().show()
    }
}
