/*
 * Reports whether an int is a known AdFormat2 number by checking that AdFormat2.forNumber does not
 * give null, through one shared INSTANCE.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class AdFormatVerifier implements Internal.EnumVerifier {
    public static final AdFormatVerifier INSTANCE = new AdFormatVerifier();

    @Override
    public final boolean isInRange(int n) {
        return AdFormat2.forNumber(n) != null;
    }
}
