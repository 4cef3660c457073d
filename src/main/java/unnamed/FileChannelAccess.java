/*
 * Holds static values resolved once at class load: the FileOutputStream class, or null if it
 * cannot be loaded, and the Unsafe offset of its channel field.
 */
package unnamed;

public abstract class FileChannelAccess {
    public static final ThreadLocal currentThreadLocal = new ThreadLocal();
    public static final Class fileOutputStreamClass;
    // Offset of FileOutputStream's "channel" field, or -1 when it cannot be determined
    public static final long channelFieldOffset;

    static {
        Class<?> cls;
        long j = -1;
        try {
            cls = Class.forName("java.io.FileOutputStream");
        } catch (ClassNotFoundException unused) {
            cls = null;
        }
        fileOutputStreamClass = cls;
        if (cls != null) {
            try {
                // The offset stays -1 when the class is missing, UnsafeAccess is unavailable, or
                // the lookup throws anything.
                if (UnsafeAccess.AVAILABLE) {
                    j = UnsafeAccess.fieldOffset(cls.getDeclaredField("channel"));
                }
            } catch (Throwable unused2) {
                j = -1;
            }
        }
        channelFieldOffset = j;
    }

}
