/*
 * Pairs a one-count CountDownLatch, released by a single countDown, with a volatile isReady flag
 * whose writes other threads see without locking.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class ReadyLatch {
    public final CountDownLatch latch;
    public volatile boolean isReady;

    public ReadyLatch() {
        super();
        this.latch = new CountDownLatch(1);
    }
}
