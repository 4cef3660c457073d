/*
 * Wraps a throwable as its cause, with its thread and a fatal flag.
 */
package unnamed

internal class ThreadCrashException(
    t: Throwable,
    val thread: Thread,
    val fatal: Boolean,
) : Throwable(t)
