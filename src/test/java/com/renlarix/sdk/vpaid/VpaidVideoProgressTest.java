/*
 * Drives VpaidVideoProgress on Robolectric's main looper with a scripted creative that reports the
 * remaining time in seconds. It checks the progress events derived for a 30 000 ms ad, then the
 * stall reported once the readings stop changing.
 */
package com.renlarix.sdk.vpaid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the SDK classes need no app start-up
public class VpaidVideoProgressTest {
    @Test
    public void turnsRemainingTimeIntoProgressThenReportsStallWhenReadingsStopMoving() {
        // With a duration of 30 000 ms, a reading of 29.0 s gives 30000 − 29000 = 1000 ms elapsed
        // and 28.0 gives 2000 ms. These are the two progress events asserted below.
        Deque<Double> readings = new ArrayDeque<>(Arrays.asList(29.0, 28.0));
        List<String> events = new ArrayList<>();
        VpaidVideoProgress progress = new VpaidVideoProgress(30_000L, new VpaidVideoProgress.Events() {
            @Override public boolean isActive() { return true; }
            @Override public void onPlaybackTime(long playingMillis) { }
            @Override public void onProgress(long elapsedMillis, long durationMillis) {
                events.add("progress " + elapsedMillis + "/" + durationMillis);
            }
            @Override public void onStall(String detail) {
                events.add("stall " + detail);
            }
            @Override public void readRemainingTime(Function1<? super Double, Unit> callback) {
                // After the scripted readings the creative keeps answering 28.0: it has stopped moving.
                callback.invoke(readings.isEmpty() ? 28.0 : readings.poll());
            }
        });

        // Ticks are posted to the main looper, so nothing runs until idleFor advances that
        // looper's clock.
        progress.start();
        // One reading per second (four 250 ms ticks); ten unchanged readings make a stall.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        // Stopping ends the ticking, so no readings run after the assertions start.
        progress.stop();

        assertEquals("progress 1000/30000", events.get(0));
        assertEquals("progress 2000/30000", events.get(1));
        // The stall is reported with a null detail, which the string concatenation records as
        // "stall null".
        assertEquals("stall null", events.get(2));
    }
}
