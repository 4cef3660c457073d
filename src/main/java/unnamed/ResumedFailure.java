/*
 * Failed completion that also carries a resume flag, updated atomically through Unsafe at a field
 * offset resolved once, when the class loads.
 */
package unnamed;

public final class ResumedFailure extends FailedCompletion {

    // Offset of the resume flag, used for atomic updates through Unsafe.
    public static final long RESUMED_OFFSET;
    private volatile int _resumed$volatile;

    static {
        try {
            RESUMED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ResumedFailure.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the failure unchanged without declaring it, so a failed offset
            // lookup makes class initialization fail.
            throw sneakyThrow(thrown);
        }
    }

    public ResumedFailure(Throwable th, boolean z) {
        super(th, z);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
