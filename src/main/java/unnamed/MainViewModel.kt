/*
 * Exposes uiState, a shared flow in viewModelScope that combines the session state, ad config,
 * visibility and count into UiData with the account tier. Its initial value is built by
 * ProfileValidator from the current session state's online and active flags and the tier.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MainViewModel(
    session: PortSession,
    config: AdConfig2,
    accountCredentials: AccountCredentials
) : ViewModel() {

    /** Account credentials */
    private val account: AccountCredentials = accountCredentials

    private val _isVisible = MutableStateFactory.create(true)
    private val _count = MutableStateFactory.create(0)

    val uiState = SharedStateFlow(
        source = session.state
            .combine6(
                flow2 = config.adFlow,
                flow3 = _isVisible,
                flow4 = _count
            ) { sessionState, adConfig, isVisible, count ->
                UiData(sessionState, adConfig, account.tier(), isVisible, count)
            },
        scope = this.viewModelScope,
        started = SharedDefaults.zeroOffsetRange,
        initialValue = run {
            val state = session.state.value
            ProfileValidator.validate(
                state.isOnline,
                state.isActive,
                account.tier(),
                true
            )
        }
    )

    init {
        // Collects session.state with an empty body, which keeps that flow collected for the
        // ViewModel's lifetime.
        viewModelScope.launch {
            session.state.collect { }
        }
    }
}
