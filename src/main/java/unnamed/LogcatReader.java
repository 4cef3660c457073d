/*
 * Runs a background thread that reads the device log at error level from a start timestamp,
 * feeding a `LogcatCallback` through `RunnableTask`. The static `running` flag allows one active
 * reader across all instances: `start` claims it with `compareAndSet` and `stop` releases it.
 * `refresh` re-checks the session flags, either stopping the reader or restarting it with the
 * listener saved by an earlier `start`; before any `start` call it does nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LogcatReader implements LogcatController {
    // Shared across instances so that only one logcat reader runs at a time.
    public static final AtomicBoolean running = new AtomicBoolean(false);
    public volatile boolean stopRequested;
    public Thread logThread;
    public LogcatCallback listener;
    public boolean started;
    public final AppSession app;

    public LogcatReader(AppSession app) {
        this.app = app;
    }

    /**
     * Builds logcat arguments with epoch timestamps, starting at seconds.millis and keeping only
     * error-priority lines from every tag. Example: 1234567 ms gives `"1234.567"`. For 5007 ms,
     * the remainder `"7"` is left-padded to three characters, so the value cannot be misread as
     * five point seven.
     */
    public static ArrayList buildLogcatArgs(long timestampMs) {
        String leftPad = StringHelpers.leftPad(3, String.valueOf(timestampMs % 1000));
        return CollectionUtils2.toArrayList(new String[]{"logcat", "-v", "epoch", "-T", (timestampMs / 1000) + "." + leftPad, "*:E"});
    }

    @Override
    public final void refresh(boolean logConsent) {
        if (logConsent) {
            SessionFlags sessionFlags = app.sessionFlags;
            if (!(sessionFlags != null ? sessionFlags.enabled : true)) {
                stop();
                return;
            }
            LogcatCallback it = listener;
            if (it != null) {
                start(it);
            }
        }
    }

    @Override
    public final synchronized void stop() {
        // The `finally` block clears `started` and releases `running` even if something above
        // throws, so another instance can claim the reader afterwards.
        if (started) {
            try {
                // `stopRequested` is volatile, so the reader thread sees the request without
                // holding this lock.
                stopRequested = true;
                Thread thread2 = logThread;
                if (thread2 != null) {
                    try {
                        thread2.interrupt();
                    } catch (Throwable unused) {
                    }
                }
            } finally {
                started = false;
                running.set(false);
            }
        }
    }

    @Override
    public final void start(LogcatCallback callback) {
        synchronized (this) {
            callback.getClass();
            this.listener = callback;
            SessionFlags sessionFlags = this.app.sessionFlags;
            boolean flag = sessionFlags != null ? sessionFlags.enabled : true;
            // The listener is stored before this check. As a result, a later `refresh` can start
            // reading once the settings allow it, even though this call returns early.
            if (!this.app.logSettings.active || !flag) {
                return;
            }
            AtomicBoolean atomicBoolean = running;
            // If any instance already holds `running` (this one included), the call only updates
            // the listener and leaves the current reader in place.
            if (atomicBoolean.compareAndSet(false, true)) {
                this.started = true;
                ArrayList args = buildLogcatArgs(this.app.clock.currentTimeMillis());
                ExitFlag exitFlag = new ExitFlag();
                this.stopRequested = false;
                Thread thread = this.logThread;
                // An older thread owned by this instance is interrupted before it is replaced, so
                // two readers from one instance do not overlap.
                if (thread != null) {
                    try {
                        thread.interrupt();
                    } catch (Throwable unused) {
                    }
                }
                Thread thread2 = new Thread(new RunnableTask(args, this, exitFlag, callback, 25));
                this.logThread = thread2;
                thread2.start();
            }
        }
    }
}
