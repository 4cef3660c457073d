/*
 * Converts a wj2 wrapper that has exactly one field, "value", to and from an encoded form. It uses
 * a descriptor that is built once in the static initializer. Writing opens that descriptor on the
 * encoder and writes the field with m15.a. Reading opens the descriptor on the decoder, reads the
 * field with m15.a and wraps the result in a new wj2.
 */
package unnamed;

public final class LocalizationDataImageSerializer
implements yo1 {
    public static final LocalizationDataImageSerializer INSTANCE;
    private static final sa4 descriptor;

    static {
        LocalizationDataImageSerializer localizationDataImageSerializer;
        INSTANCE = localizationDataImageSerializer = new LocalizationDataImageSerializer();
        zg3 pluginGeneratedSerialDescriptor = new c32("com.revenuecat.purchases.paywalls.components.common.LocalizationData.Image", localizationDataImageSerializer);
        pluginGeneratedSerialDescriptor.l("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(l81 encoder, Object object) {
        wj2 image = (wj2)object;
        o15 value = image.a;
        l81 output = encoder.m(descriptor);
        // When the encoder returns no output, nothing is written and the method returns without an
        // error.
        if (output == null) {
            return;
        }
        output.g(m15.a, value);
    }

    @Override
    public final fb2[] b() {
        return dx5.d;
    }

    @Override
    public final Object c(qu0 decoder) {
        decoder.getClass();
        Object object = (o15)decoder.s(descriptor).f(m15.a);
        // A null decoded value throws NullPointerException here, before a wj2 is built around it.
        object.getClass();
        object = new wj2((o15)object);
        return object;
    }

    @Override
    public final fb2[] d() {
        // The array holds one serializer, matching the single "value" element registered on the
        // descriptor.
        fb2[] serializers = new fb2[]{m15.a};
        return serializers;
    }

    @Override
    public final sa4 e() {
        return descriptor;
    }
}
