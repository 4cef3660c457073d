/*
 * Acts as a per-frame callback that builds a FrameUpdate from the source's snapshot and current
 * value, stamped with the frame time. It then hands the update to
 * CoroutineIntrinsics.dispatchFrame with the target and finish callback.
 */
package unnamed

import kotlin.jvm.internal.Ref

class BatchResultCallback(
    private val resultHolder: Ref.ObjectRef<FrameUpdate>,
    private val function: Any,
    private val delta: FrameSource,
    private val state: FrameSink,
    private val value: AnimationState,
    private val target: Float,
    private val onFinished: (Long) -> Unit,
) : (Long) -> Unit {
    override fun invoke(time: Long) {
        val snapshot = delta.snapshotState()
        val old = delta.currentValue()
        val update = FrameUpdate(function, snapshot, state, time, old, time, AnimationUpdate(value, 1))
        CoroutineIntrinsics.dispatchFrame(
            update,
            time,
            target,
            delta,
            value,
            onFinished,
        )

        // The holder is set only after dispatchFrame returns, so it keeps the latest update this
        // callback built.
        resultHolder.element = update
    }
}
