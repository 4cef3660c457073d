/*
 * Writes a TimeRange into an encoder context as two fields, startMs then endMs. The static block
 * builds one descriptor per field, each with a ProtoField property holding tag 1 or 2. That
 * property is stored in an unmodifiable copy of its map.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class TimeRangeEncoder implements DataEncoder {
    public static final TimeRangeEncoder INSTANCE;
    public static final EncoderField START_MS_DESCRIPTOR;
    public static final EncoderField END_MS_DESCRIPTOR;

    static {
        INSTANCE = new TimeRangeEncoder();
        IntEncoderValue startTag = new IntEncoderValue(1);
        HashMap startProperties = new HashMap<>();
        startProperties.put(ProtoField.class, startTag);
        START_MS_DESCRIPTOR = new EncoderField("startMs", Collections.unmodifiableMap(new HashMap<>(startProperties)));
        IntEncoderValue endTag = new IntEncoderValue(2);
        HashMap endProperties = new HashMap<>();
        endProperties.put(ProtoField.class, endTag);
        END_MS_DESCRIPTOR = new EncoderField("endMs", Collections.unmodifiableMap(new HashMap<>(endProperties)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        TimeRange timeRange = (TimeRange) obj;
        DataEncoderContext objectEncoderContext = (DataEncoderContext) obj2;
        // The two untyped arguments are cast first, so any other argument types throw
        // ClassCastException before anything is written.
        objectEncoderContext.add(START_MS_DESCRIPTOR, timeRange.startMs);
        objectEncoderContext.add(END_MS_DESCRIPTOR, timeRange.endMs);
    }
}
