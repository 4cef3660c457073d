/*
 * Helpers for a VPN server list: turn a NetInfo into JSON, and build a NetInfoState from a NetInfo
 * or from a fallback. They also decide whether the device appears to be in one of four listed
 * countries, using country codes or, failing those, the time zone. The class is a stateless
 * singleton whose methods are static and read only the two fixed sets.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import me.fentara.vpn.model.VpnServer;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServerListUtils {
    public static final int $stable = 0;
    @NotNull
    public static final ServerListUtils INSTANCE = new ServerListUtils();
    @NotNull
    private static final Set<String> COUNTRIES = ArrayUtils.toSet(new String[]{"cn", "ae", "ir", "ru"});
    @NotNull
    private static final Set<String> TIME_ZONES = ArrayUtils.toSet(new String[]{"Asia/Shanghai", "Asia/Urumqi", "Asia/Dubai", "Asia/Tehran", "Europe/Moscow",
            "Europe/Samara", "Asia/Yekaterinburg", "Asia/Novosibirsk", "Asia/Krasnoyarsk", "Asia/Irkutsk", "Asia/Yakutsk", "Asia/Vladivostok", "Asia/Magadan",
            "Asia/Kamchatka", "Europe/Kaliningrad", "Europe/Volgograd"});

    private ServerListUtils() {
    }

    /**
     * Produces {"country", "recommended", "vless": [...]}. Each server entry has id, name, country
     * codes and protocol "vless". A null country becomes JSON null, and "free" is left out when
     * the server's value is null.
     */
    public static String buildServerListJson(NetInfo netInfo) throws JSONException {
        JSONArray serversArray = new JSONArray();
        Iterator servers = netInfo.getVless().iterator();

        while (servers.hasNext()) {
            VpnServer server = (VpnServer) servers.next();
            JSONObject obj = (new JSONObject()).put("id", server.getVlessId()).put("name", server.getName()).put("country_code", server.getCountryCode()).put("country_name", server.getCountryName()).put("protocol", "vless");
            Boolean free = server.getFree();
            if (free != null) {
                obj.put("free", free.booleanValue());
            }

            serversArray.put(obj);
        }

        JSONObject root = new JSONObject();
        Object country = netInfo.getCountry();
        JSONObject withCountry = root.put("country", country == null ? JSONObject.NULL : country);
        Collection recommended = (Collection) netInfo.getRecommended();
        JSONArray recommendedArray = new JSONArray(recommended);
        String json = withCountry.put("recommended", recommendedArray).put("vless", serversArray).toString();
        return json;
    }

    public static NetInfoState createServerState(NetInfo vless, NetInfoState.NetInfoSource source, Function0 recommendedFallback) {
        // With data, the flag is true when the recommended list is not empty, and the given source
        // is kept. Without data, recommendedFallback supplies the flag, the list is empty and the
        // source is DEVICE.
        if (vless != null) {
            return new NetInfoState(vless.getVless(), !((Collection) vless.getRecommended()).isEmpty(), source);
        }
        boolean fallback = ((Boolean) recommendedFallback.invoke()).booleanValue();
        return new NetInfoState(EmptyLists.INSTANCE, fallback, NetInfoState.NetInfoSource.DEVICE);
    }

    // The first candidate that is a two-letter code decides; otherwise the time zone does.
    public static boolean isRestrictedRegion(String simCountry, String sysLocale, String networkCountry, String timeZoneId) {
        Iterator iterator = ((Iterable) ListFactory.listOf(new String[]{simCountry, sysLocale, networkCountry})).iterator();

        String region = null;
        while (iterator.hasNext()) {
            String value = (String) iterator.next();
            if (value != null) {
                // Values are trimmed and lower-cased with Locale.ROOT. For example, a SIM value "
                // RU " becomes "ru" and matches, while "en_us" has length 5 and is skipped so the
                // next candidate is tried.
                String candidate = StringUtils.trim(value).toString().toLowerCase(Locale.ROOT);
                if (candidate.length() == 2) {
                    region = candidate;
                    break;
                }
            }
        }

        // If no candidate has exactly two characters, a null time zone gives false. For example,
        // all three null with "Europe/Moscow" gives true.
        return region != null ? COUNTRIES.contains(region) : timeZoneId != null && TIME_ZONES.contains(timeZoneId);
    }
}
