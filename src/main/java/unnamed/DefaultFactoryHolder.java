/*
 * Holds one static ThemeColorsKey built from UiFactory.INSTANCE at class initialization.
 */
package unnamed;

public abstract class DefaultFactoryHolder {
    public static final ThemeColorsKey defaultFactory = new ThemeColorsKey(UiFactory.INSTANCE, 1);
}
