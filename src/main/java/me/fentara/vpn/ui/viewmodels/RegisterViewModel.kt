package me.fentara.vpn.ui.viewmodels

import android.app.Application
import android.os.Bundle
import android.util.Log

import org.json.JSONObject

import java.util.regex.Pattern

import me.fentara.vpn.R

import unnamed.ho0
import unnamed.hy0
import unnamed.if0
import unnamed.ij
import unnamed.j3
import unnamed.j61
import unnamed.jy0
import unnamed.l81
import unnamed.ml0
import unnamed.r61
import unnamed.sk
import unnamed.ta
import unnamed.uc1
import unnamed.io0

class RegisterViewModel constructor(
    private val application: Application,
    private val credentialsRepository: ij,
    private val utils: j61,
    private val api: r61,
    private val analytics: j3
): l81() {
    private val _uiState: if0 = ta.b(RegisterUiState())
    val uiState: hy0 = ml0(_uiState as jy0)

    /**
     * These are read only when registerUser runs, so edits after that call do not affect a request
     * in flight.
     */
    var email: String = ""
    var username: String = ""
    var password: String = ""
    var passwordConfirm: String = ""

    // Applies the transform atomically, retrying until the compare-and-set succeeds.
    private inline fun updateUiState(transform: (RegisterUiState) -> RegisterUiState) {
        val state = _uiState as jy0
        while (true) {
            val current = state.value
            // The transform may run more than once if another update wins the race, so it must not
            // have side effects.
            if (state.a(current, transform(current as RegisterUiState))) {
                return
            }
        }
    }

    private fun networkAvailable(): Boolean {
        if (!utils.a()) {
            // Clearing first makes the state change even when the same message is already showing,
            // so a repeat toast is not swallowed.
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
        if (!networkAvailable()) return

        updateUiState {
            it.copy(
                currentTask = "Registering user...",
                dialogErrorMessage = null
            )
        }

        // Email and username are compared case-insensitively, so they are lowercased; the password
        // keeps its case and is only trimmed.
        val email = email.lowercase().trim()
        val username = username.lowercase().trim()
        val password = password.trim()
        val passwordConfirm = passwordConfirm.trim()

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

        // matches() requires the whole password to fit the pattern, not just a substring.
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

        // Both sides are already trimmed, so trailing spaces alone never cause a mismatch.
        if (password != passwordConfirm) {
            updateUiState {
                it.copy(
                    currentTask = null,
                    dialogErrorMessage = "Passwords don't match!"
                )
            }
            return
        }

        uc1.I(uc1.D(this), null, {
            when (val status = uc1.Z(sk.e) {
                try {
                    val response = api.a_2.f(
                        mapOf(
                            "email" to email,
                            "username" to username,
                            "password" to password
                        ),
                        "input/registeruser.json"
                    )

                    val json = response.e as JSONObject

                    // Status 2 reports field conflicts; each "taken" field adds its sentence, and
                    // trim drops the leading newline when only the username clashes.
                    if (json.getInt("status") == 2) {
                        return@Z ho0(json.optString("email").let {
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

                    // Any status other than 2 counts as success.
                    return@Z io0.a
                } catch (ex: Exception) {
                    Log.e("VPNSApi", "registerUser", ex)
                    return@Z ho0("Unknown error when registering!")
                }
            }) {
                is ho0 -> {
                    j3.c("sign_up_failed", Bundle().apply {
                        putString("method", "in_app")
                        // The reason is cut to its first 60 characters.
                        status.a?.let { putString("reason", it.take(60)) }
                    })

                    updateUiState {
                        it.copy(
                            currentTask = null,
                            dialogErrorMessage = status.a
                        )
                    }

                    return@I
                }

                else -> {
                    j3.c("sign_up", Bundle().apply {
                        putString("method", "in_app")
                    })

                    updateUiState {
                        it.copy(
                            currentTask = "Logging in newly created user..."
                        )
                    }

                    // Login uses the same lowercased username and trimmed password that were
                    // registered.
                    val sessionCookie = uc1.Z(sk.e) {
                        api.e(
                            username,
                            password
                        )
                    }

                    // The account already exists at this point; only the automatic login failed.
                    if (!(sessionCookie != null && sessionCookie.isNotEmpty())) {
                        updateUiState {
                            it.copy(
                                currentTask = null,
                                dialogErrorMessage = "Cannot login newly registered user!"
                            )
                        }

                        return@I
                    }

                    // Credentials are stored only once a non-empty session cookie is in hand.
                    credentialsRepository.d(
                        sessionCookie
                    )

                    credentialsRepository.f(
                        username
                    )

                    credentialsRepository.e(
                        password
                    )

                    updateUiState {
                        it.copy(
                            isLoggedIn = true
                        )
                    }

                    return@I
                }
            }
        }, 3)
    }
}
