/*
 * Suspending helpers: one loops on frame waits while the scope's context stays active, one turns a
 * callback-based cached fetch into a cancellable suspension, and one emits a single null into a
 * flow collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun CoroutineScope.pollWhileActive() {
    while (ContextChecks.isActive(this.coroutineContext)) {
        // Each pass suspends on the frame clock from the current context before activity is
        // checked again.
        FrameClocks.from(currentCoroutineContext()).awaitFrame(FrameCallback(0))
    }
}

internal suspend fun fetchCached(argument: String): Any? {
    val client = UrlSanitizer.getInstance().client
    // The coroutine stays suspended until one of the two callbacks resumes it, or until
    // cancellation.
    return suspendCancellableCoroutine<Any?> { continuation ->
        // Two callbacks that resume the continuation with the fetch outcome
        val callbacks = CallbackPair(2, ContinuationCallback(continuation, 6), ContinuationCallback(continuation, 7))
        client.repository.fetch(
            argument,
            CachePolicy.CACHED_OR_FETCHED,
            client.settings.current().id,
            client.requestKey(),
            callbacks
        )
    }
}

internal suspend fun FlowCollector<Any?>.emitNull() {
    emit(null)
}
