/*
 * Suspends a coroutine until the next frame from one of three sources, hands the frame to the
 * given callback and resumes with what that callback yields. Which branch of awaitFrame runs is
 * fixed by the constructor that was used, and each branch's casts of source and state depend on
 * that pairing. The latched mode first waits for its own latch and then calls awaitFrame on the
 * wrapped instance, so awaits can chain.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

// mode 0: Choreographer frames; 1: frames handed out by a shared awaiter list;
// 2: frames of another clock, held back while the latch is closed
class FrameAwaitFunction private constructor(val mode: Int, val source: Any, val state: Any) : CoroutineContext.Element {

    constructor(source: ServerRepositoryHolder) : this(1, source, FrameAwaiters(0))

    constructor(source: FrameAwaitFunction) : this(2, source, FrameLatch(2))

    constructor(source: Choreographer, dispatcher: UiFrameDispatcher) : this(0, source, dispatcher)

    /**
     * All three modes use the same context key, so any one instance in a coroutine context takes
     * the place of any other.
     */
    override val key: CoroutineContext.Key<*>
        get() = ContextKeys.frameClock

    suspend fun awaitFrame(block: ActionCallback): Any?
    {
        return when (this.mode)
        {
            0 ->
            {
                val dispatcher = this.state as UiFrameDispatcher
                suspendCancellableCoroutine<Any?> { cont ->

                    val callback = FrameResumeCallback(cont, this, block)

                    // When the dispatcher drives this same Choreographer, callbacks are batched in
                    // its list. The flag is set under the lock, so while it stays set, later
                    // callers only add to the list and post no further frame callback.
                    if (dispatcher.choreographer == this.source as Choreographer)
                    {
                        synchronized(dispatcher.lock)
                        {
                            dispatcher.toRunOnFrame.add(callback)
                            if (!dispatcher.scheduledFrameDispatch)
                            {
                                dispatcher.scheduledFrameDispatch = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                            }
                        }
                        cont.invokeOnCancellation { dispatcher.removeFrameCallback(callback) }
                    }
                    else
                    {
                        (this.source as Choreographer).postFrameCallback(callback)
                        cont.invokeOnCancellation { (this.source as Choreographer).removeFrameCallback(callback) }
                    }
                }
            }

            1 ->
            {
                suspendCancellableCoroutine<Any?> { cont ->

                    val frameState = this.state as FrameAwaiters
                    val awaiter = FrameAwaiter()
                    awaiter.continuation = cont
                    awaiter.onFrame = block
                    // The returned handle unregisters the awaiter, and cancellation depends on it.
                    val handle = frameState.register(awaiter, this.source as ServerRepositoryHolder)
                    cont.invokeOnCancellation { handle.dispose() }
                }
            }

            else ->
            {
                val latch = this.state as FrameLatch
                val open = synchronized(latch.lock) { latch.isOpen }

                if (!open)
                {
                    suspendCancellableCoroutine<Unit> { cont ->

                        val added = synchronized(latch.lock)
                        {
                            if (latch.isOpen) false else (latch.awaiters as ArrayList<Any?>).add(cont)
                        }
                        if (!added) cont.resume(Unit)
                        cont.invokeOnCancellation {
                            synchronized(latch.lock)
                            {
                                (latch.awaiters as ArrayList<Any?>).remove(cont)
                            }
                        }
                    }
                }

                (this.source as FrameAwaitFunction).awaitFrame(block)
            }
        }
    }
}
