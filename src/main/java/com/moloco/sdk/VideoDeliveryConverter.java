/*
 * Turns a boxed Integer from a protobuf enum list into a VideoDeliveryType, falling back to
 * STREAMING when forNumber finds no match.
 */
package com.moloco.sdk;

public final class VideoDeliveryConverter implements com.google.protobuf.Internal.ListAdapter.Converter {
    @Override
    public final Object convert(Object obj) {
        VideoDeliveryType result = VideoDeliveryType.forNumber(((Integer) obj).intValue());
        if (result == null) {
            result = VideoDeliveryType.STREAMING;
        }
        return result;
    }
}
