/*
 * Single-argument callback that counts down a shared latch once per call, so a thread waiting on
 * that latch is released after the expected number of callbacks.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LatchCountDownCallback extends Lambda implements Function1 {
    /**
     * Chooses a branch, but every branch does the same thing.
     */
    public final int switchIndex;
    public final CountDownLatch latch;

    public LatchCountDownCallback(CountDownLatch latch, int switchIndex) {
        super(1);
        this.switchIndex = switchIndex;
        this.latch = latch;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switchIndex;
        CountDownLatch countDownLatch = this.latch;
        Unit unit = Unit.INSTANCE;
        // Each branch casts the argument to Throwable, which succeeds for null, and counts down
        // once; a non-Throwable argument throws ClassCastException before the count-down, leaving
        // the latch unchanged.
        switch (i) {
            case 0:
                Throwable it = (Throwable) obj;
                countDownLatch.countDown();
                return unit;
            case 1:
                Throwable exception = (Throwable) obj;
                countDownLatch.countDown();
                return unit;
            default:
                Throwable it2 = (Throwable) obj;
                countDownLatch.countDown();
                return unit;
        }
    }
}
