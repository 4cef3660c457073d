/*
 * Runs cleanup on the handle that AppStatus.getHandle returns for the captured AppStatus, as a
 * two-argument suspend lambda bound to a CoroutineScope. Any Throwable from cleanup is swallowed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class CleanupCoroutine(
    private val `this$0`: AppStatus,
    p1: Continuation<Any?>?,
) : SuspendLambda(2, p1), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var `L$0`: Any? = null
    internal var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val coroutine = CleanupCoroutine(`this$0`, completion as Continuation<Any?>)
        // The scope is stored so that each copy made by create carries the scope it was started
        // with.
        coroutine.`L$0` = value
        return coroutine
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val coroutine = create(p1, p2) as CleanupCoroutine
        // The result of invokeSuspend is ignored, so a caller always gets Unit back.
        coroutine.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(p0: Any?): Any? {
        if (label == 0) {
            try {
                AppStatus.getHandle(`this$0`).cleanup()
            } catch (_: Throwable) {
            }

            return Unit
        }
        // Only label 0 is handled, so any other label ends here.
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
