/*
 * Converts ThemeImageUrls to and from a two-element structure: a required "light" string at index
 * 0 and an optional, nullable "dark" string at index 1. The single instance and its descriptor are
 * built once in the static block and shared by every call. Decoding reads element indices until -1
 * and records in a bitmask which elements arrived; that mask goes to the ThemeImageUrls
 * constructor. Encoding always writes light, but writes dark only in some cases.
 */
package unnamed;

public final class ThemeImageUrlsSerializer implements ObjectSerializer {
    public static final ThemeImageUrlsSerializer INSTANCE;
    private static final Source descriptor;

    static {
        ThemeImageUrlsSerializer serializer = new ThemeImageUrlsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.revenuecat.purchases.paywalls.components.properties.ThemeImageUrls", serializer, 2);
        generatedDescriptor.addElement("light", false);
        // True marks dark as optional, so input may leave it out.
        generatedDescriptor.addElement("dark", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ObjectType[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order follows the element indices, and index 1 is wrapped as nullable because dark
        // may be null.
        return new ObjectType[]{stringSerializer, NullableSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        Source descriptor2 = getDescriptor();
        CompositeDecoder d = decoder.beginStructure(descriptor2);
        int i = 1;
        OptionalString optionalString2 = null;
        OptionalString optionalString3 = null;
        int i2 = 0;
        // Loops until the decoder reports -1, meaning no elements remain; elements may come in any
        // order.
        while (i != 0) {
            int k = d.decodeElementIndex(descriptor2);
            if (k == -1) {
                i = 0;
            } else if (k == 0) {
                optionalString2 = (OptionalString) d.decodeSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, optionalString2);
                // Bit 1 means light was read and bit 2 means dark was read, so light alone gives 1
                // and both give 3.
                i2 |= 1;
            } else if (k != 1) {
                // Any index other than -1, 0 or 1 is rejected here.
                ExceptionHelper.throwUnknownIndex(k);
                return null;
            } else {
                optionalString3 = (OptionalString) d.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, optionalString3);
                i2 |= 2;
            }
        }
        d.endStructure(descriptor2);
        return new ThemeImageUrls(i2, optionalString2, optionalString3);
    }

    @Override
    public final void serialize(ParcelElement encoder, Object obj) {
        ThemeImageUrls themeImageUrls = (ThemeImageUrls) obj;
        themeImageUrls.getClass();
        Source descriptor2 = getDescriptor();
        ParcelCodec d = encoder.beginStructure(descriptor2);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        OptionalString optionalString = themeImageUrls.light;
        OptionalString optionalString2 = themeImageUrls.dark;
        d.putObject(descriptor2, 0, stringSerializer, optionalString);
        // Dark is written when it is non-null or when d.hasContent returns true; otherwise it is
        // left out.
        if (d.hasContent(descriptor2) || optionalString2 != null) {
            d.putObjectOrDefault(descriptor2, 1, stringSerializer, optionalString2);
        }
        d.clear(descriptor2);
    }

    @Override
    public final ObjectType[] typeParametersSerializers() {
        return EmptySerializerHolder.EMPTY;
    }

    @Override
    public final Source getDescriptor() {
        return descriptor;
    }
}
