/*
 * Bare protobuf-lite builder around the given message instance. It adds no setters beyond those of
 * the base builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilder extends GeneratedMessageLite.a implements MessageOrBuilder2 {

    public MessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
