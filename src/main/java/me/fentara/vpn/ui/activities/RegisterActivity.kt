/*
 * Registration screen: the form binds to RegisterViewModel, and a collector of its uiState drives
 * a loading spinner, a status line and toasts. Once the state reports the user as logged in,
 * MainActivity starts with "newuser" set to "yes" and this screen finishes.
 */
package me.fentara.vpn.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import me.fentara.vpn.R
import me.fentara.vpn.ui.viewmodels.RegisterViewModel
import me.fentara.client.databinding.RegisterLayoutBinding

class RegisterActivity : Hilt_RegisterActivity() {
    private val viewModel: RegisterViewModel by viewModels()

    //-----------------------------------ON CREATE----------------------------------------------------//
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.register_layout, null, false
        )

        binding!!.viewModel = viewModel
        setContentView(binding!!.root)

        // The running task and the last error show under the form; once the new user is logged
        // in, the app opens as for a new member.
        lifecycleScope.launch {
            // A toast shows once, when its message changes, not on every later state.
            var shownToast: String? = null
            viewModel.uiState.collect { state ->
                binding!!.ivLoading.visibility = if (state.currentTask != null) View.VISIBLE else View.GONE
                // Shows the running task, else the dialog error, else an empty line.
                binding!!.tvLoginStatus.text = state.currentTask ?: state.dialogErrorMessage.orEmpty()
                // A toast appears only when the message differs from the last one seen, so an
                // unchanged state does not repeat it.
                if (state.toastErrorMessage != shownToast) state.toastErrorMessage?.let {
                    Toast.makeText(this@RegisterActivity, it, Toast.LENGTH_LONG).show()
                }
                shownToast = state.toastErrorMessage
                // MainActivity reads the "newuser" extra and opens on the payments screen.
                if (state.isLoggedIn) {
                    startActivity(Intent(this@RegisterActivity, MainActivity::class.java).putExtra("newuser", "yes"))
                    finish()
                }
            }
        }
    }

    /**
     * Switches to LoginActivity and closes this screen.
     */
    fun clickHaveAcc(view: View) {
        val loginIntent = Intent(this, LoginActivity::class.java)
        startActivity(loginIntent)
        finish()
    }

    fun clickRegister(view: View) {
        viewModel.registerUser()
    }

    /**
     * Set in onCreate and read with !! after that.
     */
    var binding: RegisterLayoutBinding? = null
}
