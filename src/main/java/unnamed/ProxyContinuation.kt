/*
 * Continuation that passes control back to its owner's resume method. On resume it stores the
 * result, sets the top bit of stateFlags and calls owner.resume with itself as the last argument.
 * invokeSuspend does not touch the remaining fields.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ProxyContinuation(val owner: ProxyOwner, completion: Continuation2?) : Continuation2(completion) {
    var stateFlags: Int = 0

    var result: Any? = null

    var savedOwner: ProxyOwner? = null

    var xValue: Any? = null

    var yValue: Any? = null

    var ex: SavedEntry? = null

    var refA: Ref.ObjectRef<*>? = null

    var refB: Ref.ObjectRef<*>? = null

    var refC: Ref.ObjectRef<*>? = null

    var refZ: Ref.ObjectRef<*>? = null


    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // 0x80000000 sets the sign bit. The OR leaves all lower flag bits as they were.
        stateFlags = stateFlags or (0x80000000).toInt()
        return owner.resume(null, null, null, null, this)
    }
}
