package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

import me.fentara.vpn.model.VpnServer;

import org.jetbrains.annotations.NotNull;

/**
 * Resolves localized country display names for servers.
 */
public final class CountryNames {

    @NotNull
    public static final CountryNames INSTANCE = new CountryNames();

    private CountryNames() {
    }

    /** Resolves a display name for [countryCode] (two letters A-Z) in [locale], or null. */
    public static String resolveCountryName(final String countryCode, final Locale locale) {
        // Upper-casing with Locale.ROOT keeps the result independent of the default locale; under
        // a Turkish locale, "i" would otherwise not become "I".
        final String normalized = StringUtils.Y0(countryCode).toString().toUpperCase(Locale.ROOT);
        // Only two ASCII letters pass. Input such as "usa", "1a" or "" returns null.
        if (normalized.length() != 2 || !normalized.matches("[A-Z]{2}")) {
            return null;
        }

        // Fixed names are checked before the platform, so HK and MO get the same name in every
        // locale.
        final String shortName = SHORT_NAMES.get(normalized);
        if (shortName != null) {
            return shortName;
        }
        String displayName = "";

        try {
            displayName = new Locale("", normalized).getDisplayCountry(locale);
        } catch (final RuntimeException ignored) {
            return null;
        }

        final boolean blank;
        blank = StringUtils.w0(displayName);

        // Returns null for a blank name, a name equal to the code ignoring case, or a name caught
        // by the '(', ',' or "SAR" checks. Callers then fall back to the server's own name.
        if (blank || displayName.equalsIgnoreCase(normalized) || StringUtils.i0(displayName, '(')
                || StringUtils.i0(displayName, ',') || StringUtils.h0(displayName, "SAR", false)) {
            return null;
        }

        return displayName;
    }

    /** Display name of the server's country in [locale]. */
    public static String resolveModelCountryName(final VpnServer server, final Locale locale) {
        return chooseCountryName(server.getCountryCode(), server.getCountryName(), locale);
    }

    /**
     * Chooses the country name for a card/label.
     *
     * The name derived from [countryCode] is used when [countryName] is blank or the language is
     * not English, unless it is more than [MAX_LENGTH_RATIO] times longer than [countryName].
     * Otherwise [countryName] is returned.
     */
    public static String chooseCountryName(final String countryCode, final String countryName, final Locale locale) {
        final String trimmedName = StringUtils.Y0(countryName).toString();
        // The comparison uses the trimmed name, but the method returns the untrimmed countryName.
        // With a 7-character name such as "Germany", the limit is 7 × 1.6 = 11.2, so an
        // 11-character "Deutschland" is used. If the name is blank and no name can be resolved,
        // the blank name itself is returned.
        if (trimmedName.length() <= 0 || !Objects2.f(locale.getLanguage(), "en")) {
            final String preferred = resolveCountryName(countryCode, locale);
            if (preferred != null) {
                if (trimmedName.length() <= 0 || preferred.length() <= trimmedName.length() * MAX_LENGTH_RATIO) {
                    return preferred;
                }
            }
        }
        return countryName;
    }

    /**
     * Outside English, replaces a leading country name in the server's name with the chosen
     * country name when the rest starts with whitespace and a number (e.g. " 2").
     * Returns the name unchanged otherwise.
     */
    public static String stripCountryPrefix(final VpnServer server, final Locale locale) {
        final String name = server.getName();
        final String countryCode = server.getCountryCode();
        final String countryName = server.getCountryName();
        // English returns the name unchanged, before any locale lookup.
        if (Objects2.f(locale.getLanguage(), "en")) {
            return name;
        }

        final String preferred = chooseCountryName(countryCode, countryName, locale);
        String englishFallback;

        // If the English name cannot be built, it becomes "", and the length filter below then
        // drops it.
        try {
            englishFallback = new Locale("", StringUtils.Y0(countryCode).toString().toUpperCase(Locale.ROOT))
                    .getDisplayCountry(Locale.ENGLISH);
        } catch (final RuntimeException ignored) {
            englishFallback = "";
        }

        final String[] names = new String[2];
        names[0] = StringUtils.Y0(countryName).toString();
        names[1] = StringUtils.Y0(englishFallback).toString();
        final Iterable candidates = (Iterable) LinkedHashSet2.w(names);
        final ArrayList longCandidates = new ArrayList();
        for (final Object candidate : candidates) {
            // Candidates of two characters or fewer are dropped, so a bare code such as "DE" never
            // matches as a prefix.
            if (((String) candidate).length() > 2) {
                longCandidates.add(candidate);
            }
        }

        for (final String candidate : (List<String>) CollectionUtils.S0(CollectionUtils.W0(longCandidates))) {
            if (StringReplacer.d0(name, candidate, true)) {
                final String rest = name.substring(candidate.length());
                if (rest.length() > 0 && StringResources2.v(rest.charAt(0))) {
                    if (NUMBERED.g(rest)) {
                        // For example, a name "Germany 2" with preferred "Deutschland" gives
                        // "Deutschland 2". The rest keeps its leading space.
                        return preferred + rest;
                    }
                }
            }
        }

        return name;
    }

    /**
     * This ratio is multiplied by the trimmed name's length as a double. A 5-character name allows
     * a preferred name of up to 8 characters.
     */
    public static final double MAX_LENGTH_RATIO = 1.6;

    /** Matches text that starts with a number, optionally followed by a non-digit rest. */
    @NotNull
    private static final ek8 NUMBERED = new ek8("^\\s*(\\d+)(\\D.*)?$");

    /** Fixed display names for some region codes. */
    @NotNull
    private static final Map<String, String> SHORT_NAMES = g36.W(
            new Pair("HK", "Hong Kong"),
            new Pair("MO", "Macao"));
}
