/*
 * Wraps one `ConfigData` in a final field, exposing it as a `ConfigSupplier`.
 */
package unnamed;

public final class ConfigHolder implements ConfigSupplier {
    public final ConfigData config;

    public ConfigHolder(ConfigData configData) {
        this.config = configData;
    }
}
