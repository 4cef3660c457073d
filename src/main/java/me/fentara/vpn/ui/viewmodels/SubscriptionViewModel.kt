/*
 * Turns the billing repository's flows into one SubscriptionUiState that the screen observes, and
 * offers actions to restore a purchase, start a subscription or show an HTML asset in a dialog.
 * The collectors started in init run for the view model's lifetime and copy the price, task text
 * and error messages into the state. Credentials sent by billing trigger a login whose token is
 * stored before isLoggedIn is set. currentTask works as a busy indicator: it is set before each
 * long step and cleared when that step ends or an error arrives.
 */
package me.fentara.vpn.ui.viewmodels

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.text.Html
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import me.fentara.vpn.R
import me.fentara.vpn.VPNSApi
import me.fentara.vpn.model.BillingRepository
import me.fentara.vpn.model.CredentialsRepository
import me.fentara.vpn.util.UiHelper
import me.fentara.vpn.util.Utils

class SubscriptionViewModel @Inject constructor(
    private val credentialsRepository: CredentialsRepository,
    private val billingRepository: BillingRepository,
    private val utils: Utils,
    private val application: Application,
    private val api: VPNSApi,
    val uiHelper: UiHelper
) : ViewModel() {

    /**
     * Only this class writes the state; the screen reads it through uiState.
     */
    private val _uiState = MutableStateFlow(SubscriptionUiState())
    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            billingRepository.monthlySubPrice.collect {
                _uiState.update { state ->
                    state.copy(monthlySubPrice = it)
                }
            }
        }

        // A null task means billing has finished. Only the activation message is cleared here; any
        // other text is left in place.
        viewModelScope.launch {
            billingRepository.processingTask.collect {
                if (it != null)
                    _uiState.update { state ->
                        state.copy(currentTask = it)
                    }
                // A finished task only clears the activation message
                else if (uiState.value.currentTask == "Activating your subscription...")
                    _uiState.update { state ->
                        state.copy(currentTask = null)
                    }

            }
        }

        viewModelScope.launch {
            // Errors also clear currentTask, so the busy indicator ends when a billing step fails.
            billingRepository.dialogError.collect {
                _uiState.update { state ->
                    state.copy(latestDialogErrorMessage = it, currentTask = null)
                }
            }
        }

        viewModelScope.launch {
            billingRepository.toastError.collect {
                _uiState.update { state ->
                    state.copy(latestToastErrorMessage = it, currentTask = null)
                }
            }
        }

        viewModelScope.launch {
            // The pair holds the username in first and the password in second.
            billingRepository.credentials.collect { credentials ->
                if (credentials == null)
                    return@collect
                // Taken once, so a later subscription screen does not log in with them again.
                billingRepository.credentials.value = null
                _uiState.update { state ->
                    state.copy(currentTask = "Logging in user...")
                }
                // The login runs on the IO dispatcher, and the state is updated from there with
                // update, which changes the value atomically.
                withContext(Dispatchers.IO) {
                    val token = api.login(
                        credentials.first,
                        credentials.second
                    )

                    // A null token means the login failed: nothing is saved and only a toast error
                    // is posted.
                    if (token == null) {
                        _uiState.update { state ->
                            state.copy(latestToastErrorMessage = "Cannot login with new user!", currentTask = null)
                        }
                        return@withContext
                    }


                    // All three values are saved before isLoggedIn turns true, so an observer that
                    // reacts to the login finds the stored token.
                    credentialsRepository.saveUsername(credentials.first)
                    credentialsRepository.savePassword(credentials.second)
                    credentialsRepository.saveToken(token)
                    _uiState.update { state ->
                        state.copy(isLoggedIn = true, currentTask = null)
                    }
                }
            }
        }
    }

    /**
     * Besides returning the result, a missing connection writes null and then the message into
     * latestDialogErrorMessage.
     */
    private fun networkAvailable(): Boolean {
        if (!utils.isNetworkAvailable()) {
            _uiState.update { state ->
                state.copy(latestDialogErrorMessage = null)
            }
            _uiState.update { state ->
                state.copy(latestDialogErrorMessage = "No internet connection!")
            }
            return false
        }
        return true
    }

    /**
     * The screen calls this after showing a message; until then the same text stays in the state.
     */
    fun clearErrors() {
        _uiState.update { state ->
            state.copy(latestDialogErrorMessage = null, latestToastErrorMessage = null)
        }
    }

    /**
     * The file is read from assets on IO and parsed as HTML on Default. The dialog is then built
     * on the view model's main-thread scope, and currentTask is cleared after show.
     */
    fun displayRichTextDialog(ctx: Context, filename: String, title: String) {
        viewModelScope.launch {
            _uiState.update { state ->
                state.copy(currentTask = "Loading data...")
            }
            val contents = withContext(Dispatchers.IO) {
                val content = StringBuilder()
                try {
                    val streamReader = InputStreamReader(
                        ctx.assets.open(filename),
                        StandardCharsets.UTF_8
                    )
                    val bufferedReader = BufferedReader(streamReader)
                    var nextLine: String? = ""
                    // readLine drops line endings, so the lines are joined with no separator.
                    while (bufferedReader.readLine()?.also { nextLine = it } != null) {
                        content.append(nextLine)
                    }
                    bufferedReader.close()
                    content.toString()
                } catch (e: IOException) {
                    e.printStackTrace()
                    ""
                }
            }

            val styledText = withContext(Dispatchers.Default) {
                Html.fromHtml(contents, Html.FROM_HTML_MODE_LEGACY)
            }

            val dialog = Dialog(ctx).apply {
                setCancelable(true)
                setContentView(R.layout.dialog_view)
                // The dialog covers 90% of the screen in each direction; a screen 1080 px wide
                // gives a width of 972.
                val width = (application.resources.displayMetrics.widthPixels * 0.90).toInt()
                val height = (application.resources.displayMetrics.heightPixels * 0.90).toInt()
                window!!.setLayout(width, height)
            }

            dialog.findViewById<TextView>(R.id.contactText)!!.text = styledText
            dialog.findViewById<TextView>(R.id.titleText)!!.text = title
            dialog.findViewById<Button>(R.id.okBtn)!!.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()

            _uiState.update { state ->
                state.copy(currentTask = null)
            }
        }
    }

    val hasStoreBilling: Boolean
        get() = billingRepository.isStoreBillingAvailable()

    /**
     * If billing is available and the network is down, this posts the connection error. The price
     * itself reaches the state through the monthlySubPrice collector.
     */
    fun getPrice() {
        if (!hasStoreBilling)
            return
        if (!networkAvailable())
            return
    }

    fun restorePurchase() {
        // Because && short-circuits, the network check and its error happen only when store
        // billing exists.
        if (hasStoreBilling && networkAvailable()) {
            _uiState.update { state ->
                state.copy(currentTask = "Contacting Google Services...")
            }
            billingRepository.restorePurchase()
        }
    }

    /**
     * The outcome comes back through the repository's flows, which init collects, not as a return
     * value.
     */
    fun startSubscription(activity: Activity) {
        if (hasStoreBilling && networkAvailable())
            billingRepository.launchBillingFlow(activity)
    }
}
