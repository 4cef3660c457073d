/*
 * Holds the saved locals of OperationRunner.execute between suspensions: two longs, two ints,
 * eight object slots, the resumed result and the label. On resume, invokeSuspend stores the
 * result, flags the label and calls execute again with this object as its continuation.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SuspendStateMachine2(
    @JvmField val `this$0`: OperationRunner,
    continuation: ContinuationBase?
) : ContinuationBase(continuation) {
    @JvmField
    var `J$0`: Long = 0L
    @JvmField
    var `J$1`: Long = 0L
    @JvmField
    var `I$0`: Int = 0
    @JvmField
    var `I$1`: Int = 0
    @JvmField
    var `L$0`: Any? = null
    @JvmField
    var `L$1`: Any? = null
    @JvmField
    var `L$2`: Any? = null
    @JvmField
    var `L$3`: OperationStage? = null
    @JvmField
    var `L$4`: Any? = null
    @JvmField
    var `L$5`: Any? = null
    @JvmField
    var `L$6`: Ref.BooleanRef? = null
    @JvmField
    var `L$7`: OperationState? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(obj: Any?): Any? {
        this.result = obj
        // Sets the sign bit to mark this call as a resumption
        this.label = this.label or Int.MIN_VALUE
        return `this$0`.execute(null, null, null, this)
    }
}
