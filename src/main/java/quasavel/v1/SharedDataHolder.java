/*
 * Carries one SharedDataBuilder in a final field; the reference is fixed, but the builder itself
 * stays mutable.
 */
package quasavel.v1;

public final class SharedDataHolder {
    public final SharedDataBuilder sharedDataBuilder;

    public SharedDataHolder(SharedDataBuilder sharedDataBuilder) {
        this.sharedDataBuilder = sharedDataBuilder;
    }
}
