/*
 * Reports whether an int is a known VideoDeliveryType number, 1 to 3, via one shared INSTANCE.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class VideoDeliveryVerifier implements Internal.EnumVerifier {
    public static final VideoDeliveryVerifier INSTANCE = new VideoDeliveryVerifier();

    @Override
    public final boolean isInRange(int n) {
        return VideoDeliveryType.forNumber(n) != null;
    }
}
