/*
 * Reads and writes an AliasValue as a structure with one element, "value", which holds a nullable
 * string wrapped in an AliasWrapper. The static block creates the singleton first and then builds
 * the descriptor, because the descriptor takes that instance. Both deserialize and serialize begin
 * a structure on the shared descriptor, handle element 0 and then close the structure.
 */
package unnamed;

public final class AliasSerializer implements InternalSerializer {
    public static final AliasSerializer INSTANCE;
    private static final Source descriptor;

    @Override
    public final Object deserialize(final Decoder decoder) {
        decoder.getClass();
        final Source descriptor = AliasSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // seenMask stays 0 when the input holds no element and becomes 1 once element 0 has been
        // read. It is handed to AliasValue together with the string.
        int seenMask = 0;
        String nullableSerializableElement = null;
        while (decoding) {
            final int elementIndex = beginStructure.decodeElementIndex(descriptor);
            // An index of -1 marks the end of the structure and ends the loop.
            if (elementIndex == -1) {
                decoding = false;
            } else {
                // Element 0 is the only one declared, so any other index goes to
                // throwUnknownIndex. The return null runs only if that helper returns normally.
                if (elementIndex != 0) {
                    ExceptionHelper.throwUnknownIndex(elementIndex);
                    return null;
                }
                // The string decoded so far, if there is one, is wrapped and passed as the
                // previous value, so a repeated element 0 is decoded with the earlier value
                // available.
                final AliasWrapper aliasWrapper = (AliasWrapper) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, (nullableSerializableElement != null) ? new AliasWrapper(nullableSerializableElement) : null);
                if (aliasWrapper != null) {
                    nullableSerializableElement = aliasWrapper.value;
                } else {
                    nullableSerializableElement = null;
                }
                seenMask = 1;
            }
        }
        beginStructure.endStructure(descriptor);
        return new AliasValue(seenMask, nullableSerializableElement);
    }

    @Override
    public final ObjectType[] childSerializers() {
        // The single child serializer is a nullable string, which matches element 0.
        return new ObjectType[]{NullableSerializers.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Source getDescriptor() {
        return AliasSerializer.descriptor;
    }

    @Override
    public final ObjectType[] typeParametersSerializers() {
        return EmptySerializerHolder.EMPTY;
    }

    @Override
    public final void serialize(final ParcelElement parcelElement, final Object o) {
        final AliasValue value = (AliasValue) o;
        value.getClass();
        final Source descriptor = AliasSerializer.descriptor;
        final ParcelCodec beginStructure = parcelElement.beginStructure(descriptor);
        // Element 0 is always written, even when value is null, using the same wrapper that
        // deserialize unwraps.
        beginStructure.putObject(descriptor, 0, StringSerializer.INSTANCE, new AliasWrapper(value.value));
        beginStructure.clear(descriptor);
    }

    static {
        INSTANCE = new AliasSerializer();
        // The descriptor is named "alias" and declares one element.
        final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("alias", AliasSerializer.INSTANCE, 1);
        pluginDescriptor.addElement("value", false);
        descriptor = pluginDescriptor;
    }
}
