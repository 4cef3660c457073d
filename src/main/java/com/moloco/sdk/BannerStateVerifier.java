package com.moloco.sdk;

import unnamed.EnumRangeVerifier;

public final class BannerStateVerifier implements EnumRangeVerifier {
    public static final BannerStateVerifier INSTANCE = new BannerStateVerifier();

    @Override
    public final boolean isInRange(int n) {
        // Accepts n only when BannerState.forNumber returns a non-null constant.
        return BannerState.forNumber(n) != null;
    }
}
