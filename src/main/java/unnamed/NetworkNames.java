/*
 * Holds fixed sets of ad network names and turns caller-supplied name lists into cleaned,
 * deduplicated lists drawn from those sets. Both list methods trim and lowercase each entry with
 * Locale.ROOT before any membership test, so " Yandex" and "yandex" count as the same name.
 * filterKnown checks names against KNOWN alone, while resolveWithFallback checks them against the
 * caller's allowed set and may splice in DEFAULT. The remaining static checks test a single key
 * against CLAIMED and the NAME pattern, including names with the vast_ prefix. All state is static
 * and final, and INSTANCE carries none of it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Known ad network names and helpers to validate and normalize them.
 */
public final class NetworkNames {
    public static final int $stable = 0;

    @NotNull
    public static final NetworkNames INSTANCE = new NetworkNames();

    @NotNull
    public static final String APPODEAL = "appodeal";

    @NotNull
    public static final String LIFTOFF = "liftoff";

    @NotNull
    public static final String INMOBI = "inmobi";

    @NotNull
    public static final String STARTIO = "startio";

    @NotNull
    public static final String YANDEX = "yandex";

    @NotNull
    public static final String VAST_PREFIX = "vast_";

    /**
     * Fallback list used by both list methods, and always filtered before use: by KNOWN in
     * filterKnown and by the caller's allowed set in resolveWithFallback.
     */
    @NotNull
    private static final List<String> DEFAULT = ListFactory.listOf(APPODEAL);

    @NotNull
    private static final Set<String> KNOWN = SetFactory.setOf(new String[]{LIFTOFF, INMOBI, STARTIO, YANDEX, APPODEAL});

    /**
     * Same as KNOWN but without LIFTOFF, so isClaimed("liftoff") is false while filterKnown still
     * keeps "liftoff".
     */
    @NotNull
    private static final Set<String> CLAIMED = SetFactory.setOf(new String[]{INMOBI, STARTIO, YANDEX, APPODEAL});

    @NotNull
    private static final FullscreenCreativeKey NAME = new FullscreenCreativeKey("[a-z0-9_]{1,32}");

    private NetworkNames() {}

    /**
     * Normalizes the given names and keeps only known networks, without duplicates.
     * Falls back to the default networks when no list is given.
     */
    @NotNull
    public static List filterKnown(NetworkNames names, List<String> included) {
        Set<String> allowed = KNOWN;
        // A null list yields DEFAULT filtered by KNOWN, which gives ["appodeal"]; an empty list
        // does not take this path and yields an empty result.
        if (included == null) {
            Iterable<String> defaults = DEFAULT;
            Collection knownDefaults = new ArrayList<>();
            for (Object element : defaults) {
                String name = (String) element;
                if (allowed.contains(name)) knownDefaults.add(element);
            }
            return (List) knownDefaults;
        }
        Iterable source = (Iterable) included;
        Collection normalized = new ArrayList<>(
            CollectionSizes.collectionSizeOrDefault(source, 10)
        );
        for (Object item : source) {
            String name = (String) item;
            String trimmed = StringUtils.trim(name).toString();
            String lowerCase = trimmed.toLowerCase(Locale.ROOT);
            normalized.add(lowerCase);
        }
        Collection allowedNames = new ArrayList();
        for (Object element : normalized) {
            String name = (String) element;
            if (allowed.contains(name)) allowedNames.add(element);
        }
        // Duplicates can appear only after normalizing, e.g. ["InMobi", " inmobi", "foo"] becomes
        // ["inmobi", "inmobi"] after the KNOWN filter and a single "inmobi" after the set pass.
        return CollectionUtils.toList(CollectionUtils.toSet((List) allowedNames));
    }

    /**
     * Normalizes the declared names and keeps the allowed ones. When a known network was
     * declared but none of the allowed names is known, the allowed defaults are inserted
     * in front of the first known declared network.
     */
    @NotNull
    public static List resolveWithFallback(@NotNull List<String> declared, @NotNull Set<String> allowed) {
        Iterable<String> defaults = DEFAULT;
        Collection allowedDefaults = new ArrayList();
        for (Object element : defaults) {
            String name = (String) element;
            if (allowed.contains(name)) allowedDefaults.add(element);
        }
        List fallback = (List) allowedDefaults;
        Iterable declaredNames = declared;
        Collection normalized = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(declaredNames, 10));
        for (Object item : declaredNames) {
            String name = (String) item;
            String trimmed = StringUtils.trim(name).toString();
            String lowerCase = trimmed.toLowerCase(Locale.ROOT);
            normalized.add(lowerCase);
        }
        List<String> distinctReported = CollectionUtils.toList(
            CollectionUtils.toSet((List) normalized)
        );
        Iterable<String> reportedWhitelisted = (Iterable) distinctReported;
        Collection allowedReported = new ArrayList();
        for (Object element : reportedWhitelisted) {
            String name = (String) element;
            if (allowed.contains(name)) allowedReported.add(element);
        }
        List filteredReported = (List) allowedReported;

        // Finds the position in the deduplicated list of the first KNOWN name, whether or not that
        // name is allowed; it is -1 when there is none, in which case the allowed names are
        // returned unchanged.
        Iterator iterator = distinctReported.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            String name = (String) iterator.next();
            if (KNOWN.contains(name)) {
                break;
            }
            index++;
        }

        if (index < 0) return filteredReported;
        // The fallback is spliced in only when some known network was declared but none survived
        // the allowed filter.
        if (!filteredReported.isEmpty()) {
            Iterator iterator2 = filteredReported.iterator();
            while (iterator2.hasNext()) {
                String name = (String) iterator2.next();
                if (KNOWN.contains(name)) return filteredReported;
            }
        }

        // Rebuilds the result as the allowed names before the first known one, then the allowed
        // defaults, then the allowed names from that position on. Example: declared [" Custom ",
        // "Liftoff"] with allowed {"custom", "appodeal"} gives index 1, head ["custom"], tail []
        // and result ["custom", "appodeal"].
        Iterable<String> tail = (Iterable) CollectionUtils.drop(reportedWhitelisted, index);
        Collection allowedTail = new ArrayList();
        for (Object element : tail) {
            String name = (String) element;
            if (allowed.contains(name)) allowedTail.add(element);
        }
        List fallbackOthers = CollectionUtils.plus(fallback, (List) allowedTail);

        Iterable<String> head = (Iterable) CollectionUtils.take(reportedWhitelisted, index);
        Collection allowedHead = new ArrayList();
        for (Object element : head) {
            String name = (String) element;
            if (allowed.contains(name)) allowedHead.add(element);
        }

        List combined = CollectionUtils.plus((List) allowedHead, fallbackOthers);

        return CollectionUtils.toList(CollectionUtils.toSet(combined));
    }

    /**
     * True for any name in CLAIMED or any valid vast_ name; the key is tested as given, without
     * the trimming and lowercasing the list methods apply.
     */
    public static boolean isClaimed(@NotNull String key) {
        return CLAIMED.contains(key) || isValidVastName(key);
    }

    public static boolean isValidName(String name) {
        return NAME.matches(name);
    }

    /**
     * Requires more than the five-character prefix, so "vast_" alone fails, and the whole name
     * must also pass NAME; "vast_ads1" passes all three checks.
     */
    public static boolean isValidVastName(@NotNull String name) {
        return name.length() > VAST_PREFIX.length()
            && StringMatchUtils.startsWith(name, VAST_PREFIX, false)
            && NAME.matches(name);
    }
}
