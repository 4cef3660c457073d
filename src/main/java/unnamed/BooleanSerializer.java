/*
 * Singleton kotlinx serializer that reads and writes a single Boolean through the given Decoder or
 * Encoder and describes itself as the primitive kotlin.Boolean kind. The Object overload of
 * serialize unboxes its value and delegates to the boolean overload.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

public final class BooleanSerializer implements KSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    private static final SerialDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", BooleanKind.INSTANCE);

    private BooleanSerializer() {
    }

    public final Boolean deserialize(Decoder decoder) {
        // getClass() is here only as a null check, so a null decoder throws NullPointerException
        // before anything is decoded.
        decoder.getClass();
        return Boolean.valueOf(decoder.decodeBoolean());
    }

    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A null value fails here with NullPointerException, and a value that is not a Boolean
        // fails with ClassCastException.
        serialize(encoder, ((Boolean) value).booleanValue());
    }

    public final void serialize(Encoder encoder, boolean value) {
        encoder.getClass();
        encoder.encodeBoolean(value);
    }
}
