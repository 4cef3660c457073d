/*
 * Immutable holder pairing a decoded bitmap with its density and a map of extra values, all fixed
 * at construction.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class DecodedImage {
    public final Bitmap bitmap;
    public final int density;
    public final Map extras;

    public DecodedImage(Bitmap bitmap, Map extras, int density) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.density = density;
    }
}
