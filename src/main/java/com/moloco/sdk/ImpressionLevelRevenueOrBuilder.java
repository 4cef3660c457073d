package com.moloco.sdk;

import unnamed.MessageOrBuilder2;

/**
 * Adds nothing to MessageOrBuilder2; it only names the type ImpressionLevelRevenueBuilder
 * implements.
 */
public interface ImpressionLevelRevenueOrBuilder extends MessageOrBuilder2 {
}
