/*
 * Maps sign-in, purchase and service status to a config screen state. Also maps server error codes
 * to ConfigError values and turns raw keys into tunnel config names that fit a length limit.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * Pure helpers: view-state resolution, error mapping and tunnel-name sanitizing
 */
public final class TunnelNameUtils {
    public static final int $stable = 0;

    private static final int OPENVPN_NAME_MAX = 64;

    public static final TunnelNameUtils INSTANCE = new TunnelNameUtils();

    public static final int QR_MAX_BYTES = 2000;

    public static final int WIREGUARD_NAME_MAX = 15;

    /**
     * Each run of characters outside letters, digits and _=+.- is replaced by a single dash.
     */
    private static final RegexPattern UNSAFE = new RegexPattern("[^A-Za-z0-9_=+.-]+");

    private TunnelNameUtils() {
    }

    /**
     * Checks run in a fixed order: signed-out wins first, then a paid purchase wins even when
     * exclusion is on. Checking is shown only for an unknown purchase with the service available.
     */
    public static ConfigScreenState resolveState(boolean signedIn, boolean useExclusion, PurchaseState purchase, boolean serviceAvailable) {
        if (!signedIn) {
            return ConfigScreenState.EXPLAINER_SIGNED_OUT;
        }
        if (purchase == PurchaseState.PAID) {
            return ConfigScreenState.CONFIGS;
        }
        if (useExclusion) {
            return ConfigScreenState.EXPLAINER_SIGNED_OUT;
        }
        if (purchase == PurchaseState.UNKNOWN && serviceAvailable) {
            return ConfigScreenState.CHECKING;
        }
        return ConfigScreenState.EXPLAINER_FREE;
    }

    /**
     * Any code not listed, including an empty string, maps to UNAVAILABLE. A null code makes the
     * string switch throw NullPointerException.
     */
    public static ConfigError parseErrorCode(String error) {
        switch (error) {
            case "NOT_PAID":
                return ConfigError.NOT_PAID;
            case "INCORRECT_CREDENTIALS":
                return ConfigError.CREDENTIALS;
            case "INVALID_SERVER":
                return ConfigError.INVALID_SERVER;
            case "RATE_LIMITED":
                return ConfigError.RATE_LIMITED;
            case "NOT_READY":
                return ConfigError.NOT_READY;
            default:
                break;
        }
        return ConfigError.UNAVAILABLE;
    }

    public static final String buildConfigName(TunnelType kind, int max, String key) {
        String name = StringOps.trim(key).toString();
        name = StringOps.cutAt(StringOps.cutAt(name, '/'), '\\');
        if (StringMatching.startsWith(name, kind.prefix(), true)) {
            name = StringOps.drop(kind.prefix().length(), name);
        }
        name = UNSAFE.replace(name, "-");
        // Separate replacements can leave dashes next to each other. For example, a -b becomes
        // a--b after UNSAFE, and this step collapses it to a-b.
        Pattern pattern = Pattern.compile("-{2,}");
        name = pattern.matcher(name).replaceAll("-");
        // Drop leading dots and dashes
        int start = 0;
        while (start < name.length() && (name.charAt(start) == '.' || name.charAt(start) == '-')) {
            start++;
        }
        name = name.subSequence(start, name.length()).toString();
        // Truncating to max comes first, and then trailing dots and dashes are trimmed, so a cut
        // cannot leave a separator at the end. The result may be shorter than max, or even empty.
        return StringOps.trimEnd(StringOps.take(max, name), '.', '-');
    }
}
