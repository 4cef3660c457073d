/*
 * Turns a boxed Integer from a protobuf enum list into a VastVersion, falling back to VAST_1_0 for
 * any unknown number.
 */
package com.moloco.sdk;

public final class VastVersionConverter implements com.google.protobuf.Internal.ListAdapter.Converter {
    @Override
    public final Object convert(Object obj) {
        VastVersion result = VastVersion.forNumber(((Integer) obj).intValue());
        if (result == null) {
            result = VastVersion.VAST_1_0;
        }
        return result;
    }
}
