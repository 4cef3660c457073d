/*
 * An ExtendableBuilder adding nothing of its own, started from the extendable default instance it
 * is given.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;

public final class ExtendableMessageLiteBuilder extends GeneratedMessageLite.ExtendableBuilder {
    public ExtendableMessageLiteBuilder(GeneratedMessageLite.ExtendableMessage defaultInstance) {
        super(defaultInstance);
    }
}
