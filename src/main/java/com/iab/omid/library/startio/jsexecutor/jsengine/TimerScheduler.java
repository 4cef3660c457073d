package com.iab.omid.library.startio.jsexecutor.jsengine;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Bridges {@code omidNative.setTimeout/setInterval}
 * to a Java {@link ScheduledExecutorService}.
 * When a Java timer fires, the scheduler invokes the provided
 * {@link Runnable}, which the caller uses to fire the timer on the JS side.
 */
public class TimerScheduler {

    private final ScheduledExecutorService scheduler =
            Executors.newSingleThreadScheduledExecutor();
    /**
     * Maps a JS timer id to its pending future. Guarded by this.
     */
    private final Map timerTasks = new HashMap();

    public synchronized void schedule(int id, long delayMs, boolean repeating, Runnable jsCallback) {
        // Timers requested after shutdown are ignored.
        if (scheduler.isShutdown()) {
            return;
        }
        // Reusing an id replaces the earlier timer instead of running both.
        cancel(id);

        final ScheduledFuture<?>[] self = new ScheduledFuture<?>[1];
        Runnable runnable = () -> runTimerTask(repeating, id, jsCallback, self);

        ScheduledFuture<?> future;
        if (repeating) {
            // Fixed delay: each run starts delayMs after the previous run ends.
            future = scheduler.scheduleWithFixedDelay(
                runnable, delayMs, delayMs, TimeUnit.MILLISECONDS);
        } else {
            future = scheduler.schedule(
                runnable, delayMs, TimeUnit.MILLISECONDS);
        }
        self[0] = future;
        timerTasks.put(id, future);
    }

    public synchronized void cancel(int id) {
        Future task = (Future) timerTasks.remove(id);
        if (task != null) {
            // true may interrupt a callback that is already running.
            task.cancel(true);
        }
    }

    public synchronized void shutdown() {
        if (scheduler.isShutdown()) {
            return;
        }

        for (ScheduledFuture<?> f : (Collection<ScheduledFuture<?>>) timerTasks.values()) {
            f.cancel(true);
        }
        timerTasks.clear();
        scheduler.shutdown();
    }

    private void runTimerTask(boolean repeating, int id, Runnable jsCallback, ScheduledFuture<?>[] self) {
        // One-shot entries are removed before running, unless the id now maps to a newer timer.
        // Repeating ones stay until cancel or shutdown.
        if (!repeating) {
            synchronized (this) {
                if (timerTasks.get(id) == self[0]) {
                    timerTasks.remove(id);
                }
            }
        }
        // Runs outside the lock, on the scheduler thread.
        jsCallback.run();
    }
}
