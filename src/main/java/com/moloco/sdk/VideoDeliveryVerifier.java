package com.moloco.sdk;

import unnamed.EnumRangeVerifier;

public final class VideoDeliveryVerifier implements EnumRangeVerifier {
    public static final VideoDeliveryVerifier INSTANCE = new VideoDeliveryVerifier();

    @Override
    public final boolean isInRange(int n) {
        // Accepts exactly 1, 2 and 3, the numbers VideoDeliveryType defines.
        return VideoDeliveryType.forNumber(n) != null;
    }
}
