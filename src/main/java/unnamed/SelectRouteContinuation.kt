/*
 * Holds selectRoute's suspended state between resumptions and re-enters
 * ApiRouteSelector.selectRoute with itself when resumed.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SelectRouteContinuation(
  val owner: ApiRouteSelector,
  completion: Continuation2?
) : Continuation2(completion) {
  var label: Int = 0
  var pendingRef: Ref.ObjectRef<*>? = null
  var flagRef: Ref.BooleanRef? = null
  var savedTime: Long = 0
  var result: Any? = null

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // Marks the call as a resumption.
    label = label or Int.MIN_VALUE
    // Only this continuation carries state into the call; the other arguments are fixed.
    return owner.selectRoute(null, 0L, null, this)
  }
}
