/*
 * Converts a hex color string to a packed ARGB int. An eight-digit value is read as #RRGGBBAA,
 * with alpha last, not Android's #AARRGGBB. Anything the pattern rejects is handed to
 * Color.parseColor.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.NonNull;

public abstract class HexColorParser {

    /**
     * Anchored to exactly three or four two-digit hex pairs after '#', so short forms such as #RGB
     * and color names go to Color.parseColor.
     */
    public static final FullscreenCreativeKey HEX_COLOR_PATTERN =
            new FullscreenCreativeKey("^#([A-Fa-f0-9]{2})([A-Fa-f0-9]{2})([A-Fa-f0-9]{2})([A-Fa-f0-9]{2})?$");

    public static final int parseColor(@NonNull String hexValue) {
        RegexMatch match = HEX_COLOR_PATTERN.find(hexValue);
        if (match != null) {
            String group = (String) ((MatchGroups) match.getGroupValues()).get(1);
            String group2 = (String) ((MatchGroups) match.getGroupValues()).get(2);
            String group3 = (String) ((MatchGroups) match.getGroupValues()).get(3);
            // Optional fourth pair is the alpha channel; fully opaque when absent.
            String str = (String) CollectionUtils.elementOrNull(4, match.getGroupValues());
            // Blank is treated like null, so an unmatched optional group counts as absent either
            // way.
            if (str == null || StringUtils.isBlank(str)) {
                str = null;
            }
            if (str == null) {
                str = "FF";
            }
            RadixCheck.checkRadix(16);
            int alpha = Integer.parseInt(str, 16);
            RadixCheck.checkRadix(16);
            int red = Integer.parseInt(group, 16);
            RadixCheck.checkRadix(16);
            int green = Integer.parseInt(group2, 16);
            RadixCheck.checkRadix(16);
            // Example: #11223380 gives red 0x11, green 0x22, blue 0x33 and alpha 0x80, packed as
            // 0x80112233; #112233 gets alpha 0xFF.
            return (red << 16) | (alpha << 24) | (green << 8) | Integer.parseInt(group3, 16);
        }
        return Color.parseColor(hexValue);
    }
}
