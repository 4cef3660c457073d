/*
 * Builds a PostMetricsRequest message from two lists; each setter calls copyOnWrite, then passes
 * the cast instance and the list to the message class's static setter.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;

import com.google.protobuf.MessageLiteOrBuilder;

public final class PostMetricsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * The raw ArrayList is handed over as received; its element type is not checked here.
     */
    public final void setMetrics(ArrayList metrics) {
        copyOnWrite();
        MetricsRequest$PostMetricsRequest.setMetrics((MetricsRequest$PostMetricsRequest) instance, metrics);
    }

    public final void setCustomMetrics(ArrayList customMetrics) {
        copyOnWrite();
        MetricsRequest$PostMetricsRequest.setCustomMetrics((MetricsRequest$PostMetricsRequest) instance, customMetrics);
    }

    public PostMetricsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
