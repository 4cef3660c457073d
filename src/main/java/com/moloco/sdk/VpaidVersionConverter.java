/*
 * Turns a boxed Integer from a protobuf enum list into a VpaidVersion, falling back to VPAID_1 for
 * any unknown number.
 */
package com.moloco.sdk;

public final class VpaidVersionConverter implements com.google.protobuf.Internal.ListAdapter.Converter {
    @Override
    public final Object convert(Object obj) {
        VpaidVersion result = VpaidVersion.forNumber(((Integer) obj).intValue());
        if (result == null) {
            result = VpaidVersion.VPAID_1;
        }
        return result;
    }
}
