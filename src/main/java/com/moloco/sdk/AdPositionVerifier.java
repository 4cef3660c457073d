package com.moloco.sdk;

import unnamed.EnumRangeVerifier;

public final class AdPositionVerifier implements EnumRangeVerifier {
    public static final AdPositionVerifier INSTANCE = new AdPositionVerifier();

    @Override
    public final boolean isInRange(int n) {
        // Accepts n only when AdPosition.forNumber returns a non-null constant.
        return AdPosition.forNumber(n) != null;
    }
}
