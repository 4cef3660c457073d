package me.fentara.vpn.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import me.fentara.vpn.R
import me.fentara.vpn.ui.viewmodels.RegisterViewModel
import unnamed.ActivityRegisterBinding

/**
 * Registration screen, bound to RegisterViewModel.
 */
class RegisterActivity : Hilt_RegisterActivity() {
    private val viewModel: RegisterViewModel by viewModels()

    //-----------------------------------ON CREATE----------------------------------------------------//
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_register, null, false
        )

        binding!!.viewModel = viewModel
        setContentView(binding!!.root)

        // registerUser runs once when the screen is created, and again on each register click.
        lifecycleScope.launch {
            viewModel.registerUser()
        }
    }

    fun clickHaveAcc(view: View) {
        val mStartIntent = Intent(this, LoginActivity::class.java)
        startActivity(mStartIntent)
        // Finishing puts login in place of registration instead of stacking the two.
        finish()
    }

    fun clickRegister(view: View) {
        viewModel.registerUser()
    }

    /**
     * Assigned in onCreate. The !! uses rely on that.
     */
    var binding: ActivityRegisterBinding? = null
}
