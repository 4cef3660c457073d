/*
 * Persists app settings and saved servers in the private "settings" SharedPreferences file, opened
 * afresh on every call. The LAN-access and usage-sharing booleans default to true, and the
 * transport mode is stored as its key string and mapped back to an enum entry. A server is saved
 * as a JSON string under a caller-chosen key and parsed back into a VpnServer, with parse failures
 * logged and turned into null while save failures are rethrown unchecked.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Iterator;

import me.fentara.vpn.model.VpnServer;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreferenceRepository {
    public static final int $stable = 8;
    private final Application application;
    public static final Companion Companion = new Companion(null);
    public static final String TAG = "PreferenceRepository";

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public PreferenceRepository(Application application) {
        this.application = application;
    }

    /**
     * Returns null both when the key is absent and when it holds JSON null; any other value is
     * read as a string.
     */
    public static String getStringOrNull(String str, JSONObject jsonObject) throws JSONException {
        if (jsonObject.has(str) && !jsonObject.isNull(str)) {
            return jsonObject.getString(str);
        }
        return null;
    }

    public final boolean isLanAllowed() {
        return this.application.getSharedPreferences("settings", 0).getBoolean("allow_lan", true);
    }

    public final SharedPreferences getSettingsPrefs() {
        return this.application.getSharedPreferences("settings", 0);
    }

    public final boolean isShareUsageDataEnabled() {
        boolean enabled = AnalyticsLogger.enabled;
        return this.application.getSharedPreferences("settings", 0).getBoolean("share_usage_data", true);
    }

    public final TransportMode getTransportMode() {
        SharedPreferences sharedPreferences = this.application.getSharedPreferences("settings", 0);
        Object match = null;
        // A missing key or one no entry reports leaves match null, so the mode falls back to AUTO.
        String string = sharedPreferences.getString("transport_mode", null);
        Iterator it = TransportMode.getEntries().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Objects2.areEqual(((TransportMode) next).getKey(), string)) {
                match = next;
                break;
            }
        }
        TransportMode transportMode = (TransportMode) match;
        return transportMode == null ? TransportMode.AUTO : transportMode;
    }

    public final VpnServer getSavedServer(String str) {
        // No stored string for the key means no saved server, returned as null without logging.
        String string = this.application.getSharedPreferences("settings", 0).getString(str, null);
        if (string == null) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(string);
            // getString and getInt throw JSONException when a required field is absent, and
            // getClass() acts as a null check; either failure lands in the catch below.
            String str2 = jsonObject.getString("countryCode");
            str2.getClass();
            String str3 = jsonObject.getString("countryName");
            str3.getClass();
            String str4 = jsonObject.getString("name");
            str4.getClass();
            String str5 = jsonObject.getString("host");
            str5.getClass();
            int i = jsonObject.getInt("port");
            String str6 = jsonObject.getString("dns1");
            str6.getClass();
            String stringOrNull = getStringOrNull("dns2", jsonObject);
            String str7 = jsonObject.getString("wgPublicKey");
            str7.getClass();
            String str8 = jsonObject.getString("wgMyIP");
            str8.getClass();
            String stringOrNull2 = getStringOrNull("wgMyIP6", jsonObject);
            String stringOrNull3 = getStringOrNull("stealthParams", jsonObject);
            boolean zOptBoolean = jsonObject.optBoolean("adblock", false);
            int iOptInt = jsonObject.optInt("tcpPort", 0);
            // Missing or non-positive tcpPort values become null: absent gives optInt 0 and so
            // null, while 443 stays 443.
            Integer tcpPort = iOptInt > 0 ? Integer.valueOf(iOptInt) : null;
            return new VpnServer(str2, str3, str4, str5, i, str6, stringOrNull, str7, str8, stringOrNull2, stringOrNull3, zOptBoolean, tcpPort, getStringOrNull("tcpPin", jsonObject), false, 16384, null);
        } catch (Throwable th) {
            String message = StringUtils.concat("Cannot parse saved server '", str, "'!");
            AnalyticsLogger.logError(true, TAG, message, th);
            Log.e(TAG, message, th);
            return null;
        }
    }

    public final void setAllowLan(boolean z) {
        this.application.getSharedPreferences("settings", 0).edit().putBoolean("allow_lan", z).apply();
    }

    public final void setTransportMode(TransportMode transportMode) {
        this.application.getSharedPreferences("settings", 0).edit().putString("transport_mode", transportMode.getKey()).apply();
    }

    public final void saveServer(String str, VpnServer vpnServer) {
        try {
            SharedPreferences.Editor editorEdit = this.application.getSharedPreferences("settings", 0).edit();
            if (vpnServer == null) {
                // A null server deletes the key rather than storing an empty JSON object.
                editorEdit.remove(str);
            } else {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("countryCode", vpnServer.getCountryCode());
                jSONObject.put("countryName", vpnServer.getCountryName());
                jSONObject.put("name", vpnServer.getName());
                jSONObject.put("host", vpnServer.getHost());
                jSONObject.put("port", vpnServer.getPort());
                jSONObject.put("dns1", vpnServer.getDns1());
                // JSONObject.put with a null value removes the key, so absent optional fields such
                // as a null dns2 or tcpPort are left out and read back as null.
                jSONObject.put("dns2", vpnServer.getDns2());
                jSONObject.put("wgPublicKey", vpnServer.getWgPublicKey());
                jSONObject.put("wgMyIP", vpnServer.getWgMyIP());
                jSONObject.put("wgMyIP6", vpnServer.getWgMyIP6());
                jSONObject.put("stealthParams", vpnServer.getStealthParams());
                jSONObject.put("adblock", vpnServer.getAdblock());
                jSONObject.put("tcpPort", vpnServer.getTcpPort());
                jSONObject.put("tcpPin", vpnServer.getTcpPin());
                editorEdit.putString(str, jSONObject.toString());
            }
            // apply() updates the in-memory preferences at once and writes to disk asynchronously,
            // so no write failure is reported here.
            editorEdit.apply();
        } catch (Throwable th) {
            // A checked JSONException from put is rethrown without wrapping through the helper
            // below.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
