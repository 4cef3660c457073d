/*
 * Suspends the calling coroutine for the given milliseconds via delayCoroutine.
 */
package unnamed

suspend fun delayMillis(millis: Long) {
    delayCoroutine(millis)
}
