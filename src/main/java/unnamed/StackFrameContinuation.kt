/*
 * Continuation tied to a SuspensionStack that presents the stack's stored suspensions as its
 * caller frames and borrows its context from them. callerFrame walks down from topIndex by one
 * entry per call and keeps its position in index. context returns the context of the first
 * non-null entry other than itself, searching from the top. resumeWith sends failures to the
 * stack's fail and otherwise asks the stack to proceed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class StackFrameContinuation(
    @JvmField val stack: SuspensionStack
) : Continuation<Any?>, CoroutineStackFrame {
    @JvmField
    var index: Int = Int.MIN_VALUE

    override val callerFrame: CoroutineStackFrame?
        get() {
            var frame: Continuation<*>? = EmptyFrame.instance
            var current = index
            if (current == Int.MIN_VALUE) {
                current = stack.topIndex
                index = current
            }
            // Past the bottom, null is returned and index is reset, so the next walk restarts from
            // topIndex. For example, with topIndex 2 and all entries non-null, successive calls
            // yield entries 2, 1 and 0, then null.
            if (current < 0) {
                index = Int.MIN_VALUE
                frame = null
            } else {
                try {
                    val continuation = stack.suspensions[current]
                    // A null entry leaves index unchanged and returns the fallback frame.
                    if (continuation != null) {
                        current--
                        index = current
                        frame = continuation
                    }
                } catch (e: Throwable) {
                    // Index out of range: the fallback frame is returned
                }
            }
            return frame as? CoroutineStackFrame
        }

    override fun getStackTraceElement(): StackTraceElement? = null

    override val context: CoroutineContext
        get() {
            val suspensions = stack.suspensions
            var current = stack.topIndex
            val top = suspensions[current]
            // The top entry is used only when it is a different continuation; otherwise the search
            // moves down the stack.
            if (top !== this && top != null) {
                return top.context
            }
            current--
            while (current >= 0) {
                val continuation = suspensions[current]
                if (continuation !== this && continuation != null) {
                    return continuation.context
                }
                current--
            }
            // Reached when no other non-null continuation exists on the stack.
            throw IllegalStateException("Not started")
        }

    override fun resumeWith(result: Result<Any?>) {
        if (result.isFailure) {
            stack.fail(Result.failure<Any?>(result.exceptionOrNull()!!))
            return
        }
        stack.proceed(false)
    }
}
