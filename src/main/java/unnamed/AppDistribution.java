/*
 * Supplies download and link helpers for client apps. It percent-encodes text as UTF-8, builds a
 * repository's latest-release page URL and store links for a package id, and maps each ClientApp
 * value to its download links by reusing those two builders. It also cleans a feed URL taken from
 * FeedData, checking it against FEED.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AppDistribution {
    public static final int $stable = 0;

    @NotNull
    private static final String HEX = "0123456789ABCDEF";

    @NotNull
    public static final String HIDDIFY_FILE = "acmetunnel-hiddify.json";

    @NotNull
    public static final String HIDDIFY_PACKAGE = "app.hiddify.com";

    @NotNull
    public static final String PROFILE_NAME = "Acme Tunnel";

    @NotNull
    public static final AppDistribution INSTANCE = new AppDistribution();

    /**
     * Accepts only https URLs whose host uses letters, digits, '_', '.' or '-' and which have a
     * slash after the host; ports, queries and fragments use characters outside the allowed set.
     */
    @NotNull
    private static final RegexMatcher FEED = new RegexMatcher("https://[A-Za-z0-9_.-]+/[A-Za-z0-9_./-]*");

    private AppDistribution() {
    }

    @NotNull
    public static String URL_encode(@NotNull String value) {
        // Works on the UTF-8 bytes, not on chars, so one non-ASCII character becomes several
        // escapes: "é" is two bytes and encodes as "%C3%A9", and a space becomes "%20".
        StringBuilder sb = new StringBuilder();
        for (byte b : value.getBytes(DefaultCharsets.UTF_8)) {
            // Masking with 255 turns Java's signed byte into 0..255, so a negative byte such as
            // 0xC3 can never fall into the letter or digit ranges.
            char ch = (char) (b & 255);
            if (('A' <= ch && ch <= 'Z') || ('a' <= ch && ch <= 'z') || ('0' <= ch && ch <= '9') || ch == '_' || ch == '.' || ch == '-' || ch == '~') {
                sb.append(ch);
            } else {
                sb.append('%');
                // The high nibble, then the low one, in uppercase hex: byte 0x2F gives '2' then
                // 'F', so "/" becomes "%2F".
                sb.append("0123456789ABCDEF".charAt((b & 255) >> 4));
                sb.append("0123456789ABCDEF".charAt(b & 15));
            }
        }
        return sb.toString();
    }

    @NotNull
    public static String githubReleaseUrl(@NotNull String repository) {
        return StringJoin.concat("https://github.com/", repository, "/releases/latest");
    }

    /**
     * Returns an empty list for clients that have no download link, and a one-element list when a
     * single release or download page is known.
     */
    public static List downloadLinks(@NotNull ClientApp client) {
        switch (client) {
            case SINGBOX:
                return storeLinks("io.nekohasekai.sfa");
            case CLASH_META:
                return CollectionUtils2.singletonList(githubReleaseUrl("MetaCubeX/ClashMetaForAndroid"));
            case V2RAYNG:
                return CollectionUtils2.singletonList(githubReleaseUrl("2dust/v2rayNG"));
            case FLCLASH:
                return CollectionUtils2.singletonList(githubReleaseUrl("chen08209/FlClash"));
            case KARING:
                return CollectionUtils2.singletonList("https://karing.app/download");
            case CLASH_VERGE:
            case STREISAND:
            case STASH:
                return EmptyLists.INSTANCE;
            case V2RAYTUN:
                return storeLinks("com.v2raytun.android");
            default:
                ArgumentChecks.noWhenBranchMatched();
                return null;
        }
    }

    @NotNull
    public static List storeLinks(@NotNull String packageName) {
        MarketLinks.INSTANCE.getClass();
        // The market: link comes first and the web store page second, both for the same package
        // id, which is appended without encoding.
        return CollectionUtils2.listOf(new String[]{"market://details?id=".concat(packageName), "https://play.google.com/store/apps/details?id=".concat(packageName)});
    }

    public static String extractFeedUrl(FeedData feedData) {
        // Surrounding whitespace is dropped before the check, so padded input can still pass.
        String string = StringUtils.trim(feedData.url).toString();
        if (!FEED.matches(string)) {
            string = null;
        }
        if (string != null) {
            return StringUtils.trimTrailing(string, '/');
        }
        return null;
    }
}
