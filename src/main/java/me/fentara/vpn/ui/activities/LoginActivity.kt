package me.fentara.vpn.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import me.fentara.vpn.R
import me.fentara.client.databinding.SignInLayoutBinding
import me.fentara.vpn.ui.viewmodels.LoginResult
import me.fentara.vpn.ui.viewmodels.LoginUiState
import me.fentara.vpn.ui.viewmodels.LoginViewModel

/**
 * Login screen. The login controls follow the view model's uiState: its login result and the
 * task in progress.
 */
class LoginActivity : Hilt_LoginActivity() {

    private val viewModel: LoginViewModel by viewModels()

    private lateinit var binding: SignInLayoutBinding

    /***
     * Handles:
     * - OnClick login button
     * - OnClick forgot password button
     * - OnClick back button
     * - OnClick register button
     */
    inner class ClickHandler {
        fun clickLogin() {
            viewModel.login()
        }

        fun clickForgot() {
            // The reset goes to the username typed in the form.
            viewModel.resetPassword(this@LoginActivity, viewModel.username)
        }

        fun clickBack() {
            finish()
        }

        fun clickRegister() {
            startActivity(Intent(this@LoginActivity, RegisterActivity::class.java))
            // Finishing puts registration in place of login instead of leaving login beneath it.
            // RegisterActivity does the same in the other direction.
            finish()
        }
    }

    //-----------------------------------ON CREATE----------------------------------------------------//

    /**
     * OnCreate
     * Some data bindings and functions executes here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.sign_in_layout, null, false)
        binding.viewModel = viewModel
        setContentView(binding.root)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        val insetsController = WindowCompat.getInsetsController(
            window,
            binding.root
        )
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        insetsController.isAppearanceLightNavigationBars = true

        // The progress overlay starts hidden until the state below emits.
        binding.loadingOverlay.root.visibility = View.GONE

        binding.btnRegister.setOnClickListener { ClickHandler().clickRegister() }
        binding.btnSignIn.setOnClickListener { ClickHandler().clickLogin() }
        binding.btnForgot.setOnClickListener { ClickHandler().clickForgot() }
        binding.btnClose.setOnClickListener { ClickHandler().clickBack() }

        lifecycleScope.launch {
            // Results and messages are shown once, when they change, not on every later state.
            var shown = LoginUiState()
            viewModel.uiState.collect { state ->
                // While logging in (or asking for a reset), the login button is hidden and the
                // overlay shows the task. Otherwise the overlay goes and the button comes back.
                if (state.loginResult == LoginResult.InProgress || state.infoText != null) {
                    binding.btnSignIn.visibility = View.GONE
                    binding.loadingOverlay.loadingText.text = state.infoText
                    runOnUiThread {
                        binding.loadingOverlay.root.visibility = View.VISIBLE
                    }
                }
                else {
                    runOnUiThread { binding.loadingOverlay.root.visibility = View.GONE }
                    binding.btnSignIn.visibility = View.VISIBLE
                }

                if (state.loginResult != shown.loginResult) when (state.loginResult) {
                    LoginResult.UserMissing, LoginResult.PasswordMissing ->
                        ToastLong(getString(R.string.applogin_msg_login_failed_empty_both))
                    LoginResult.InvalidUsernameOrPassword ->
                        ToastLong(getString(R.string.applogin_msg_login_failed))
                    LoginResult.NetworkFailure ->
                        ToastLong(getString(R.string.applogin_msg_no_internet))
                    LoginResult.Success -> {
                        startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                        finish()
                    }
                    else -> {}
                }

                // The outcome of a password reset.
                if (state.lastDialogMessage != shown.lastDialogMessage) state.lastDialogMessage?.let { ToastLong(it) }
                shown = state
            }
        }
        binding.etPassword.requestFocus()
    }

    /**
     * Show a Toast for a long period of time, executing in Main thread.
     * @param text Message that will be shown in Toast
     */
    private fun ToastLong(text: String) {
        // Wrapped in runOnUiThread so it can be called from any thread.
        runOnUiThread { Toast.makeText(this, text,Toast.LENGTH_LONG).show() }
    }
}
