/*
 * A continuation that, on each resume, stores the result and re-enters FlowResults.collectInto
 * with itself, keeping ref, result and label across calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class RefContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var ref: Ref.ObjectRef<*>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit of label marks this call as a resumption.
        label = label or Int.MIN_VALUE
        return FlowResults.collectInto(null, null, this)
    }
}
