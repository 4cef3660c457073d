/*
 * Casts to ConfigHelperImpl and calls update with fixed arguments; other implementations fail the
 * cast.
 */
package unnamed;

public interface ConfigHelper {
    static void configure(ConfigHelper helper) {
        ConfigHelperImpl impl = (ConfigHelperImpl)helper;
        impl.update(8, false, true);
    }
}
