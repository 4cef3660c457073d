package unnamed;

/**
 * Read access to a message that holds a single int, returned by getValue.
 */
public interface IntValueOrBuilder extends MessageOrBuilder2 {
    @Override
    MessageLite getDefaultInstanceForType();

    int getValue();

    @Override
    boolean isInitialized();
}
