package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * Converts a raw number to a {@link Capability}, falling back to UNRECOGNIZED.
 */
public final class CapabilityConverter implements Internal.ListAdapter.Converter {
    @Override
    public final Object convert(Object value) {
        // The value must be an Integer; a null fails on unboxing. Unknown numbers map to
        // UNRECOGNIZED, so this never returns null.
        Capability capability = Capability.fromNumber((Integer) value);
        return capability == null ? Capability.UNRECOGNIZED : capability;
    }
}
