/*
 * Drives user sign-up: the UI writes the four form fields, then calls registerUser, which checks
 * the input, posts the form, logs the new account in and stores its credentials. Progress and
 * errors go only through uiState; currentTask marks work in progress, dialogErrorMessage and
 * toastErrorMessage carry errors, and isLoggedIn turns true at the end. Every state change passes
 * through updateUiState. Input checks run on the calling thread, and the network calls run on
 * Dispatchers.IO inside viewModelScope.
 */
package me.fentara.vpn.ui.viewmodels

import android.app.Application
import android.os.Bundle
import android.util.Log

import org.json.JSONObject

import java.util.regex.Pattern

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.fentara.vpn.R
import me.fentara.vpn.RegisterUserResult
import me.fentara.vpn.VPNSApi
import me.fentara.vpn.model.CredentialsRepository
import me.fentara.vpn.util.Analytics
import me.fentara.vpn.util.Utils

@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val application: Application,
    private val credentialsRepository: CredentialsRepository,
    private val utils: Utils,
    private val api: VPNSApi,
    private val analytics: Analytics
): ViewModel() {
    /**
     * Private writable state; callers see only the read-only uiState view below it.
     */
    private val _uiState = MutableStateFlow(RegisterUiState())
    val uiState: StateFlow<RegisterUiState> = _uiState.asStateFlow()

    /**
     * These are read once, when registerUser starts, and are then shadowed by cleaned local
     * copies.
     */
    var email: String = ""
    var username: String = ""
    var password: String = ""
    var passwordConfirm: String = ""

    // Applies the transform atomically, retrying until the compare-and-set succeeds.
    private inline fun updateUiState(transform: (RegisterUiState) -> RegisterUiState) {
        // compareAndSet fails if another writer changed the value after it was read, so the
        // transform can run more than once and must not have side effects.
        while (true) {
            val current = _uiState.value
            if (_uiState.compareAndSet(current, transform(current))) {
                return
            }
        }
    }

    private fun networkAvailable(): Boolean {
        if (!utils.isNetworkAvailable()) {
            // Setting null before the message means a repeated identical message still passes
            // through a different value first.
            updateUiState {
                it.copy(
                    toastErrorMessage = null
                )
            }
            updateUiState {
                it.copy(
                    toastErrorMessage = "No Internet connection found!"
                )
            }

            return false
        }

        return true
    }

    fun registerUser() {
        // With no network, the method returns before currentTask is set, so no progress state is
        // left behind.
        if (!networkAvailable()) return

        updateUiState {
            it.copy(
                currentTask = "Registering user...",
                dialogErrorMessage = null
            )
        }

        val email = email.lowercase().trim()
        val username = username.lowercase().trim()
        val password = password.trim()
        val passwordConfirm = passwordConfirm.trim()

        // The checks run in a fixed order, and only the first failure is reported; each one clears
        // currentTask.
        if (email.isEmpty()) {
            updateUiState {
                it.copy(
                    currentTask = null,
                    dialogErrorMessage = "Email field is empty!"
                )
            }
            return
        }

        if (username.isEmpty()) {
            updateUiState {
                it.copy(
                    currentTask = null,
                    dialogErrorMessage = "Username is empty!"
                )
            }
            return
        }

        if (password.isEmpty()) {
            updateUiState {
                it.copy(
                    currentTask = null,
                    dialogErrorMessage = "Password is empty!"
                )
            }
            return
        }

        // The pattern comes from a string resource and is compiled on every call; matches()
        // requires the whole password to fit it.
        val pattern = Pattern.compile(application.getString(R.string.password_pattern))
        val matcher = pattern.matcher(password.trim())

        if (!matcher.matches()) {
            updateUiState {
                it.copy(
                    currentTask = null,
                    dialogErrorMessage = "Password should be 7 Characters in Length, contain UpperCase and Numbers!"
                )
            }
            return
        }

        if (password != passwordConfirm) {
            updateUiState {
                it.copy(
                    currentTask = null,
                    dialogErrorMessage = "Passwords don't match!"
                )
            }
            return
        }

        viewModelScope.launch {
            // The IO block's result is the subject of the when below, and every path ends in
            // Success or Failure.
            when (val status = withContext(Dispatchers.IO) {
                try {
                    val response = api.client.postForm(
                        "input/registeruser.json",
                        mapOf(
                            "email" to email,
                            "username" to username,
                            "password" to password
                        )
                    )

                    val json = response.data

                    // Only status 2 counts as failure; any other status is Success. optString
                    // gives "" for a missing key. If both fields are "taken", the two sentences
                    // are joined and the outer whitespace is trimmed away.
                    if (json.getInt("status") == 2) {
                        return@withContext RegisterUserResult.Failure(json.optString("email").let {
                            return@let when (it) {
                                "taken" -> """This email is already associated with an account!"""
                                else -> """"""
                            }
                        }.plus(json.optString("username").let {
                            return@let when (it) {
                                "taken" -> "\nThis username is already taken please choose another one!\n"
                                else -> """"""
                            }
                        }).trim())
                    }

                    return@withContext RegisterUserResult.Success
                } catch (ex: Exception) {
                    Log.e("VPNSApi", "registerUser", ex)
                    return@withContext RegisterUserResult.Failure("Unknown error when registering!")
                }
            }) {
                is RegisterUserResult.Failure -> {
                    // Analytics gets at most the first 60 characters of the message.
                    analytics.signUp(false, status.errorMessage.take(60))

                    updateUiState {
                        it.copy(
                            currentTask = null,
                            dialogErrorMessage = status.errorMessage
                        )
                    }

                    return@launch
                }

                else -> {
                    analytics.signUp(true)

                    updateUiState {
                        it.copy(
                            currentTask = "Logging in newly created user..."
                        )
                    }

                    val sessionCookie = withContext(Dispatchers.IO) {
                        api.login(
                            username,
                            password
                        )
                    }

                    // A null or empty cookie leaves the account created but the user not logged
                    // in.
                    if (!(sessionCookie != null && sessionCookie.isNotEmpty())) {
                        updateUiState {
                            it.copy(
                                currentTask = null,
                                dialogErrorMessage = "Cannot login newly registered user!"
                            )
                        }

                        return@launch
                    }

                    // The token, username and password are saved before isLoggedIn is set, so
                    // observers see the login only after all three are stored.
                    credentialsRepository.saveToken(
                        sessionCookie
                    )

                    credentialsRepository.saveUsername(
                        username
                    )

                    credentialsRepository.savePassword(
                        password
                    )

                    updateUiState {
                        it.copy(
                            isLoggedIn = true
                        )
                    }

                    return@launch
                }
            }
        }
    }
}
