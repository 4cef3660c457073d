/*
 * Two pixel-format choices, ARGB_8888 and RGB_565, with no added state.
 */
package unnamed;

public enum BitmapConfig {
    ARGB_8888,
    RGB_565;

    BitmapConfig() {
    }
}
