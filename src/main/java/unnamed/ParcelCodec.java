/*
 * Declares a codec that writes primitive, string and object values into a Source or ValueBag at an
 * integer field index, reads one ParcelElement back from a ValueBag, and clears a Source or tests
 * it for content.
 */
package unnamed;

public interface ParcelCodec {
    ParcelElement readElement(ValueBag valueBag, int indexOutCursor);

    void putFloat(Source source, int idx, float value);

    void clear(Source source);

    boolean hasContent(Source source);

    void putLong(Source source, int idx, long value);

    void putBoolean(Source source, int idx, boolean value);

    void putObject(Source source, int idx, ObjectType parcelType, Object value);

    void putDouble(Source source, int idx, double value);

    void putByte(ValueBag valueBag, int indexOfField, byte bits);

    void putShort(ValueBag valueBag, int indexOfField, short bits);

    /**
     * Unlike the other Source writers, putInt takes the index and value first and the source last.
     */
    void putInt(int idx, int value, Source source);

    void putString(Source source, int idx, String value);

    void putChar(ValueBag valueBag, int indexOfField, char bits);

    void putObjectOrDefault(Source source, int idx, ObjectType parcelType, Object defaultValue);
}
