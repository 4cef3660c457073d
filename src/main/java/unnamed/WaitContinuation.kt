/*
 * A suspend lambda that waits on flow.awaitCompletion and then returns Unit. invoke builds a fresh
 * instance through create and runs it from label 0. Label 1 is set before the wait, so a resumed
 * instance only rethrows a failure. variant is carried into each copy but does not change what
 * invokeSuspend does.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class WaitContinuation(
    val flow: DelegatingDensity,
    continuation: Continuation<*>?,
    val variant: Int
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    var label: Int = 0

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // variant 0 is kept, and any other value is copied as 1.
        return if (variant == 0) {
            WaitContinuation(flow, continuation as Continuation<Any?>?, 0) as Continuation<Unit>
        } else {
            WaitContinuation(flow, continuation as Continuation<Any?>?, 1) as Continuation<Unit>
        }
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val scope = obj as CoroutineScope
        return (this.create(scope, obj2 as Continuation<*>) as WaitContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED

        return when (this.label) {
            0 -> {
                obj.throwOnFailure()
                this.label = 1
                // Returns the suspended marker when the wait has not finished yet; otherwise it
                // returns Unit at once.
                if (this.flow.awaitCompletion(this) === coroutineSingletons) coroutineSingletons else Unit
            }
            1 -> {
                obj.throwOnFailure()
                Unit
            }
            else -> {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }
}
