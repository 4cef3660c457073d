/*
 * Each invoke forwards the frame time and the captured values to c2b.p, reading ref.element at
 * call time so later changes to it take effect.
 */
package unnamed

import kotlin.jvm.internal.Ref

class TimestampCallback(
    private val ref: Ref.ObjectRef<*>,
    private val value: Float,
    private val sourceFlow: m30,
    private val target: y30<Float, Any?>,
    private val callback: (Any?) -> Unit,
) : (Long) -> Unit {
    override fun invoke(frame: Long) {
        c2b.p(ref.element as w30<*>, frame, value, sourceFlow, target, callback)
    }
}
