/*
 * Protobuf-lite builder with no added members; its constructor passes the default message instance
 * to the base builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
