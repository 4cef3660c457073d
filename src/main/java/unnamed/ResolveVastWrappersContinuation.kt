/*
 * Holds the suspended locals of resolveVastWrappers between resumptions. On resume it stores the
 * incoming result, sets the sign bit of resultFlags, and calls resolveVastWrappers again, passing
 * itself as the continuation.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ResolveVastWrappersContinuation(val owner: SdkEventHandler, completion: Continuation2?) : Continuation2(completion) {
    var timeMillis: Long = 0L
    var index: Int = 0
    var result: Any? = null
    var resultFlags: Int = 0
    var listA: ArrayList<Any?>? = null
    var listB: ArrayList<Any?>? = null
    var mapResult: LinkedHashMap<Any?, Any?>? = null
    var listC: ArrayList<Any?>? = null
    var refHolder: Ref.ObjectRef<Any?>? = null

    override fun invokeSuspend(obj: Any?): Any? {
        this.result = obj
        this.resultFlags = this.resultFlags or Int.MIN_VALUE
        return this.owner.resolveVastWrappers(0L, this, null)
    }
}
