/*
 * Holds one shared attribute key, created once from its string name.
 */
package unnamed;

public abstract class ClientPluginAttributes {
    public static final ConnectTimeoutLog defaultTransformersKey = AttributeKeys.create("io.ktor.client.plugins.defaultTransformers");
}
