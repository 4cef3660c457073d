/*
 * Freezes, compares and encodes a set of field values kept in a FieldMap, which stores entries in
 * an indexed array part and an overflow map. makeImmutable walks both parts, freezes each nested
 * MutableMessage through the schema the registry returns for its class, then swaps the overflow
 * maps for read-only maps and raises the map's flag and then the set's flag. equals and hashCode
 * work on the map's entries. writeField is a static encoder that writes one tagged value by field
 * type onto an OutputWriter.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet {
    public static final int DEFAULT_FLAGS;
    public boolean immutable;
    public final FieldMap fields;

    static {
        DEFAULT_FLAGS = 0;
        new FieldSet(0);
    }

    /**
     * Gives a set that is frozen from the start; the second makeImmutable call sees the flag
     * already set and returns at once. The int argument is never read.
     */
    public FieldSet(int unused) {
        FieldMap fieldMap = new FieldMap();
        this.fields = fieldMap;
        makeImmutable();
        makeImmutable();
    }

    public FieldSet() {
        this.fields = new FieldMap();
    }

    public final void makeImmutable() {
        if (this.immutable) {
            return;
        }
        FieldMap fieldMap = this.fields;
        int count = fieldMap.arrayEntryCount;
        // Visits the array part by index up to arrayEntryCount; each MutableMessage value is
        // frozen deeply through its schema before its own flag is set, and values of other types
        // are left as they are.
        for(int index = 0; index < count; ++index) {
            Object value = fieldMap.getArrayEntry(index).value;
            if(value instanceof MutableMessage) {
                MutableMessage message = (MutableMessage)value;
                SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
                message.markImmutable();
            }
        }
        // The same freezing is applied to the overflow map's values, so a nested message is frozen
        // whichever part of the map holds it.
        Iterator iterator = fieldMap.overflowEntrySet().iterator();
        while(iterator.hasNext()) {
            Object value = ((Map.Entry)iterator.next()).getValue();
            if(value instanceof MutableMessage) {
                MutableMessage message = (MutableMessage)value;
                SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
                message.markImmutable();
            }
        }
        if(!fieldMap.immutable) {
            if(fieldMap.arrayEntryCount > 0) {
                fieldMap.getArrayEntry(0).getClass();
                throw null;
            }
            Iterator overflow = fieldMap.overflowEntrySet().iterator();
            if(overflow.hasNext()) {
                ((Map.Entry)overflow.next()).getKey().getClass();
                Failures.raise();
                return;
            }
        }
        if(!fieldMap.immutable) {
            // An empty overflow map is replaced by the shared empty map and a non-empty one by an
            // unmodifiable view, so a later put through these fields throws; both the ascending
            // and the descending map are wrapped, so neither stays writable.
            fieldMap.overflowEntries = fieldMap.overflowEntries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fieldMap.overflowEntries);
            fieldMap.descendingOverflowEntries = fieldMap.descendingOverflowEntries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fieldMap.descendingOverflowEntries);
            fieldMap.immutable = true;
        }
        // The set's flag is raised only after the map is frozen, so if a step above throws, the
        // flag stays false and the next call runs the whole pass again.
        this.immutable = true;
    }

    @Override
    public final Object clone() {
        FieldSet copy = new FieldSet();
        FieldMap fieldMap = this.fields;
        if(fieldMap.arrayEntryCount > 0) {
            fieldMap.getArrayEntry(0).getClass();
            throw null;
        }
        Iterator iterator = fieldMap.overflowEntrySet().iterator();
        if(!iterator.hasNext()) {
            return copy;
        }
        Map.Entry entry = (Map.Entry)iterator.next();
        if(entry.getKey() == null) {
            entry.getValue();
            throw null;
        }
        Failures.raise();
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(object instanceof FieldSet) {
            FieldMap otherFields = ((FieldSet)object).fields;
            FieldMap fieldMap = this.fields;
            // Sizes and key sets must match before any value is compared, so a key present on only
            // one side fails here without a lookup.
            if(fieldMap.size() == otherFields.size() && fieldMap.keySet().equals(otherFields.keySet())) {
                for(Object item: fieldMap.entrySet()) {
                    Map.Entry entry = (Map.Entry)item;
                    Object value = entry.getValue();
                    Object otherValue = otherFields.get(entry.getKey());
                    if(value == otherValue) {
                        continue;
                    }
                    // Reached only when exactly one side is null or both are distinct objects;
                    // this guard keeps the equals calls below from running on null.
                    if(value == null || otherValue == null) {
                        return false;
                    }
                    // a deferred value decides equality itself, whichever side it is on
                    boolean equal = value instanceof DeferredValue ? value.equals(otherValue)
                            : otherValue instanceof DeferredValue ? otherValue.equals(value) : value.equals(otherValue);
                    if(!equal) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Delegates to the map, so the hash follows the stored entries.
        return this.fields.hashCode();
    }

    /**
     * Writes a tag built from number and the type's wire type, then the value in that type's
     * encoding; GROUP gets a start tag, the body and an end tag instead. object must be of the
     * class the chosen case casts to, or the cast fails.
     */
    public static void writeField(OutputWriter output, ProtoFieldType fieldType, int number, Object object) throws EncodingException {
        if(fieldType != ProtoFieldType.GROUP) {
            output.writeTag(number, fieldType.wireType);
            ProtoJavaType javaType = ProtoJavaType.INT;
            // The cases go by ProtoFieldType's ordinal, so they depend on that enum's declaration
            // order; reordering or inserting constants would send values to the wrong encoder.
            switch(fieldType.ordinal()) {
                case 0: {
                    output.writeFixed64(Double.doubleToRawLongBits((Double)object));
                    return;
                }
                case 1: {
                    output.writeFixed32(Float.floatToRawIntBits((Float)object));
                    return;
                }
                case 2: {
                    output.writeUInt64((Long)object);
                    return;
                }
                case 3: {
                    output.writeUInt64((Long)object);
                    return;
                }
                case 4: {
                    output.writeInt32((Integer)object);
                    return;
                }
                case 5: {
                    output.writeFixed64((Long)object);
                    return;
                }
                case 6: {
                    output.writeFixed32((Integer)object);
                    return;
                }
                case 7: {
                    output.writeByte(((Boolean)object).booleanValue() ? (byte)1 : (byte)0);
                    return;
                }
                case 8: {
                    if(object instanceof ByteSequence) {
                        ByteSequence bytes = (ByteSequence)object;
                        // A ByteSequence is written as its length and then its bytes; any other
                        // value must be a String.
                        output.writeUInt32(bytes.size());
                        bytes.writeTo(output);
                        return;
                    }
                    output.writeString((String)object);
                    return;
                }
                case 9: {
                    ((WritableMessage)object).writeTo(output);
                    return;
                }
                case 10: {
                    WritableMessage message = (WritableMessage)object;
                    // The length prefix comes from getSerializedSize, which must match what
                    // writeTo then emits, or a reader loses its place in the stream.
                    output.writeUInt32(message.getSerializedSize());
                    message.writeTo(output);
                    return;
                }
                case 11: {
                    if(object instanceof ByteSequence) {
                        ByteSequence bytes = (ByteSequence)object;
                        output.writeUInt32(bytes.size());
                        bytes.writeTo(output);
                        return;
                    }
                    byte[] array = (byte[])object;
                    int length = array.length;
                    output.writeUInt32(length);
                    output.writeRawBytes(array, 0, length);
                    return;
                }
                case 12: {
                    output.writeUInt32((Integer)object);
                    return;
                }
                case 13: {
                    if(object instanceof EnumValue) {
                        output.writeInt32(((EnumValue)object).number);
                        return;
                    }
                    output.writeInt32((Integer)object);
                    return;
                }
                case 14: {
                    output.writeFixed32((Integer)object);
                    return;
                }
                case 15: {
                    output.writeFixed64((Long)object);
                    return;
                }
                case 16: {
                    // zigzag encoding
                    int intValue = (Integer)object;
                    // Maps signed to unsigned so that small magnitudes stay short: for 3, 6 ^ 0 =
                    // 6; for -1, -2 ^ -1 = 1; for -2, -4 ^ -1 = 3.
                    output.writeUInt32(intValue >> 31 ^ intValue + intValue);
                    return;
                }
                case 17: {
                    // zigzag encoding
                    long longValue = (Long)object;
                    // Same mapping on 64 bits: the arithmetic shift by 63 gives 0 for a
                    // non-negative value and -1 for a negative one.
                    output.writeUInt64(longValue >> 63 ^ longValue + longValue);
                    return;
                }
                default: {
                    // Any other ordinal leaves the tag with no value after it.
                    return;
                }
            }
        }
        WritableMessage group = (WritableMessage)object;
        // Wire type 3 opens the group and 4 closes it, both with the same field number, so the
        // body needs no length prefix.
        output.writeTag(number, 3);
        group.writeTo(output);
        output.writeTag(number, 4);
    }
}
