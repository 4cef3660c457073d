/*
 * Turns a boxed Integer from a protobuf enum list into a ResourceType, falling back to IMG for any
 * unknown number.
 */
package com.moloco.sdk;

public final class ResourceTypeConverter implements com.google.protobuf.Internal.ListAdapter.Converter {
    @Override
    public final Object convert(Object obj) {
        ResourceType result = ResourceType.forNumber(((Integer) obj).intValue());
        if (result == null) {
            result = ResourceType.IMG;
        }
        return result;
    }
}
