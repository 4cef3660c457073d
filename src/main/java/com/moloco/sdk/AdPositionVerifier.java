/*
 * Reports whether an int is a known AdPosition number by checking that AdPosition.forNumber does
 * not give null, through one shared INSTANCE.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class AdPositionVerifier implements Internal.EnumVerifier {
    public static final AdPositionVerifier INSTANCE = new AdPositionVerifier();

    @Override
    public final boolean isInRange(int n) {
        return AdPosition.forNumber(n) != null;
    }
}
