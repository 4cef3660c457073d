/*
 * Captures the device's current UTC offset and a lowercase language-country tag during initialize,
 * and serves them through getters that check initialization first.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleInfo extends BaseTask {

    public long offsetMinutes;
    public String localeTag;

    @Override
    public final boolean initialize() {
        final Calendar calendar = Calendar.getInstance();
        final int zoneOffset = calendar.get(Calendar.ZONE_OFFSET);
        // Zone and DST offsets are in milliseconds. For example, 3600000 + 3600000 = 7200000 ms,
        // /1000/60 gives 120 minutes.
        offsetMinutes = (calendar.get(Calendar.DST_OFFSET) + zoneOffset) / 1000 / 60;
        final Locale locale = Locale.getDefault();
        final String language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        final String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
        final StringBuilder sb = new StringBuilder(String.valueOf(language).length() + 1 + String.valueOf(country).length());
        sb.append(language);
        sb.append("-");
        sb.append(country);
        // For example, a default locale of en_US gives "en-us". An empty country still keeps the
        // dash, giving "en-".
        localeTag = sb.toString();
        return false;
    }

    public final long getOffsetMinutes() {
        checkInitialized();
        return offsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return localeTag;
    }

    public LocaleInfo(final EngineTask engineTask) {
        super(engineTask, 0);
    }
}
