/*
 * Expands bracketed uppercase macros in a URL with values for error code, playhead, cache buster,
 * timestamp, privacy flags and advertising ID. replaceMacros builds a name-to-value map and hands
 * it to MACRO_PATTERN's replace through a ReplacementLookup; formatTime renders playhead
 * positions.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Pair;

public final class MacroReplacer {

    /**
     * Group 1 captures the macro name: one or more uppercase letters or underscores between square
     * brackets, so [GDPR_CONSENT] yields GDPR_CONSENT.
     */
    public static final FullscreenCreativeKey MACRO_PATTERN = new FullscreenCreativeKey("\\[([A-Z_]+)]");

    public static String replaceMacros(
            String rawUrl,
            MacroInfo macroInfo,
            Integer errorCode,
            Long playhead,
            long now,
            int other
    ) {
        // bits in "other" mark parameters left at their defaults
        long timestamp = (other & 0x10) != 0 ? System.currentTimeMillis() : now;
        // For example, other = 0x1C takes the timestamp from the clock and nulls both errorCode
        // and playhead, so ERRORCODE, ADPLAYHEAD and CONTENTPLAYHEAD expand to empty strings.
        if ((other & 4) != 0) errorCode = null;
        if ((other & 8) != 0) playhead = null;
        // The range bounds are both eight digits, and the padStart and takeLast below keep the
        // text at exactly eight characters.
        int cacheBuster = ComposeUtilsKt.safeRandomInt(new NumberRange(10_000_000, 99_999_999, 1));
        String ifa = macroInfo.advertisingId;
        // With no '[' no macro can match, so the input is returned unchanged; the random draw
        // above still happens first.
        if (!StringUtils.contains(rawUrl, '[')) return rawUrl;

        // A fixed US locale and the UTC zone keep the digits and the trailing Z independent of
        // device settings.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String formattedTimestamp = format.format(new Date(timestamp));

        Boolean gdprApplies = macroInfo.gdprApplies;
        // GDPR becomes "1" for true, "0" for false and empty when the flag is null.
        String gdpr;
        if (Objects2.areEqual(gdprApplies, Boolean.TRUE)) {
            gdpr = "1";
        } else if (Objects2.areEqual(gdprApplies, Boolean.FALSE)) {
            gdpr = "0";
        } else {
            if (gdprApplies != null) {
                ArgumentChecks.unreachable();
                return null;
            }
            gdpr = "";
        }

        // When limitAdTracking is set, IFA and IFATYPE are blanked; IFATYPE is "aaid" only when
        // tracking is allowed and the ID is non-empty.
        Map map = MapUtils.of(new Pair[]{
                new Pair("ERRORCODE", errorCode != null ? String.valueOf(errorCode) : ""),
                new Pair("CACHEBUSTING", StringUtils.takeLast(8, StringUtils.padStart(8, String.valueOf(cacheBuster)))),
                new Pair("TIMESTAMP", formattedTimestamp),
                new Pair("ADPLAYHEAD", playhead != null ? formatTime(playhead) : ""),
                new Pair("CONTENTPLAYHEAD", playhead != null ? formatTime(playhead) : ""),
                new Pair("GDPR", gdpr),
                new Pair("GDPR_CONSENT", macroInfo.gdprConsent),
                new Pair("US_PRIVACY", macroInfo.usPrivacy),
                new Pair("LIMIT_AD_TRACKING", macroInfo.limitAdTracking ? "1" : "0"),
                new Pair("IFA", macroInfo.limitAdTracking ? "" : ifa),
                new Pair("IFATYPE", !macroInfo.limitAdTracking && ifa.length() != 0 ? "aaid" : "")
        });

        ReplacementLookup block = new ReplacementLookup(map, 0);
        return MACRO_PATTERN.replace(rawUrl, block);
    }

    public static String formatTime(long timeMs) {
        // Negative input is clamped to zero. For example, 3,723,456 ms gives 01:02:03.456; hours
        // do not wrap, so 90,000,000 ms prints 25:00:00.000.
        if (timeMs < 0L) timeMs = 0L;
        long hours = timeMs / 3_600_000L;
        long minutes = timeMs / 60_000L % 60L;
        long seconds = timeMs / 1_000L % 60L;
        long millis = timeMs % 1_000L;
        return String.format(Locale.US, "%02d:%02d:%02d.%03d", Arrays.copyOf(new Object[]{hours, minutes, seconds, millis}, 4));
    }
}
