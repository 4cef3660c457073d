/*
 * Writes a LogEventDropped record to a DataEncoderContext as two fields, the dropped-event count
 * and the reason. Each field descriptor maps ClassKey.class to an integer tag, 1 for the count and
 * 3 for the reason. The static initializer builds both descriptors once, and INSTANCE is a shared
 * encoder.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class LogEventDroppedEncoder implements RecordEncoder {
    public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();
    public static final FieldDescriptor eventsDroppedCountDescriptor;
    public static final FieldDescriptor reasonDescriptor;

    @Override
    public final void encode(final Object x, final Object x2) throws IOException {
        // x must be the record and x2 the context; any other type throws ClassCastException.
        final LogEventDropped logEventDropped = (LogEventDropped) x;
        final DataEncoderContext dataEncoderContext = (DataEncoderContext) x2;
        dataEncoderContext.addNumber(eventsDroppedCountDescriptor, logEventDropped.eventsDroppedCount);
        dataEncoderContext.addObject(reasonDescriptor, logEventDropped.reason);
    }

    static {
        final IntEncoderValue countTag = new IntEncoderValue(1);
        final HashMap hashMap = new HashMap<>();
        hashMap.put(ClassKey.class, countTag);
        // The map is copied and wrapped as unmodifiable, so the descriptor's properties cannot
        // change through hashMap.
        eventsDroppedCountDescriptor = new FieldDescriptor("eventsDroppedCount", Collections.unmodifiableMap(new HashMap<>(hashMap)));
        final IntEncoderValue reasonTag = new IntEncoderValue(3);
        final HashMap hashMap2 = new HashMap<>();
        hashMap2.put(ClassKey.class, reasonTag);
        reasonDescriptor = new FieldDescriptor("reason", Collections.unmodifiableMap(new HashMap<>(hashMap2)));
    }
}
