/*
 * Zero-argument function reference to System.currentTimeMillis. AdTimer uses it as its clock when
 * bit 2 of its mask is set, and invoke returns the milliseconds boxed as a Long.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Default clock: wall-clock milliseconds from {@link System#currentTimeMillis()}.
 */
public final class SystemClock2 extends FunctionReferenceImpl implements Function0 {
    public static final SystemClock2 INSTANCE = new SystemClock2();

    public SystemClock2() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
