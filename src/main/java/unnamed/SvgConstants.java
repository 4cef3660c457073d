/*
 * Holds the log tag string; reading ShapeParser.matrix first makes that class initialize before
 * the tag is set.
 */
package unnamed;

import android.graphics.Matrix;

public abstract class SvgConstants {
    public static final String tag;

    static {
        Matrix matrix = ShapeParser.matrix;
        tag = "SvgToPath";
    }
}
