/*
 * Runs the subscription screen. On creation it asks the view model for a price and hides the
 * purchase views when there is no store billing. It pads the root view by the system bar insets
 * and wires the buttons to click listeners and the legal dialogs. It then collects the view
 * model's uiState for as long as the activity lives. Each state sets the price text, the progress
 * bar and the loading overlay, shows any pending error, and moves to MainActivity once a login is
 * reported. `binding` must be set before any of this runs, since every handler reads it.
 */
package me.fentara.vpn.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import me.fentara.client.databinding.SubscriptionLayoutBinding
import me.fentara.vpn.R
import me.fentara.vpn.ui.viewmodels.SubscriptionViewModel
import unnamed.SubscriptionClickListener

@AndroidEntryPoint
class SubscriptionActivity : BaseActivity() {
    /**
     * Set at the start of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SubscriptionLayoutBinding
    val viewModel by viewModels<SubscriptionViewModel>()
    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * activity reaches STARTED.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>

    companion object {
        // Mode passed with the supportedServices listener; the other shared-listener buttons pass
        // 1 to 4.
        const val DEFAULT_STATE = 0
    }

    /**
     * Opens register_url in whichever app handles ACTION_VIEW. If no app does, startActivity
     * throws ActivityNotFoundException, and a dialog is shown instead of a crash.
     */
    fun clickRegister(view: View) {
        try {
            this.startActivity(Intent(Intent.ACTION_VIEW).setData(getString(R.string.register_url).toUri()))
        } catch (_: ActivityNotFoundException) {
            viewModel.uiHelper.displayDialog(this, getString(R.string.context_error_internet_failed))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SubscriptionLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Requested before the collector below starts. That collector shows the price once
        // monthlySubPrice is non-null and a loading message until then.
        viewModel.getPrice()

        // Without store billing, the purchase-related views are hidden and the existing-member
        // login button is styled inactive but still takes focus, so there is always a focused
        // control.
        if (!viewModel.hasStoreBilling) {
            binding.supportedServices.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.subDemoLogin.visibility = View.GONE

            binding.connectionStatus.text = getString(R.string.context_error_internet_failed)
            binding.existingMemberLoginButton.setBackgroundResource(R.drawable.inactive_button)
            binding.existingMemberLoginButton.setTextColor(getColor(R.color.inactive_text))
            binding.existingMemberLoginButton.requestFocus()
        }

        // Content now draws behind the system bars, so the insets helper below must pad the views
        // itself; this has to run before the insets listener below is set.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The insets controller implementation matching the running API level
        val insetsHelper = WindowCompat.getInsetsController(window, binding.root)
        insetsHelper.apply {
            // Bars hidden by the app come back briefly on a swipe from the screen edge.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            // Padding by all four bar sizes keeps content out from under the bars; for example, a
            // 63 px status bar and a 126 px navigation bar give top 63 and bottom 126. The insets
            // are returned unconsumed, so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
        }

        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {

        }

        // lifecycleScope runs on the main dispatcher, so these view changes happen on the UI
        // thread; each listed view ends up unfocusable and disabled.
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

        // Every button except the two legal links shares SubscriptionClickListener, told apart
        // only by the integer passed with this activity.
        binding.supportedServices.setOnClickListener(SubscriptionClickListener(this, DEFAULT_STATE))
        binding.existingMemberLoginButton.setOnClickListener(SubscriptionClickListener(this, 1))
        binding.subDemoLogin.setOnClickListener(SubscriptionClickListener(this, 2))
        binding.startSubscriptionButton.setOnClickListener(SubscriptionClickListener(this, 3))
        binding.restorePurchaseButton.setOnClickListener(SubscriptionClickListener(this, 4))
        // Both legal buttons pass a file name and a title string to the view model's rich-text
        // dialog.
        binding.privacyPolicyButton.setOnClickListener {
            viewModel.displayRichTextDialog(this, "privacy_policy.html", getString(R.string.legal_privacy_title))
        }
        binding.termsAndConditionsButton.setOnClickListener {
            viewModel.displayRichTextDialog(this, "terms_and_conditions.html", getString(R.string.legal_terms_title))
        }

        // The price (or, while none is known, the message why), the running task, errors, and
        // the login that follows a verified purchase.
        lifecycleScope.launch {
            // collect does not return while the scope is active, so it gets its own launch; it is
            // cancelled when the activity is destroyed.
            viewModel.uiState.collect { state ->
                if (viewModel.hasStoreBilling) {
                    binding.connectionStatus.text = state.monthlySubPrice?.let { getString(R.string.subscription_price, it) }
                        ?: getString(R.string.prices_loading)
                    binding.progressBar.visibility = if (state.monthlySubPrice == null) View.VISIBLE else View.GONE
                }
                // Any non-null currentTask both shows the overlay and becomes its caption.
                binding.loadingOverlay.root.visibility = if (state.currentTask != null) View.VISIBLE else View.GONE
                binding.loadingOverlay.loadingText.text = state.currentTask
                // clearErrors is called before each message is shown; a dialog message is handled
                // before a toast message.
                state.latestDialogErrorMessage?.let {
                    viewModel.clearErrors()
                    viewModel.uiHelper.displayDialog(this@SubscriptionActivity, it)
                }
                state.latestToastErrorMessage?.let {
                    viewModel.clearErrors()
                    Toast.makeText(this@SubscriptionActivity, it, Toast.LENGTH_LONG).show()
                }
                // isLoggedIn is nullable, so only true leaves this screen. finish removes this
                // activity so that Back does not return to it.
                if (state.isLoggedIn == true) {
                    startActivity(Intent(this@SubscriptionActivity, MainActivity::class.java).putExtra("newuser", "yes"))
                    finish()
                }
            }
        }
    }

    /**
     * Keeps getIntent() returning the newest intent when this instance is reused rather than
     * recreated.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Returning true lets the menu be shown, though no items are added here.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
