/*
 * A protobuf lite builder with no setters of its own, starting from the default instance passed to
 * its constructor.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientSignalsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ClientSignalsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
