package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class ResolveValueContinuation(continuation: Continuation<Any?>?) : Continuation2(continuation) {
    @JvmField
    var ref: Ref.ObjectRef<*>? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0

    /**
     * The resumed value is stored so the resolver can read it when it is re-entered with this
     * continuation.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // the sign bit tells the resolver that it is being resumed
        label = label or Integer.MIN_VALUE
        return ValueResolver.resolveValue(null, null, this)
    }
}
