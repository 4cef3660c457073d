/*
 * Reports whether an int is a known CreativeType number, that is 1 to 3, via one shared INSTANCE.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class CreativeTypeVerifier implements Internal.EnumVerifier {
    public static final CreativeTypeVerifier INSTANCE = new CreativeTypeVerifier();

    @Override
    public final boolean isInRange(int n) {
        return CreativeType.forNumber(n) != null;
    }
}
