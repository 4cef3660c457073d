/*
 * A parser that produces a ParsedMessage by handing the protobuf input and the extension registry
 * straight to that class's constructor.
 */
package unnamed;

import com.explorestack.protobuf.InvalidProtocolBufferException;

public final class MessageParser extends ProtoParserBase {
    @Override
    public final Object parsePartialFrom(com.explorestack.protobuf.h input, com.explorestack.protobuf.t2 extensionRegistry) throws InvalidProtocolBufferException {
        return new ParsedMessage(input, extensionRegistry);
    }
}
