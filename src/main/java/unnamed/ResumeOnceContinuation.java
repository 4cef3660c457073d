/*
 * Resumes its delegate continuation at most once, through an int decision field updated with
 * Unsafe compare-and-swap. State 0 means undecided: afterResume swaps it to 2 and returns. State 1
 * makes afterResume resume the intercepted delegate, and any other state reports "Already
 * resumed".
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import sun.misc.Unsafe;

public final class ResumeOnceContinuation
extends CoroutineJobBase {
    /**
     * Offset of _decision$volatile, looked up once in the static block; a failed lookup is
     * rethrown unchecked during class initialization.
     */
    public static final long decisionOffset;
    private volatile int _decision$volatile;

    static {
        try {
            decisionOffset = UnsafeAccess.UNSAFE.objectFieldOffset(ResumeOnceContinuation.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void afterCompletion(Object object) {
        this.afterResume(object);
    }

    @Override
    public final void afterResume(Object object) {
        Unsafe unsafe;
        long offset;
        // Repeats until the state is read as nonzero and handled, or until the swap from 0 to 2
        // succeeds, so a change made by another thread between the read and the swap is seen on
        // the next pass.
        do {
            unsafe = UnsafeAccess.UNSAFE;
            offset = ResumeOnceContinuation.decisionOffset;
            int decision = unsafe.getIntVolatile(this, offset);
            if (decision != 0) {
                if (decision == 1) {
                    // The result passes through UrlSanitizer.recover before it resumes the
                    // intercepted delegate on the cancellable path.
                    Continuation continuation = CoroutineIntrinsics.intercepted(delegate);
                    DispatchHelpers.resumeCancellable(UrlSanitizer.recover(object), continuation);
                    return;
                }
                CoroutineErrors.illegalState("Already resumed");
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
    }

    public ResumeOnceContinuation(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
