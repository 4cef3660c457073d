/*
 * Exposes the shared ConfigDefaults instance as an implicitly static final constant.
 */
package unnamed;

public interface ConfigConstants {
    ConfigDefaults defaultSettings = ConfigDefaults.INSTANCE;
}
