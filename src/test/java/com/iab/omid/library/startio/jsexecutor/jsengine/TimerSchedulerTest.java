/*
 * Exercises TimerScheduler's timers, which are keyed by an int id. It covers a one-shot timeout, a
 * repeating interval, replacing a timer by scheduling the same id again, and cancelling.
 */
package com.iab.omid.library.startio.jsexecutor.jsengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class TimerSchedulerTest {
    @Test
    public void firesTimeoutsAndIntervalsUntilCancelledAndDropsReplacedTimers() throws Exception {
        TimerScheduler scheduler = new TimerScheduler();
        AtomicInteger replaced = new AtomicInteger();
        CountDownLatch timeout = new CountDownLatch(1);
        CountDownLatch interval = new CountDownLatch(3);
        AtomicInteger intervalRuns = new AtomicInteger();

        // The same id is scheduled again on the next line, which must drop this 50 ms timer, so
        // the replaced counter is expected to stay 0.
        scheduler.schedule(1, 50, false, replaced::incrementAndGet);
        scheduler.schedule(1, 10, false, timeout::countDown); // same id: replaces the first timer
        scheduler.schedule(2, 10, true, () -> {
            intervalRuns.incrementAndGet();
            interval.countDown();
        });

        assertTrue(timeout.await(2, TimeUnit.SECONDS));
        // Interval id 2 must fire at least three times within two seconds.
        assertTrue(interval.await(2, TimeUnit.SECONDS));
        scheduler.cancel(2);
        // Cancelling can race with a run already under way. So after the 100 ms pause, at most one
        // more interval run than the count taken here is allowed.
        int runsAtCancel = intervalRuns.get();
        Thread.sleep(100);
        scheduler.shutdown();

        assertEquals(0, replaced.get());
        assertTrue(intervalRuns.get() <= runsAtCancel + 1);
    }
}
