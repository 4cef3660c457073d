/*
 * Moves an animation to a new value. A zero flag hands the work to ValueUpdateCoroutine in a
 * scope, while any other flag resets the spec and snaps the state straight to the value with zero
 * duration.
 */
package unnamed

internal suspend fun ValueSwitchCoroutine(
    isAnimating: Int,
    targetValue: AnimationSpec,
    value: Any,
    state: TransitionState,
) {
    when (isAnimating) {
        0 -> {
            CoroutineRunner.runInScope(ValueUpdateCoroutine(targetValue, value, state, null))
        }

        else -> {
            targetValue.reset()
            val holder = targetValue.holder
            targetValue.frameTime = Long.MIN_VALUE
            targetValue.setFraction(0f)
            // This is computed before holder.value is overwritten: -4 when the value equals the
            // current one, -5 when it equals only the held one, and -3 otherwise.
            val fraction = when (value) {
                targetValue.current.value -> -4f
                holder.value -> -5f
                else -> -3f
            }
            state.prepare(value)
            state.setDuration(0L)
            holder.value = value
            targetValue.setFraction(0f)
            targetValue.setTarget(value)
            state.setProgress(fraction)
            // Only a value that is neither current nor held waits for the next frame.
            if (fraction == -3f) {
                targetValue.awaitFrame()
            }
            state.finish()
        }
    }
}
