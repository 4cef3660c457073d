/*
 * kotlinx.serialization serializer for Unit that delegates to an ObjectSerializer named
 * "kotlin.Unit". The untyped overrides cast and pass on to typed methods. deserialize lets the
 * delegate read the encoded form, then always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

public final class UnitSerializer implements KSerializer {
    @NotNull
    public static final UnitSerializer INSTANCE = new UnitSerializer();
    private final ObjectSerializer delegate = new ObjectSerializer("kotlin.Unit", Unit.INSTANCE);

    /**
     * The private constructor leaves INSTANCE as the only way to get this serializer from outside
     * the class.
     */
    private UnitSerializer() {
    }

    public void deserializeUnit(@NotNull Decoder decoder) {
        decoder.getClass();
        // Only lets the delegate read the input; the result is dropped because every Unit is
        // Unit.INSTANCE.
        delegate.deserialize(decoder);
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    public void serialize(@NotNull Encoder encoder, @NotNull Unit unit) {
        encoder.getClass();
        unit.getClass();
        delegate.serialize(encoder, unit);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        deserializeUnit(decoder);
        return Unit.INSTANCE;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Throws ClassCastException if obj is not Unit.
        serialize(encoder, (Unit) obj);
    }
}
