/*
 * Reports whether an int is a known BannerState number by checking that BannerState.forNumber does
 * not give null, via one INSTANCE.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class BannerStateVerifier implements Internal.EnumVerifier {
    public static final BannerStateVerifier INSTANCE = new BannerStateVerifier();

    @Override
    public final boolean isInRange(int n) {
        return BannerState.forNumber(n) != null;
    }
}
