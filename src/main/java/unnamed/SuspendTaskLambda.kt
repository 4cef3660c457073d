/*
 * Runs one of several suspending jobs on an untyped subject, casting it to the type that kind
 * expects and throwing if it differs. Kinds 3 and 4 take an item and runner pair and hand it to
 * the sink when both the pair and the sink exist. Kind 5 parks the coroutine until another
 * component resumes it. The remaining kinds await or read a value.
 */
package unnamed

import com.appodeal.ads.modules.common.internal.context.ContextProvider
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspending task; [kind] picks the work done on [subject].
 */
class SuspendTaskLambda(
    private val kind: Int,
    private val subject: Any
) {
    
    suspend operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (subject as Deferred2).await()
                // The awaited value is discarded.
                Unit
            }
            1 -> {
                subject as GlRendererQuery
                Unit
            }
            2 -> (subject as CacheWarmer).cachedDimensions()
            3 -> {
                val loop = subject as PairSource
                @Suppress("UNCHECKED_CAST")
                val pair = loop.nextPair() as Pair<EditableText, SizeUtils>?
                if (pair != null) {
                    val item = pair.first
                    val runner = pair.second.value
                    val sink = loop.sink
                    // A null sink, like a null pair, drops the item without error.
                    if (sink != null) {
                        (sink as DeliverySinkImpl).deliver(item, runner)
                    }
                }
                Unit
            }
            4 -> {
                val loop = subject as SessionHolder
                loop.prepare()
                @Suppress("UNCHECKED_CAST")
                val pair = loop.pendingPair() as Pair<String, SizeUtils>?
                if (pair != null) {
                    val item = pair.first
                    val runner = pair.second.value
                    val sink = loop.sink
                    if (sink != null) {
                        (sink as DeliverySinkImpl).deliver(item, runner)
                    }
                }
                // Set even when no pair was pending.
                loop.finished = true
                Unit
            }
            5 -> {
                val loop = subject as ConnectionWaiter
                // Nothing here resumes it: the coroutine waits until the stored continuation is
                // resumed elsewhere or is cancelled. Active is set before the continuation is
                // stored.
                suspendCancellableCoroutine { continuation ->
                    loop.state.active.value = true
                    loop.continuation = continuation
                }
                Unit
            }
            else -> {
                val loop = subject as com.appodeal.ads.adapters.iab.appodeal.native_ad.a
                (loop.d as ContextProvider).awaitResumedActivity()
            }
        }
    }
}
