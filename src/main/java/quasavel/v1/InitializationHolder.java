/*
 * Holds one InitializationDataBuilder in a final field set at construction; the builder itself
 * stays mutable.
 */
package quasavel.v1;

/**
 * Holds an {@link InitializationDataBuilder}.
 */
public final class InitializationHolder {
    public final InitializationDataBuilder initializationBuilder;

    public InitializationHolder(InitializationDataBuilder value) {
        this.initializationBuilder = value;
    }
}
