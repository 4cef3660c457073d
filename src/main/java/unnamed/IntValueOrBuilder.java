/*
 * Read-only view of a protobuf message or builder that holds one int, read through getValue.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IntValueOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    int getValue();

    @Override
    boolean isInitialized();
}
