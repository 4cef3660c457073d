/*
 * Holds one shared ThemeStyle, built once at class load from the default ThemeDefaults with its
 * flag set to false.
 */
package unnamed;

public abstract class DefaultConfigHolder {
    public static final ThemeStyle DEFAULT_CONFIG;

    static {
        ThemeDefaults content = ThemeDefaults.DEFAULT;
        DEFAULT_CONFIG = new ThemeStyle(-1548712596, content, false);
    }
}
