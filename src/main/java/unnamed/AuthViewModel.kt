/*
 * Exposes session, rewarded-ad, event and feature flows taken from the injected repositories,
 * along with a ticket UI state that it owns. Construction calls ensureLoaded on the ad config and
 * launches a TicketStateTask with selector 1. logout reports an analytics event, sets isLoading
 * and launches the same task type with selector 0.
 */
package unnamed

import android.os.Bundle

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AuthViewModel(
    val sessionRepository: PortSession,
    val adRepository: AppStatus,
    adConfig: AdConfig2,
    val consentRepository: PurchaseManager,
    val settingsRepository: SupportClient,
    val authStore: AnalyticsReporter
) : CloseableRegistry() {

    val sessionState: StateFlow<*> = sessionRepository.getState()
    val balanceState: StateFlow<*> = adConfig.rewardedAdState()
    val eventFlow: SharedFlow<*> = consentRepository.events()

    /**
     * Starts as NoTickets, not loading, with the third field null.
     */
    private val _uiState = MutableStateFlow(TicketUiState(NoTickets, false, null))
    val uiState: StateFlow<TicketUiState> = _uiState.asStateFlow()

    init {
        adConfig.ensureLoaded()
        viewModelScope.launch(block = TicketStateTask(this, null, 1))
    }

    /**
     * Initializers and init run in declaration order, so this is assigned only after init has
     * launched its task.
     */
    val featureState: StateFlow<*> = consentRepository.featureState()

    /** Logout: reports the event, marks the screen as loading and starts the logout work. */
    fun logout() {
        val analytics = authStore
        val bundle = Bundle()
        try {
            analytics.logEvent(bundle, "logout")
        } catch (e: Exception) {
            // Analytics failures must not block the logout.
        }
        // copy keeps the other fields and changes only isLoading.
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch(block = TicketStateTask(this, null, 0))
    }
}
