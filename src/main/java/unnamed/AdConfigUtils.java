/*
 * Turns loosely typed ad-unit configuration into a map from network name to AdNetworkIds, and
 * reads app ids back out of such a map. parseAdUnits walks a JSONObject, normalizes each key and
 * passes every app_id and unit value through sanitizeId. resolveValue then looks a name up and
 * falls back to a fixed string when no usable app id is found. All methods are static and share
 * only the SAFE pattern.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class AdConfigUtils {

    public static final int $stable = 0;

    @NotNull
    public static final AdConfigUtils INSTANCE = new AdConfigUtils();

    /**
     * Allows 1 to 128 characters drawn from letters, digits and ._~:/- ; sanitizeId returns its
     * input only when SAFE.matches accepts it.
     */
    @NotNull
    private static final FullscreenCreativeKey SAFE = new FullscreenCreativeKey("[A-Za-z0-9._~:/-]{1,128}");

    private AdConfigUtils() {
    }

    // Resolve value from a mapping using key, fallback to a default if missing
    @NotNull
    public static String resolveValue(@NotNull String key, @Nullable Map<String, AdNetworkIds> map) {
        // A null map, an absent key, a null appId and an empty appId all reach the fallback below;
        // the unit value is never consulted.
        if (map != null) {
            AdNetworkIds networkIds = map.get(key);
            if (networkIds != null) {
                String appId = networkIds.getAppId();
                if (appId != null) {
                    if (appId.length() <= 0) {
                        appId = null;
                    }
                    if (appId != null) {
                        return appId;
                    }
                }
            }
        }
        return "2c24bdacc102b6bea6ea627e67e40f88c915ebddaf8e2bbc";
    }

    // Sanitize an object (String or Number) to safe string per pattern
    @NotNull
    public static String sanitizeId(@Nullable Object obj) {
        FullscreenCreativeKey safe = SAFE;

        String str = "";
        if (obj instanceof String) {
            str = StringUtils.trim((String) obj).toString();
        } else if (obj instanceof Number) {
            // Numbers go through longValue, so 3.9 becomes "3" and -5 becomes "-5", which is
            // allowed because '-' is in the pattern; any other type leaves str empty, and the
            // result is then empty either way.
            str = String.valueOf(((Number) obj).longValue());
        }

        return safe.matches(str) ? str : "";
    }

    // Parse ad units JSONObject to safe map, validate network names and values
    @Nullable
    public static LinkedHashMap<String, AdNetworkIds> parseAdUnits(@Nullable Object obj) {
        // Anything other than a JSONObject, null included, yields null, while a JSONObject with no
        // usable entries yields an empty map.
        JSONObject jSONObject = obj instanceof JSONObject ? (JSONObject) obj : null;
        if (jSONObject == null) {
            return null;
        }

        LinkedHashMap<String, AdNetworkIds> linkedHashMap = new LinkedHashMap<>();

        Iterator it = jSONObject.keys();

        while (it.hasNext()) {
            String key = (String) it.next();
            // Keys are trimmed and lowercased with Locale.ROOT, so " Foo " and "foo" collide; put
            // then keeps the later value but the first key's position in insertion order.
            String name = StringUtils.trim(key).toString().toLowerCase(Locale.ROOT);

            if (NetworkNames.isValidName(name)) {
                JSONObject optJSONObject = jSONObject.optJSONObject(key);
                if (optJSONObject != null) {
                    AdNetworkIds adNetworkIds = new AdNetworkIds(
                            sanitizeId(optJSONObject.opt("app_id")),
                            sanitizeId(optJSONObject.opt("unit"))
                    );

                    // keep only entries that have meaningful content
                    if (adNetworkIds.getAppId().length() > 0 || adNetworkIds.getUnit().length() > 0) {
                        linkedHashMap.put(name, adNetworkIds);
                    }
                }
            }
        }

        return linkedHashMap;
    }
}
