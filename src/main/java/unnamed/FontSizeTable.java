/*
 * Maps CSS font-size keywords to CssLength values, filled once in the static initializer and
 * shared through a public mutable map.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontSizeTable {
    public static final HashMap fontSizes;

    static {
        // A requested capacity of 9 gives a table of 16 with a resize threshold of 12, so the nine
        // entries below fit without rehashing. The seven absolute sizes share code 7, while
        // smaller and larger use code 9.
        HashMap hashMap = new HashMap(9);
        fontSizes = hashMap;
        hashMap.put("xx-small", new CssLength(0.694F, 7));
        fontSizes.put("x-small", new CssLength(0.833F, 7));
        fontSizes.put("small", new CssLength(10.0F, 7));
        fontSizes.put("medium", new CssLength(12.0F, 7));
        fontSizes.put("large", new CssLength(14.4F, 7));
        fontSizes.put("x-large", new CssLength(17.3F, 7));
        fontSizes.put("xx-large", new CssLength(20.7F, 7));
        fontSizes.put("smaller", new CssLength(83.33F, 9));
        fontSizes.put("larger", new CssLength(120.0F, 9));
    }
}
