/*
 * Stores resume data for a suspended call: invokeSuspend saves the result, sets the sign bit of
 * labelState, then calls ComposeNodeHelpers.collectFirst again, passing itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class ContinuationState(
    continuation: Continuation<Any?>?,
) : Continuation2(continuation) {
    var result: Any? = null
    var ref: Ref.ObjectRef<*>? = null
    var owner: TakeWhileCollector? = null
    var labelState: Int = 0

    override fun invokeSuspend(obj: Any?): Any? {
        result = obj
        labelState = labelState or Int.MIN_VALUE
        return ComposeNodeHelpers.collectFirst(null, null, this)
    }
}
