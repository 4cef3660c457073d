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
import me.fentara.vpn.ui.viewmodels.LoginViewModel
import unnamed.ActivityLoginBinding

/**
 * Login screen. The login controls follow three view-model flows: isLoggingIn, isBtnLoginDisabled
 * and isBtnGuestLoginDisabled.
 */
class LoginActivity : Hilt_LoginActivity() {

    private val viewModel: LoginViewModel by viewModels()

    private lateinit var binding: ActivityLoginBinding

    /***
     * Handles:
     * - OnClick guest button
     * - OnClick login button
     * - OnClick login disabled button
     * - OnClick back button
     * - OnClick register button
     */
    inner class ClickHandler {
        fun clickGuestLogin() {
            viewModel.loginGuest(this@LoginActivity)
        }

        fun clickLogin() {
            viewModel.loginWithUser(this@LoginActivity)
        }

        fun clickLoginDisabled() {
            // isNullOrEmpty treats a null field and an empty field alike, so either one missing
            // gives the fixed "empty" message. Only when both are filled does the toast show the
            // view model's disabledMessage.
            if (viewModel.username.get().isNullOrEmpty() || viewModel.password.get().isNullOrEmpty())
                ToastLong(getString(R.string.applogin_msg_login_failed_empty_both))
            else
                ToastLong(viewModel.disabledMessage.get())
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
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_login, null, false)
        binding.viewModel = viewModel
        setContentView(binding.root)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        val mWin = window
        val mWC = WindowCompat.getInsetsController(
            mWin,
            binding.root
        )
        mWC.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        mWC.isAppearanceLightNavigationBars = true

        // Guest login is hidden on TV devices at creation. The isBtnGuestLoginDisabled collector
        // below can set its visibility again.
        if (viewModel.utils.isTvDevice()) {
            binding.btnLoginGuest.visibility = View.GONE
        }

        // The progress bar and the disabled button start hidden until the flows below emit.
        binding.pbLogin.visibility = View.GONE
        binding.btnLoginDisabled.visibility = View.GONE

        binding.btnRegister.setOnClickListener { ClickHandler().clickRegister() }
        binding.btnLogin.setOnClickListener { ClickHandler().clickLogin() }
        binding.btnLoginDisabled.setOnClickListener { ClickHandler().clickLoginDisabled() }
        binding.btnLoginGuest.setOnClickListener { ClickHandler().clickGuestLogin() }
        binding.btnBackLoginNavigation.setOnClickListener { ClickHandler().clickBack() }

        lifecycleScope.launch {
            // While logging in, both login buttons are hidden and the progress bar is shown. On
            // false, the progress bar goes and the normal login button comes back.
            viewModel.isLoggingIn.collect {
                if (it) {
                    binding.btnLogin.visibility = View.GONE
                    binding.btnLoginDisabled.visibility = View.GONE
                    runOnUiThread {
                        binding.pbLogin.visibility = View.VISIBLE
                    }
                }
                else {
                    runOnUiThread { binding.pbLogin.visibility = View.GONE }
                    binding.btnLogin.visibility = View.VISIBLE
                }
            }
        }

        lifecycleScope.launch {
            // Exactly one of the two login buttons is visible for each value emitted.
            viewModel.isBtnLoginDisabled.collect {
                if (it) {
                    binding.btnLogin.visibility = View.GONE
                    binding.btnLoginDisabled.visibility = View.VISIBLE
                }
                else {
                    binding.btnLogin.visibility = View.VISIBLE
                    binding.btnLoginDisabled.visibility = View.GONE
                }
            }
        }

        lifecycleScope.launch {
            viewModel.isBtnGuestLoginDisabled.collect {
                if (it) {
                    binding.btnLoginGuest.visibility = View.GONE
                }
                else {
                    binding.btnLoginGuest.visibility = View.VISIBLE
                }
            }
        }
        binding.etLoginPassword.requestFocus()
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
