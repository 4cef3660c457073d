/*
 * Runnable that carries a target, three untyped slots and a long, and on run dispatches on type to
 * one of five operations: rescheduling a pausable action on an AppBackgroundAwareHandler, calling
 * i0.j, passing request URL lists to i2.a, building a replay segment for a capture strategy, or
 * calling u.a. Each constructor fixes which object sits in which slot, and run casts them back by
 * type, so the slots for a type must match what its branch expects.
 */
package unnamed;

import android.os.Handler;

import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.appbgdetection.PausableAction;
import com.smaato.sdk.core.appbgdetection.PauseUnpauseListener;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.appbackground.AppBackgroundDetector;

import io.appmetrica.analytics.coreapi.internal.executors.IHandlerExecutor;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TaskRunnable4 implements Runnable {
    /**
     * 0, 1 and 4 come from the typed constructors, while 2 and 3 come only through the general
     * constructor; any value outside 0 to 3 takes the default branch.
     */
    public final int type;
    public final Object target;

    /**
     * The slots change meaning with type: for type 1, second is the timeout Runnable and third the
     * value, while for type 4, second is the value and third the executor.
     */
    public final Object first;

    public final Object third;

    public final Object second;

    public final long time;

    public TaskRunnable4(com.my.tracker.obfuscated.i0 owner, String name, String value, long timeout, Runnable onTimeout) {
        this.type = 1;
        this.target = owner;
        this.first = name;
        this.third = value;
        this.time = timeout;
        this.second = onTimeout;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        Object owner = this.target;
        switch (i) {
            case 0:
                PauseUnpauseListener pauseListener = (PauseUnpauseListener) third;
                AppBackgroundAwareHandler appBackgroundAwareHandler = (AppBackgroundAwareHandler) owner;
                BackgroundListener backgroundListener = appBackgroundAwareHandler.e;
                AppBackgroundDetector appBackgroundDetector = appBackgroundAwareHandler.b;
                Handler handler = appBackgroundAwareHandler.a;
                // Must run on the handler's thread; any pending action is cancelled and its
                // background listener removed before the new one is posted, so this path leaves a
                // single action pending.
                Threads.ensureHandlerThread(handler);
                PausableAction pausableAction = appBackgroundAwareHandler.d;
                if (pausableAction != null) {
                    handler.removeCallbacks(pausableAction);
                    appBackgroundDetector.deleteListener(backgroundListener);
                    appBackgroundAwareHandler.d = null;
                }
                // The action wraps second in a TaskRunnable of kind 11 with the handler and is
                // posted after time milliseconds.
                PausableAction nextAction = new PausableAction((String) first, appBackgroundAwareHandler.a, new TaskRunnable(11, appBackgroundAwareHandler, (Runnable) second), this.time, pauseListener);
                appBackgroundAwareHandler.d = nextAction;
                long delay = this.time;
                handler.postDelayed(nextAction, delay);
                appBackgroundDetector.addListener(backgroundListener, true);
                break;
            case 1:
                com.my.tracker.obfuscated.i0.j((com.my.tracker.obfuscated.i0) owner, (String) first, (String) third, this.time, (Runnable) second);
                return;
            case 2:
                List succeedRequestUrls = (List) first;
                List failedRequestUrls = (List) second;
                com.ironsource.i2.d listener = (com.ironsource.i2.d) third;
                com.ironsource.i2.a((com.ironsource.i2) owner, this.time, succeedRequestUrls, failedRequestUrls, listener);
                break;
            case 3:
                io.sentry.android.replay.capture.c captureStrategy = (io.sentry.android.replay.capture.l) owner;
                io.sentry.protocol.w replayId = (io.sentry.protocol.w) first;
                io.sentry.android.replay.z recordingConfig = (io.sentry.android.replay.z) second;
                Function1 function1 = (Function1) third;
                Date date = (Date) captureStrategy.j.getValue(captureStrategy, io.sentry.android.replay.capture.c.u[1]);
                // With no stored start date nothing is built and function1 is not called.
                if (date != null) {
                    long start = date.getTime();
                    // The duration passed is time minus the start time, e.g. time 15000 and start
                    // 12000 give 3000.
                    function1.invoke(io.sentry.android.replay.capture.c.c(captureStrategy, this.time - start, date, replayId,
                            captureStrategy.e(), recordingConfig.b, recordingConfig.a, recordingConfig.e, recordingConfig.f));
                }
                break;
            default:
                // Casts target to u, so a general-constructor type outside 0 to 3 must also supply
                // a u and matching slots.
                io.appmetrica.analytics.idsync.impl.u.a((io.appmetrica.analytics.idsync.impl.u) owner, (String) first, (String) second, (IHandlerExecutor) third, this.time);
                return;
        }
    }

    public TaskRunnable4(AppBackgroundAwareHandler handler, String tag, Runnable action, long delay, PauseUnpauseListener listener) {
        this.type = 0;
        this.target = handler;
        this.first = tag;
        this.second = action;
        this.time = delay;
        this.third = listener;
    }

    public TaskRunnable4(io.appmetrica.analytics.idsync.impl.u owner, String name, String value, IHandlerExecutor executor, long time) {
        this.type = 4;
        this.target = owner;
        this.first = name;
        this.second = value;
        this.third = executor;
        this.time = time;
    }

    /**
     * The caller picks type and must place target and slots as run expects; type 2, for example,
     * needs an i2, two Lists and an i2.d listener in first, second and third.
     */
    public TaskRunnable4(Object target, long time, Object first, Object second, Object third, int type) {
        this.type = type;
        this.target = target;
        this.time = time;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
