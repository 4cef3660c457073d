/*
 * Connects the app and the VPN engine through strings. errorMessage turns an engine failure reason
 * into user text, buildConfigJson serializes the connection type, server TCP details and optional
 * tuning into the engine's config, and parseStatus reads the engine's status JSON back into a
 * TransportStatus. The methods keep no state.
 */
package unnamed;

import kotlin.Pair;

import me.fentara.vpn.model.VpnServer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class VpnMessages {
    /**
     * Grace period before a path with no traffic counts as failed; parseStatus compares against
     * the literal 20000, not this field.
     */
    public static final long VLESS_NO_DATA_MS = 20000;
    @NotNull
    public static final String VLESS_PATH = "vless";

    @NotNull
    public static final String errorMessage(@NotNull String reason, @NotNull ConnectionType mode) {
        // udp_timeout suggests switching to Automatic only when the type is UDP. Unknown reasons
        // reach the default, which adds the reason in parentheses only when it is non-empty.
        switch (reason) {
            case "udp_timeout":
                return mode == ConnectionType.UDP
                        ? "This network seems to block the connection. Switch Connection type to Automatic."
                        : "This network seems to block the connection. Try another location.";
            case "preface_rejected":
                return "This location did not accept the connection. Refresh the server list and try again.";
            case "tcp_refused":
            case "tcp_timeout":
                return "This network blocks VPN connections to this location. Try another location.";
            case "tcp_unavailable":
                return "TCP isn't available for this location yet. Try another location.";
            case "vless_no_data":
                return "This location is not passing data on this network right now. Try another location.";
            case "vless_stopped":
                return "The VPN engine stopped. Please connect again.";
            case "tls_intercepted":
                return "This network inspects secure connections, so a VPN can't be set up here.";
            case "captive_portal":
                return "Sign in to this Wi-Fi first, then connect again.";
            default:
                return StateNames.concat("The connection could not be established",
                        reason.length() == 0 ? "" : StateNames.concat(" (", reason, ")"), ". Try another location.");
        }
    }

    @NotNull
    public static final String buildConfigJson(@NotNull ConnectionType mode, @NotNull VpnServer s,
                                               TransportTuning transportTuning) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("mode", mode.getWireName());
        Integer tcpPort = s.getTcpPort();
        String tcpPin = s.getTcpPin();
        // TCP fields go in only when the server has both port and pin and tuning is null or allows
        // TCP fallback. A null node key drops that field, since JSONObject.put removes a name for
        // null.
        if (tcpPort != null && tcpPin != null && (transportTuning == null || transportTuning.getTcpFallback())) {
            json.put("tcpPort", tcpPort.intValue());
            json.put("tcpPin", tcpPin);
            json.put("nodePublicKey", s.getWgPublicKey());
        }
        if (transportTuning != null) {
            // Each timing value is sent only when positive; a null tuning sends none of them.
            if (transportTuning.getUdpTimeoutMs() > 0) {
                json.put("udpTimeoutMs", transportTuning.getUdpTimeoutMs());
            }
            if (transportTuning.getConnectDeadlineMs() > 0) {
                json.put("connectDeadlineMs", transportTuning.getConnectDeadlineMs());
            }
            if (transportTuning.getKeepaliveMs() > 0) {
                json.put("keepaliveMs", transportTuning.getKeepaliveMs());
            }
        }
        String str = json.toString();
        return str;
    }

    // Maps the engine's status JSON to a connection state and failure reason.
    @Nullable
    public static final TransportStatus parseStatus(long elapsedMs, @Nullable String statusJson) {
        // Null, blank or unparseable input gives null, not a status.
        if (statusJson == null || StringUtils.isBlank(statusJson)) {
            return null;
        }
        JSONObject json;
        try {
            json = new JSONObject(statusJson);
        } catch (Exception e) {
            return null;
        }
        // Missing keys read as false or 0, so {} counts as not running and fails with
        // vless_stopped.
        boolean running = json.optBoolean("running");
        long down = json.optLong("down");
        boolean stuck = json.optBoolean("stuck");
        // Checks run in order: stuck before 20 s stays connecting, stuck later fails as
        // vless_no_data, not running fails as vless_stopped, and a positive down means
        // established. Otherwise it fails as vless_no_data from 20 s on. Example: running with
        // down 0 fails at 25000 ms but is connecting at 5000 ms.
        Pair pair = stuck && elapsedMs < 20000 ?
                new Pair("connecting", "") : stuck ?
                new Pair("failed", "vless_no_data") : !running ?
                new Pair("failed", "vless_stopped") : down > 0 ?
                new Pair("established", "") : elapsedMs >= 20000 ?
                new Pair("failed", "vless_no_data") : new Pair("connecting", "");
        String state = (String) pair.getFirst();
        String reason = (String) pair.getSecond();
        // The last argument is 1 only when established, else 0.
        return new TransportStatus(VLESS_PATH, state, VLESS_PATH, 0, reason, 0L, 0L, Equality.isEqual(state, "established") ? 1L : 0L);
    }
}
