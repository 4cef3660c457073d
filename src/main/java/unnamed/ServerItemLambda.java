/*
 * Renders one server card for a given list index, with the variant choosing the behaviour. It
 * reads the server at that index and works out whether it is selected and connecting. It then
 * reuses or rebuilds the click and connect actions through the composer and passes them, with an
 * optional menu action and a fixed flag, to UiHelpers.VpnStatusCard. Variant 0 and every other
 * variant differ only in group key, action variant numbers and that flag (true versus false).
 */
package unnamed;

import me.fentara.vpn.model.VpnServer;

import java.util.List;
import java.util.Set;

public final class ServerItemLambda implements ServerItemFunction {
    /**
     * 0 selects the first branch of invoke; any other value selects the second.
     */
    public final int variant;

    public final List servers;
    public final ActionCallback onSelect;
    public final ServerListViewModel onConnect;
    public final qm4 selectedServer;
    public final qm4 connectedState;
    public final qm4 pendingState;
    public final boolean showMenu;
    public final VpnViewModel menuCallback;

    public ServerItemLambda(List servers, ActionCallback onSelect,
                     ServerListViewModel onConnect,
                     qm4 selectedServer,
                     qm4 connectedState,
                     qm4 pendingState,
                     boolean showMenu, VpnViewModel menuCallback, int variant) {
        this.variant = variant;
        this.servers = servers;
        this.onSelect = onSelect;
        this.onConnect = onConnect;
        this.selectedServer = selectedServer;
        this.connectedState = connectedState;
        this.pendingState = pendingState;
        this.showMenu = showMenu;
        this.menuCallback = menuCallback;
    }

    @Override
    public final Object invoke(Object scope, Object indexValue, Object composerValue, Object changedValue) {

        switch (this.variant) {

            case 0: {
                TimeWindow timeWindow = (TimeWindow) scope;
                int index = ((Number) (indexValue)).intValue();
                po1 composer = (po1) composerValue;
                int flags = ((Number) (changedValue)).intValue();
                // Mask 6 covers the bits for the scope and mask 48 the bits for the index; each
                // pair is filled in only when the caller left both of its bits clear.
                if ((flags & 6) == 0) {
                    flags |= composer.f(timeWindow) ? 4 : 2;
                }

                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }

                // 147 keeps bits 1, 2, 16 and 128. The second argument is false only when bits 2,
                // 16 and 128 are set and bit 1 is clear. Example: an incoming 128 with both checks
                // false becomes 128|2|16 = 146, giving false, while an incoming 0 becomes 18,
                // giving true.
                if (composer.R(flags & 1, (flags & 147) != 146)) {
                    // index must lie within servers, or get throws IndexOutOfBoundsException.
                    VpnServer server = (VpnServer) this.servers.get(index);

                    composer.Z(488608131);

                    // Selection is matched by server name, so two servers that share a name both
                    // show as selected.
                    boolean selected2 = ((Set) this.selectedServer.getValue()).contains(server.getName());
                    boolean connecting = UiHelpers.isSameConnected(this.connectedState, this.pendingState, server);

                    // The non-short-circuit | makes both composer calls run on every pass.
                    boolean shouldUpdateOnClick = composer.f(this.onSelect) | composer.h(server);
                    Object onClickValue = composer.O();
                    ActionCallback onSelect = this.onSelect;
                    // A new ConnectAction is built and stored with i0 only when a check returned
                    // true or O returned gh0.a; otherwise the stored action is reused.
                    if (shouldUpdateOnClick || onClickValue == gh0.a) {
                        onClickValue = new ConnectAction(onSelect, server, 1);
                        composer.i0(onClickValue);
                    }

                    Action0 onClickCallback = (Action0) onClickValue;

                    boolean shouldUpdateOnConnect = composer.h(this.onConnect) | composer.h(server);
                    Object onConnectValue = composer.O();
                    ServerListViewModel onConnect = this.onConnect;
                    if (shouldUpdateOnConnect || onConnectValue == gh0.a) {
                        onConnectValue = new RemoveAction(onConnect, server, 1);
                        composer.i0(onConnectValue);
                    }

                    Action0 onConnectAction = (Action0) onConnectValue;

                    Action0 menuCallback = null;
                    // Without showMenu the card receives a null menu action.
                    if (this.showMenu) {
                        menuCallback = new SwitchAction(this.menuCallback, server, 9);
                    }

                    UiHelpers.VpnStatusCard(server, selected2, connecting, true, onClickCallback, onConnectAction, (Action0) menuCallback, composer, 0xc00 | VpnServer.$stable);
                    composer.p(false);
                } else {
                    // When R returns false, no card is built and only U is called.
                    composer.U();
                }

                return CoroutineSingletons2.UNIT;
            }

            // Same steps as variant 0, but with group key -309542728, ConnectAction and
            // RemoveAction variant 2, and false as the card's fourth argument.
            default: {
                TimeWindow timeWindow = (TimeWindow) scope;
                int index = ((Number) (indexValue)).intValue();
                po1 composer = (po1) composerValue;
                int flags = ((Number) (changedValue)).intValue();



                if ((flags & 6) == 0) {
                    flags |= composer.f(timeWindow) ? 4 : 2;
                }

                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }

                if (composer.R(flags & 1, (flags & 147) != 146)) {
                    VpnServer server = (VpnServer) this.servers.get(index);

                    composer.Z(-309542728);

                    Set selected = (Set) this.selectedServer.getValue();
                    boolean selected2 = selected.contains(server.getName());
                    boolean connecting =UiHelpers.isSameConnected(this.connectedState, this.pendingState, server);

                    boolean shouldUpdateOnClick = composer.f(this.onSelect) | composer.h(server);
                    Object onClickValue = composer.O();
                    ActionCallback onSelect = this.onSelect;
                    if (shouldUpdateOnClick || onClickValue == gh0.a) {
                        onClickValue = new ConnectAction(onSelect, server, 2);
                        composer.i0(onClickValue);
                    }

                    Action0 onClickCallback = (Action0) onClickValue;

                    // Here onConnect still refers to the field, because the local variable of the
                    // same name is declared further down.
                    boolean shouldUpdateOnConnect = composer.h(onConnect) | composer.h(server);
                    Object onConnectValue = composer.O();
                    if (shouldUpdateOnConnect || onConnectValue == gh0.a) {
                        onConnectValue = new RemoveAction(this.onConnect, server, 2);
                        composer.i0(onConnectValue);
                    }

                    Action0 onConnect = (Action0) onConnectValue;

                    Action0 menuCallback = null;
                    if (this.showMenu) {
                        menuCallback = new SwitchAction(this.menuCallback, server, 9);
                    }

                    UiHelpers.VpnStatusCard(server, selected2, connecting, false, onClickCallback, onConnect, (Action0) menuCallback, composer, 0xc00 | VpnServer.$stable);
                    composer.p(false);
                } else {
                    composer.U();
                }

                return CoroutineSingletons2.UNIT;
            }
        }
    }
}
