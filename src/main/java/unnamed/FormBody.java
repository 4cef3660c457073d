/*
 * Serializes paired name and value lists as name=value pairs joined by '&', typed as URL-encoded
 * form data. One method serves two uses: contentLength runs it in counting mode against a scratch
 * buffer, and writeTo runs it against the sink's buffer. The strings are written exactly as
 * stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FormBody extends RequestBody {
    public static final MediaType CONTENT_TYPE;
    public final List names;
    public final List values;

    public FormBody(ArrayList arrayList, ArrayList arrayList2) {
        this.names = Collections3.toImmutableList(arrayList);
        this.values = Collections3.toImmutableList(arrayList2);
    }

    @Override
    public final long contentLength() {
        return writeOrCountBytes(null, true);
    }

    @Override
    public final MediaType contentType() {
        return CONTENT_TYPE;
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        writeOrCountBytes(sink, false);
    }

    /**
     * Pairs are read by index up to the names list's size, so values needs at least that many
     * entries. Names [a, b] with values [1, 2] give "a=1&b=2", 7 bytes. Writing mode always
     * returns 0.
     */
    public final long writeOrCountBytes(BufferedSink sink, boolean countBytes) {
        Buffer2 colonBuf;
        if (countBytes) {
            colonBuf = new Buffer2();
        } else {
            // Throws if sink is null, since only counting mode may pass null.
            sink.getClass();
            colonBuf = sink.b();
        }
        List nameList = this.names;
        int size = nameList.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                // '&'
                colonBuf.writeByte(38);
            }
            colonBuf.writeUtf8((String) nameList.get(i));
            // '='
            colonBuf.writeByte(61);
            colonBuf.writeUtf8((String) this.values.get(i));
        }
        if (countBytes) {
            // The size is read before clear empties the scratch buffer.
            long size2 = colonBuf.size;
            colonBuf.clear();
            return size2;
        }
        return 0L;
    }

    static {
        RegexPattern regexPattern = MediaType.c;
        CONTENT_TYPE = MediaTypes.parse("application/x-www-form-urlencoded");
    }
}
