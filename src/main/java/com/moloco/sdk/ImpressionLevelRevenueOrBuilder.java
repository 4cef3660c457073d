package com.moloco.sdk;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds nothing to MessageLiteOrBuilder; it only names the type ImpressionLevelRevenueBuilder
 * implements.
 */
public interface ImpressionLevelRevenueOrBuilder extends MessageLiteOrBuilder {
}
