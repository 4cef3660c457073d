/*
 * Callback from the home view model that, depending on kind, either applies a chosen transport
 * mode or stores a chosen quick-connect server. Both branches push the change into the view
 * model's UI state through a compare-and-set retry loop. They then clear the loading flag and
 * return the coroutine unit marker. Kind 0 expects a TransportMode argument, and any other kind
 * expects a VpnServer, which may be null.
 */
package unnamed;

import android.os.Bundle;
import me.fentara.vpn.model.VpnServer;

public final class QuickConnectHandler implements ActionCallback {

    /**
     * Selects the branch in invoke: 0 for a transport mode change, and any other value for server
     * selection.
     */
    public final int kind;

    public final HomeViewModel viewModel;

    public final ObservableValue loadingState;

    public QuickConnectHandler(HomeViewModel viewModel, ObservableValue loadingState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.loadingState = loadingState;
    }


    @Override
    public final Object invoke(Object server) {
        int kind = this.kind;
        CoroutineSingletons2 unit = CoroutineSingletons2.INSTANCE;
        ObservableValue loadingState = this.loadingState;
        HomeViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                TransportMode mode = (TransportMode) server;
                SettingsStore settings = viewModel.settings;
                // When the mode is unchanged, saving, the state update and the reconnect are
                // skipped, but loading is still cleared below.
                if (mode != settings.getTransportMode()) {
                    settings.setTransportMode(mode);
                    StateHolder uiState = viewModel.uiState;
                    Object value;
                    // retry until the compare-and-set wins against concurrent updates
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            HomeUiState.copy((HomeUiState) value, mode, false, false, false, false, null, null, 126))) {}
                    // Requests a reconnect only while connected.
                    if (viewModel.vpnController.isConnected()) {
                        StateHolder reconnectRequested = viewModel.reconnectRequested;
                        Boolean requested = Boolean.TRUE;
                        reconnectRequested.update(null, requested);
                    }
                }
                loadingState.setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                VpnServer selected = (VpnServer) server;
                viewModel.settings.saveServer("favoriteServer", selected);
                AnalyticsLogger analytics = viewModel.analytics;
                // A null selection is logged with set=false.
                boolean isSet = selected != null;
                Bundle bundle = new Bundle();
                bundle.putBoolean("set", isSet);
                try {
                    // Analytics failures are swallowed, so the UI state update and the loading
                    // reset still run.
                    analytics.logEvent("quick_connect_server_set", bundle);
                } catch (Exception ignored) {}
                StateHolder uiState = viewModel.uiState;
                Object value;
                // retry until the compare-and-set wins against concurrent updates
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        HomeUiState.copy((HomeUiState) value, null, false, false, false, false, selected, null, 95))) {}
                loadingState.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
