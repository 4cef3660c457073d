/*
 * Builds Bundle parameter sets for VPN connect, subscription, transport and API-fallback events
 * and passes each one, with a fixed event name, to the subclass's logEvent. buildBaseParams
 * supplies the shared server fields and the current transport string. In the report methods, only
 * the logEvent call is inside the try. An exception thrown while the bundle is built, such as a
 * null server passed to buildBaseParams, still reaches the caller. logScreenView has no try at
 * all.
 */
package unnamed;

import android.os.Bundle;

import java.util.Locale;

import me.fentara.vpn.model.VpnServer;

/**
 * Analytics transport. Subclasses deliver the events built here; the typed
 * helpers swallow delivery failures.
 */
public abstract class AnalyticsReporter {

    /** Length cap for free-form reason strings. */
    private static final int MAX_REASON_LEN = 100;

    /**
     * May be written from another thread; while it is null, the transport key is left out of every
     * base bundle.
     */
    public volatile String transport;

    public abstract void logEvent(Bundle params, String eventName);

    public void logScreenView(String name) {
        Bundle b = new Bundle();
        b.putString("screen_name", name);
        logEvent(b, "screen_view");
    }

    /**
     * The two hooks below do nothing by default; subclasses override only the ones they need.
     */
    public void onSessionTag(String tag) {}

    public void onAdsEnabledChanged(boolean enabled) {}

    public final void reportVpnConnectStarted(VpnServer server, String source, String targetKind) {
        Bundle b = buildBaseParams(server);
        b.putString("source", source);
        // target_kind is added only when it is non-null; source is always put, even if it is null.
        if (targetKind != null) b.putString("target_kind", targetKind);
        try { logEvent(b, "vpn_connect_started"); } catch (Exception e) {}
    }

    public final void reportVpnConnectFailed(String reason, VpnServer server) {
        Bundle b = buildBaseParams(server);
        // The reason goes through TextLimits.truncate with the cap of 100 before it is sent.
        b.putString("reason", TextLimits.truncate(MAX_REASON_LEN, reason));
        try { logEvent(b, "vpn_connect_failed"); } catch (Exception e) {}
    }

    public final void reportSubscriptionFailed(String reason) {
        Bundle b = new Bundle();
        b.putString("reason", TextLimits.truncate(MAX_REASON_LEN, reason));
        try { logEvent(b, "subscription_failed"); } catch (Exception e) {}
    }

    public final void reportVpnTransport(VpnServer serverOrNull, String path, String reason) {
        // A null server is allowed here and gives a bundle with only path and reason.
        Bundle b = serverOrNull != null ? buildBaseParams(serverOrNull) : new Bundle();
        b.putString("path", path);
        b.putString("reason", reason);
        try { logEvent(b, "vpn_transport"); } catch (Exception e) {}
    }

    public final void reportApiFallback(String route, String host) {
        Bundle b = new Bundle();
        b.putString("route", route);
        b.putString("host", host);
        try { logEvent(b, "api_fallback_used"); } catch (Exception e) {}
    }

    public final Bundle buildBaseParams(VpnServer server) {
        Bundle b = new Bundle();
        b.putString("server", server.getName());
        // Locale.ROOT keeps the uppercasing independent of the device language; for example, a
        // Turkish locale would turn i into a dotted capital I.
        b.putString("country", server.getCountryCode().toUpperCase(Locale.ROOT));
        b.putBoolean("stealth", server.hasStealth());
        b.putBoolean("adblock", server.isAdblockEnabled());

        // The volatile field is read once, so the null check and the put use the same value.
        String t = transport;
        if (t != null) b.putString("transport", t);

        return b;
    }
}
