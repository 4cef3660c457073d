/*
 * Wraps a single ProviderSource in a ProviderBase subtype, set once when constructed.
 */
package unnamed;

public final class ProviderHolder extends ProviderBase {
    public final ProviderSource provider;

    public ProviderHolder(ProviderSource providerSource) {
        this.provider = providerSource;
    }
}
