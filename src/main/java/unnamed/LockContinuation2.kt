/*
 * Holds the saved state of CacheHolder.load between suspensions, in its spilled locals, mutex,
 * scope and label. On resume it records the result and flags the label before calling load again
 * with itself.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

internal class LockContinuation2(
    @JvmField val `this$0`: CacheHolder,
    p1: Continuation2?,
) : Continuation2(p1) {
    @JvmField var `L$0`: Ref.ObjectRef<Any?>? = null
    @JvmField var `L$1`: Ref.ObjectRef<Any?>? = null
    @JvmField var `J$0`: Long = 0L
    @JvmField var `I$0`: Int = 0
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var `L$2`: Any? = null
    @JvmField var `L$3`: Mutex? = null
    @JvmField var `L$4`: Any? = null
    @JvmField var `L$5`: CoroutineScope? = null
    @JvmField var `L$6`: Any? = null

    override fun invokeSuspend(p0: Any?): Any? {
        // Marks the continuation as resumed and re-enters the suspending function.
        this.result = p0
        // Only the top bit is set, so the low bits still hold the resume point; for example, label
        // 2 becomes 0x80000002.
        this.label = label or Int.MIN_VALUE
        return `this$0`.load(null, this)
    }
}
