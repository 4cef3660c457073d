package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * ViewModel exposing a [DetailsPresenter]'s UI state and events together with the
 * connection state of a [ServerRepository] and the settings state. On creation it
 * starts the presenter when auto-start is on, nothing is loaded or selected, and
 * the presenter isn't busy.
 */
class DetailsStateHolder(
    val presenter: DetailsPresenter,
    serverRepository: ServerRepository,
    settings: SettingsRepository,
) : BaseViewModel() {

    val uiState: StateFlow<UiState> =
        presenter.uiState()

    val eventFlow: Flow<Any?> =
        presenter.eventFlow()

    val connectionState: StateFlow<ConnectionState> = serverRepository.state

    val sessionState: StateFlow<SessionState> = settings.state

    init {
        // Checked once against the snapshot at creation; later state changes never call start from
        // here.
        val initial = presenter.uiState().value
        // Starts only when idle, the list is empty and nothing is selected.
        if (presenter.isAutoStart() && (initial.list.isEmpty() && initial.selected == null) && !initial.busy) {
            presenter.start()
        }
    }

}
