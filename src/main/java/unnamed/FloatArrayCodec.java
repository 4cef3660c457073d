/*
 * Encodes and decodes float[] values one element at a time against the codec's descriptor,
 * collecting decoded floats in a FloatArrayBuilder.
 */
package unnamed;

public final class FloatArrayCodec extends ArrayCodecBase {
    public static final FloatArrayCodec INSTANCE = new FloatArrayCodec(FloatCodec.INSTANCE);

    public FloatArrayCodec(ObjectType elementType) {
        super(elementType);
    }

    @Override
    public final int getSerializedSize(Object object) {
        float[] array = (float[])object;
        // Returns the element count, not a byte size.
        return array.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object object) {
        FloatArrayBuilder builder = (FloatArrayBuilder)object;
        float value = decoder.decodeFloatElement(this.descriptor, index);
        // The builder appends, so the position of a float in it follows call order rather than
        // index.
        builder.append$vpn(value);
    }

    @Override
    public final Object toBuilder(Object object) {
        float[] array = (float[])object;
        FloatArrayBuilder builder = new FloatArrayBuilder(array);
        return builder;
    }

    @Override
    public final Object newEmptyArray() {
        return new float[0];
    }

    @Override
    public final void writeArray(ElementEncoder encoder, Object object, int size) {
        float[] array = (float[])object;
        // Writes only the first size elements; a size greater than the array length throws.
        for(int index = 0; index < size; ++index) {
            encoder.encodeFloatElement(this.descriptor, index, array[index]);
        }
    }
}
