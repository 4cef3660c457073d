/*
 * Holds redeem-screen UI state as separate StateFlows and starts redeem work. submitCode drops
 * calls while a submit is in flight and sets INVALID_CODE when CodeValidator returns null.
 * Otherwise it marks submitting, clears the previous code error and launches RedeemCodeTask in the
 * scope from AdContainer.scope. Only state comes from the repository; every other flow is private
 * and mutable here and exposed read-only.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class CodeRedeemViewModel(
    private val sourceRepository: AdConfig2,
    private val analytics: AdProvider,
    private val router: AppStatus,
    private val settings: ConnectionController,
    private val session: AnalyticsReporter,
    private val resources: PreferenceRepository,
) : BaseScope() {

    private var pendingJob: Job? = null

    val state: StateFlow<MinutesState?> = sourceRepository.minutesState()

    private val _codeState = MutableStateFlow<String?>(null)
    val codeState: StateFlow<String?> = _codeState.asStateFlow()

    private val _errorState = MutableStateFlow<String?>(null)
    val errorState: StateFlow<String?> = _errorState.asStateFlow()

    private val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState.asStateFlow()

    private val _visibleState = MutableStateFlow(false)
    val visibleState: StateFlow<Boolean> = _visibleState.asStateFlow()

    private val _alertState = MutableStateFlow<OfferFeatures?>(null)
    val alertState: StateFlow<OfferFeatures?> = _alertState.asStateFlow()

    private val _submittingState = MutableStateFlow(false)
    val submittingState: StateFlow<Boolean> = _submittingState.asStateFlow()

    private val _codeErrorState = MutableStateFlow<InviteResult?>(null)
    val codeErrorState: StateFlow<InviteResult?> = _codeErrorState.asStateFlow()

    fun submitCode(input: String) {
        // This class never clears the submitting flag, so later submits stay no-ops until
        // something outside it resets the flag.
        if (_submittingState.value) return
        val code = CodeValidator.validate(input)
        if (code == null) {
            // An invalid code sets the error without touching the submitting flag, so the user can
            // retry at once.
            _codeErrorState.value = InviteResult.INVALID_CODE
            return
        }
        _submittingState.value = true
        // Clearing the old error after setting the flag means the screen never shows a stale error
        // during a submit.
        _codeErrorState.value = null

        AdContainer.scope(this).launch(block = RedeemCodeTask(this, input, null, 2))
    }
}
