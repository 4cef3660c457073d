/*
 * Continuation for FlowUtils.collectFirst: each resume stores the value, sets the sign bit of
 * resumeFlags and re-enters collectFirst with this continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class RestartContinuation(instance: Continuation<Any>?) : Continuation2(instance) {
   @JvmField
   var resultRef: Ref.ObjectRef<*>? = null

   @JvmField
   var owner: CollectorState? = null

   @JvmField
   var result: Any? = null

   @JvmField
   var resumeFlags = 0

   override fun invokeSuspend(value: Any): Any {
      this.result = value
      resumeFlags = resumeFlags or Integer.MIN_VALUE
      return FlowUtils.collectFirst(null, this)
   }
}
