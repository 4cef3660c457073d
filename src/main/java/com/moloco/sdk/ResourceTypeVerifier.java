/*
 * Reports whether an int is a known ResourceType number, 1 or 2, via one shared INSTANCE.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class ResourceTypeVerifier implements Internal.EnumVerifier {
    public static final ResourceTypeVerifier INSTANCE = new ResourceTypeVerifier();

    @Override
    public final boolean isInRange(int n) {
        return ResourceType.forNumber(n) != null;
    }
}
