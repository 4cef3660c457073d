package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.MessageOrBuilder2;

public final class AdRequestBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder2 {
    /**
     * Starts from the given default instance; this builder declares no setters of its own.
     */
    public AdRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
