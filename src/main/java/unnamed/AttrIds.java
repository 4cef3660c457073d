/*
 * Integer attribute identifiers, one per name, listed alphabetically with values rising in the
 * same order; the fields are public static but not final, so any code can overwrite them.
 */
package unnamed;

public abstract class AttrIds {
    public static int alpha = 2130968637;         // 0x7f04003d
    public static int font = 2130969167;
    /**
     * The fontProvider entries run consecutively from 2130969169 to 2130969176, right after font's
     * 2130969167, with 2130969168 not used here.
     */
    public static int fontProviderAuthority = 2130969169;
    public static int fontProviderCerts = 2130969170;
    public static int fontProviderFallbackQuery = 2130969171;
    public static int fontProviderFetchStrategy = 2130969172;
    public static int fontProviderFetchTimeout = 2130969173;
    public static int fontProviderPackage = 2130969174;
    public static int fontProviderQuery = 2130969175;
    public static int fontProviderSystemFontFamily = 2130969176;
    public static int fontStyle = 2130969177;
    public static int fontVariationSettings = 2130969178;
    public static int fontWeight = 2130969179;
    public static int lStar = 2130969283;
    public static int nestedScrollViewStyle = 2130969584;
    public static int queryPatterns = 2130969669;
    public static int shortcutMatchRequired = 2130969729;
    public static int ttcIndex = 2130970030;
}
