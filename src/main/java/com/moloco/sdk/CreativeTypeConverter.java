/*
 * Turns a boxed Integer from a protobuf enum list into a CreativeType, falling back to STATIC for
 * any unknown number.
 */
package com.moloco.sdk;

public final class CreativeTypeConverter implements com.google.protobuf.Internal.ListAdapter.Converter {
    @Override
    public final Object convert(Object obj) {
        CreativeType result = CreativeType.forNumber(((Integer) obj).intValue());
        if (result == null) {
            result = CreativeType.STATIC;
        }
        return result;
    }
}
