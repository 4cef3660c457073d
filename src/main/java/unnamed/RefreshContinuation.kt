/*
 * Holds the state of a suspended awaitRefresh call. On resumption it stores the result, sets the
 * sign bit of resultFlags and calls awaitRefresh again with itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** Continuation for [RefreshCalls.awaitRefresh]. */
internal class RefreshContinuation(continuation: Continuation<Any?>?) : Continuation2(continuation) {
    var holder: Ref.ObjectRef<*>? = null
    var resultFlags: Int = 0

    var result: Any? = null
    var owner: RefreshOwner? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        resultFlags = resultFlags or Int.MIN_VALUE
        return RefreshCalls.awaitRefresh(null, this)
    }
}
