package com.moloco.sdk;

import unnamed.EnumRangeVerifier;

public final class CreativeTypeVerifier implements EnumRangeVerifier {
    public static final CreativeTypeVerifier INSTANCE = new CreativeTypeVerifier();

    @Override
    public final boolean isInRange(int n) {
        // True exactly for 1, 2 and 3, the numbers CreativeType defines.
        return CreativeType.forNumber(n) != null;
    }
}
