package com.moloco.sdk;

import unnamed.EnumRangeVerifier;

public final class AdFormatVerifier implements EnumRangeVerifier {
    public static final AdFormatVerifier INSTANCE = new AdFormatVerifier();

    @Override
    public final boolean isInRange(int n) {
        // Accepts n only when AdFormat2.forNumber returns a non-null constant.
        return AdFormat2.forNumber(n) != null;
    }
}
