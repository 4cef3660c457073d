/*
 * Value object for a color filter: it builds a platform ColorFilter from a packed long color and
 * an int blend-mode code, and keeps both inputs. Equality and hashing use only the color and blend
 * mode, never the filter object.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class GoutOptions {
    public final ColorFilter colorFilter;
    public final long color;
    public final int blendMode;

    public GoutOptions(long color, int i5) {
        ColorFilter porterDuffColorFilter;
        // BlendModeColorFilter exists only from API 29; older releases fall back to
        // PorterDuffColorFilter with the matching PorterDuff mode.
        if (Build.VERSION.SDK_INT >= 29) {
            final var androidBlendMode = BlendModes.toAndroidBlendMode(i5);
            int argb = ColorConversions.toArgb(color);

            // ensureLoaded is called before createBlendModeColorFilter on this path.
            Api29ColorFilters.ensureLoaded();
            porterDuffColorFilter = Api29ColorFilters.createBlendModeColorFilter(argb, androidBlendMode);
        } else {
            final var androidBlendMode = BlendModes.toPorterDuffMode(i5);
            int argb2 = ColorConversions.toArgb(color);

            porterDuffColorFilter = new PorterDuffColorFilter(argb2, androidBlendMode);
        }
        this.colorFilter = porterDuffColorFilter;
        this.color = color;
        this.blendMode = i5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoutOptions)) {
            return false;
        }
        final var goutOptions = (GoutOptions) obj;
        final var marker = ColorValues.marker;
        return PackedValues.areEqual(this.color, goutOptions.color) && this.blendMode == goutOptions.blendMode;
    }

    @Override
    public final int hashCode() {
        final var marker = ColorValues.marker;
        // For example, blend mode 3 with a color hashing to 10 gives 3 + 10 * 31 = 313.
        return Integer.hashCode(this.blendMode) + (Long.hashCode(this.color) * 31);
    }

    @Override
    public final String toString() {
        // Prints the described color and the blend-mode name rather than the raw numbers.
        return Logger2.concat("BlendModeColorFilter(color=", ColorValues.describe(this.color), ", blendMode=", JsonArrayConverter.blendModeName(this.blendMode), ")");
    }
}
