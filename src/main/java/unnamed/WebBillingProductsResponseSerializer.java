/*
 * Encodes and decodes WebBillingProductsResponse as a structure with a single element,
 * product_details, at index 0. The static initializer builds the singleton and its descriptor
 * once, and the descriptor is then shared by serialize, deserialize and getDescriptor. The
 * element's serializer is read from WebBillingProductsResponse.childSerializers[0] each time it is
 * needed, so encoding, decoding and childSerializers all use the same one.
 */
package unnamed;

import java.util.List;

public final class WebBillingProductsResponseSerializer implements ObjectSerializer {
    public static final WebBillingProductsResponseSerializer INSTANCE;
    private static final Source descriptor;

    static {
        WebBillingProductsResponseSerializer serializer = new WebBillingProductsResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.revenuecat.purchases.common.networking.WebBillingProductsResponse", serializer, 1);
        // The element is registered with false as its second argument, alongside the field count
        // of 1 given above.
        generatedDescriptor.addElement("product_details", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(ParcelElement encoder, Object obj) {
        WebBillingProductsResponse response = (WebBillingProductsResponse) obj;
        // A null response throws here before any structure is opened.
        response.getClass();
        Source source = descriptor;
        ParcelCodec codec = encoder.beginStructure(source);
        codec.putObject(source, 0, (ObjectType) WebBillingProductsResponse.childSerializers[0].getValue(), response.productDetails);
        codec.clear(source);
    }

    @Override
    public final ObjectType[] typeParametersSerializers() {
        return EmptySerializerHolder.EMPTY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        Source source = descriptor;
        CompositeDecoder composite = decoder.beginStructure(source);
        Lazy[] childSerializers = WebBillingProductsResponse.childSerializers;
        // Bit 0 records whether product_details was decoded and is passed to the constructor
        // as-is, so it is 1 if the field appeared and 0 otherwise.
        int seen = 0;
        boolean reading = true;
        List list = null;
        while (reading) {
            int index = composite.decodeElementIndex(source);
            // -1 ends the loop, and the structure is then closed.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // Any index other than 0 is reported as an unknown field, and null is returned
                    // without closing the structure.
                    ExceptionHelper.unknownField(index);
                    return null;
                }
                // The previously decoded list is passed in, so a repeated key is decoded with the
                // earlier value available.
                list = (List) composite.decodeSerializableElement(source, 0, (ObjectType) childSerializers[0].getValue(), list);
                seen = 1;
            }
        }
        composite.endStructure(source);
        return new WebBillingProductsResponse(seen, list);
    }

    @Override
    public final ObjectType[] childSerializers() {
        return new ObjectType[]{(ObjectType) WebBillingProductsResponse.childSerializers[0].getValue()};
    }

    @Override
    public final Source getDescriptor() {
        return descriptor;
    }
}
