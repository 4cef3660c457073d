/*
 * Feeds AnrTraceParser a three-thread trace in the thread-dump text format and checks which
 * threads and frames it keeps. It also checks how one "at" line is split into class, method, file
 * and line. The predicate marks classes under com.example. as client code, and the error callback
 * just returns Unit.
 */
package com.moloco.sdk.internal.error.crash.anr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

public class AnrTraceParserTest {
    @Test
    public void keepsMainThreadAndCapsOtherThreadsAndFrames() {
        String trace = String.join("\n",
                "\"main\" prio=5 tid=1 Blocked",
                "  at com.example.app.Worker.lock(Worker.java:42)",
                "  at android.os.Looper.loop(Looper.java:288)",
                "  at com.android.internal.os.ZygoteInit.main(Native Method)",
                "",
                "\"pool-1\" daemon prio=5 tid=12 Waiting",
                "  at java.lang.Object.wait(Native Method)",
                "\"pool-2\" prio=5 tid=13 Runnable",
                "  at java.lang.Thread.run(Thread.java:1012)");

        // With 1 and 2 passed, the expectations below keep main plus one other thread (pool-2 is
        // dropped) and two of main's three frames.
        List<AnrThread> threads = AnrTraceParser.INSTANCE.parseAnrTrace(
                new BufferedReader(new StringReader(trace)), 1, 2,
                className -> className.startsWith("com.example."),
                e -> Unit.INSTANCE);

        assertEquals(2, threads.size());
        AnrThread main = threads.get(0);
        assertEquals("main", main.getName());
        assertEquals("Blocked", main.getState());
        // The tid=1 field comes back as the native thread id, a long.
        assertEquals(1L, main.getNativeTid());
        // True because the top frame's class, com.example.app.Worker, matches the predicate.
        assertTrue(main.getHasClientFrame());
        assertEquals(2, main.getFrames().size());
        AnrFrame top = main.getFrames().get(0);
        assertEquals("com.example.app.Worker", top.getClassName());
        assertEquals("lock", top.getMethodName());
        assertEquals("Worker.java", top.getFileName());
        assertEquals(Integer.valueOf(42), top.getLineNumber());

        AnrThread other = threads.get(1);
        assertEquals("pool-1", other.getName());
        AnrFrame nativeFrame = other.getFrames().get(0);
        // A frame that ends in (Native Method) has no file or line, so both come back null instead
        // of parsed values.
        assertNull(nativeFrame.getFileName());
        assertNull(nativeFrame.getLineNumber());
    }
}
