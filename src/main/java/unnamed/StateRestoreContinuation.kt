/*
 * Continuation for StateRestoreKt.restoreState that carries cache, fetcher and a changed flag
 * between resumes. On resume it stores the result, sets the sign bit of resultFlags while keeping
 * its other bits, and calls restoreState again with nulls and itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref.BooleanRef

class StateRestoreContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var cache: ActionScope? = null
    @JvmField
    var fetcher: Fetcher? = null
    @JvmField
    var changed: BooleanRef? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var resultFlags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.resultFlags = this.resultFlags or Integer.MIN_VALUE
        return StateRestoreKt.restoreState(null, null, null, null, this)
    }
}
