/*
 * A builder for an extendable protobuf lite message; it adds no methods beyond the library's
 * ExtendableBuilder.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;

public final class ExtendableMessageBuilder extends GeneratedMessageLite.ExtendableBuilder implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public ExtendableMessageBuilder(GeneratedMessageLite.ExtendableMessage defaultInstance) {
        super(defaultInstance);
    }
}
