package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds nothing to MessageLiteOrBuilder.
 */
public interface VastEventSink extends MessageLiteOrBuilder {
}
