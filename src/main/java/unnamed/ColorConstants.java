/*
 * Holds one shared RGBA color constant with components 0.1, 0.1, 0 and 1.
 */
package unnamed;

public abstract class ColorConstants {
    public static final RgbaColor OVERLAY_COLOR = new RgbaColor(0.1f, 0.1f, 0.0f, 1.0f);
}
