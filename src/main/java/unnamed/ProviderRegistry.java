/*
 * Finds a provider handle by class and tells whether one exists for a class.
 */
package unnamed;

public interface ProviderRegistry {
    ProviderHandle getProvider(Class cls);

    boolean hasProvider(Class cls);
}
