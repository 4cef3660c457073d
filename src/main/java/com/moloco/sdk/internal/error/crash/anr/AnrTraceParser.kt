package com.moloco.sdk.internal.error.crash.anr

import java.io.BufferedReader
import java.io.IOException

/**
 * Parses ANR thread dumps line by line. Keeps the first `main` thread and up to `maxThreads` other
 * threads that have frames. Each kept thread stores at most `maxFrames` frames, while the `main`
 * thread is still scanned to its end for client frames.
 */
internal object AnrTraceParser {

    /**
     * Groups are name, tid and state, e.g. `"main" prio=5 tid=1 Native` gives main, 1, Native.
     */
    val threadHeaderPattern = "^\"(.+)\"(?: daemon)? prio=\\d+ tid=(\\d+) (\\S+)".toRegex()

    /**
     * The class pattern backtracks to the last dot, so `at
     * android.os.Looper.loop(Looper.java:288)` gives android.os.Looper, loop, Looper.java:288.
     */
    val frameLinePattern = "^\\s+at\\s+([\\w.$]+)\\.([\\w$<>-]+)\\((.*)\\)\\s*$".toRegex()

    /**
     * The greedy `.+` splits at the last colon.
     */
    val sourceLinePattern = "^(.+):(-?\\d+)$".toRegex()

    fun parseAnrTrace(
        reader: BufferedReader,
        maxThreads: Int,
        maxFrames: Int,
        isClientFrame: (String) -> Boolean,
        onError: (IOException) -> Unit
    ): List<AnrThread> {
        val threads = ArrayList<AnrThread>()
        var currentHeader: MatchResult? = null
        var currentFrames = mutableListOf<AnrFrame>()
        var mainThreadFound = false
        var clientFramesKept = 0
        var currentHasClientFrame = false
        var currentIsMain = false
        var pendingFrameLimit = Int.MAX_VALUE

        // Closes the current thread, keeping it if it is the first `main` thread or if it has frames
        // and the cap for other threads is not yet reached.
        fun flushThread() {
            val header = currentHeader
            if (header != null) {
                val thread = AnrThread(
                    name = header.groupValues[1],
                    state = header.groupValues[3],
                    nativeTid = header.groupValues[2].toLongOrNull() ?: -1L,
                    hasClientFrame = currentHasClientFrame,
                    frames = currentFrames,
                )
                when {
                    // Only the first `main` is kept unconditionally, even with no frames; a later
                    // `main` counts against the cap for other threads like any other.
                    thread.name == "main" && !mainThreadFound -> {
                        mainThreadFound = true
                        threads.add(thread)
                    }
                    // Non-main threads need at least one frame. clientFramesKept counts kept
                    // non-main threads, whether or not they have client frames.
                    thread.frames.isNotEmpty() && clientFramesKept < maxThreads -> {
                        clientFramesKept++
                        threads.add(thread)
                    }
                }
            }
            currentHeader = null
            currentFrames = mutableListOf()
            currentHasClientFrame = false
            currentIsMain = false
        }

        try {
            for (line in reader.lineSequence()) {
                val header = threadHeaderPattern.find(line)
                if (header != null) {
                    flushThread()
                    if (mainThreadFound && clientFramesKept >= maxThreads) {
                        // Nothing more can be kept: stop reading the rest of the trace.
                        return threads
                    }
                    currentHeader = header
                    currentIsMain = header.groupValues[1] == "main" && !mainThreadFound
                    // Once the cap for other threads is reached, only the main thread still collects frames.
                    pendingFrameLimit = if (currentIsMain || clientFramesKept < maxThreads) maxFrames else 0
                } else if (currentHeader != null) {
                    // Past the limit, non-main threads skip matching entirely, but the main thread
                    // keeps matching so a client frame deeper than maxFrames still sets
                    // hasClientFrame.
                    if (currentFrames.size >= pendingFrameLimit && !currentIsMain) {
                        continue
                    }
                    val frame = frameLinePattern.find(line) ?: continue
                    // Only the main thread records hasClientFrame; it stays false for all others.
                    if (currentIsMain && !currentHasClientFrame && isClientFrame(frame.groupValues[1])) {
                        currentHasClientFrame = true
                    }
                    if (currentFrames.size < pendingFrameLimit) {
                        val source = frame.groupValues[3]
                        val sourceMatch = sourceLinePattern.find(source)
                        currentFrames.add(
                            AnrFrame(
                                className = frame.groupValues[1],
                                methodName = frame.groupValues[2],
                                fileName = sourceMatch?.groupValues?.get(1)
                                    ?: source.takeUnless { it.isBlank() || it == "Native Method" || it == "Unknown Source" },
                                lineNumber = sourceMatch?.groupValues?.get(2)?.toIntOrNull()?.takeIf { it >= 0 }
                            )
                        )
                    }
                }
            }
        } catch (e: IOException) {
            // On a read failure, the threads parsed so far are still returned, and the open thread
            // is flushed below.
            onError(e)
        }
        // The last thread has no following header to flush it.
        flushThread()
        return threads
    }
}
