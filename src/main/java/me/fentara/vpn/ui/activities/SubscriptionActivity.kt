package me.fentara.vpn.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import me.fentara.vpn.R
import me.fentara.vpn.ui.viewmodels.SubscriptionViewModel
import unnamed.SubscriptionBinding
import unnamed.SubscriptionClickListener
import unnamed.ViewWrapper
import unnamed.WindowInsetsHelper
import unnamed.WindowInsetsHelperApi26
import unnamed.WindowInsetsHelperApi30
import unnamed.WindowInsetsHelperApi35
import unnamed.WindowInsetsHelperLegacy

@AndroidEntryPoint
class SubscriptionActivity : BaseActivity() {
    lateinit var binding: SubscriptionBinding
    val viewModel by viewModels<SubscriptionViewModel>()
    lateinit var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Opens the registration page in whatever app handles ACTION_VIEW; if no such app is
     * installed, a message is shown instead of letting the exception crash the activity.
     */
    fun clickRegister(view: View) {
        try {
            this.startActivity(Intent(Intent.ACTION_VIEW).setData(getString(R.string.register_url).toUri()))
        } catch (_: ActivityNotFoundException) {
            viewModel.uiHelper.showMessage(activity = this, message = getString(R.string.context_error_internet_failed))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.price

        // Without store billing, the purchase-related views are hidden and ampereLogin is styled
        // inactive but still takes focus, so there is always a focused control.
        if (!viewModel.hasStoreBilling) {
            binding.supportedServices.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.subDemoLogin.visibility = View.GONE

            binding.connectionStatus.text = getString(R.string.context_error_internet_failed)
            binding.ampereLogin.setBackgroundResource(R.drawable.inactive_button)
            binding.ampereLogin.setTextColor(getColor(R.color.inactive_text))
            binding.ampereLogin.requestFocus()
        }

        // Content now draws behind the system bars, so the insets helper below must pad the views
        // itself; this has to run before applyInsets.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Pick the insets controller implementation matching the running API level
        val viewWrapper = ViewWrapper(binding.root)
        val sdkInt = Build.VERSION.SDK_INT
        // Checked from the highest threshold down so each device gets the newest helper it
        // qualifies for, e.g. API 33 falls to WindowInsetsHelperApi30.
        val insetsHelper: WindowInsetsHelper = if (sdkInt >= 35) {
            WindowInsetsHelperApi35(window, viewWrapper)
        } else if (sdkInt >= 30) {
            WindowInsetsHelperApi30(window, viewWrapper)
        } else if (sdkInt >= 26) {
            WindowInsetsHelperApi26(window, viewWrapper)
        } else {
            WindowInsetsHelperLegacy(window, viewWrapper)
        }
        insetsHelper.apply {
            setBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
            applyInsets()
        }

        // AndroidX requires result launchers to be registered before the activity reaches STARTED,
        // which is why this happens in onCreate.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {

        }

        // lifecycleScope runs on Dispatchers.Main.immediate, so when called from the main thread
        // these blocks run inline here and are cancelled when the activity is destroyed.
        lifecycleScope.launch {
            binding.subLogin.subSc1.isFocusable = false
            binding.subLogin.subSc1.isEnabled = false
        }

        lifecycleScope.launch {
            binding.subLogin.subSc3.isFocusable = false
            binding.subLogin.subSc3.isEnabled = false
        }

        lifecycleScope.launch {
            binding.subLogin.subSc5.isFocusable = false
            binding.subLogin.subSc5.isEnabled = false
        }

        lifecycleScope.launch {
            binding.subLogin.subSc7.isFocusable = false
            binding.subLogin.subSc7.isEnabled = false
        }

        lifecycleScope.launch {
            binding.subLogin.subSc9.isFocusable = false
            binding.subLogin.subSc9.isEnabled = false
        }

        // Each listener gets a distinct code from 0 to 4, which tells SubscriptionClickListener
        // which button was pressed.
        binding.supportedServices.setOnClickListener(SubscriptionClickListener(this, DEFAULT_STATE))
        binding.ampereLogin.setOnClickListener(SubscriptionClickListener(this, 1))
        binding.subDemoLogin.setOnClickListener(SubscriptionClickListener(this, 2))
        binding.buttonBuy.setOnClickListener(SubscriptionClickListener(this, 3))
        binding.checkProducts.setOnClickListener(SubscriptionClickListener(this, 4))
    }

    /**
     * Replaces the stored intent so later getIntent() calls see the newest one rather than the one
     * that created this activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
