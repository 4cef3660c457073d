package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

/**
 * Animates a value towards zero, frame by frame.
 */
class ZeroAnimator(scopeFactory: CoroutineScopeFactory) {
	val mutatorMutex = scopeFactory.create(CharsetDecodeHelper.dispatcher)

	var value: Float = 0f
	var velocity: VelocityVector = zeroVector

	var lastFrameNanos: Long = Long.MIN_VALUE
	var isRunning = false

	/**
	 * Animates the content value towards zero and updates the receiver's content value accordingly.
	 *
	 * @param updateBlock This function will be called with new content values on each frame produced.
	 * @param onEnd Called after each produced frame.
	 */
	suspend fun animateToZero(
		updateBlock: (value: Float) -> Unit,
		onEnd: () -> Unit,
	) {
		if (isRunning) warn("animateToZero called while previous animation is running")
		val durationScale = coroutineContext[AnimationKeys.scaleKey]?.scaleFactor ?: 1f
		isRunning = true
		try {
			// Frames continue until the offset is below 0.01 in magnitude; the remainder is
			// snapped to zero below.
			while (abs(value) >= 0.01f) {
				CoroutineRunner.of(coroutineContext).dispatch(AnimationFrameBlock(this, durationScale, updateBlock))
				onEnd()
				// With a duration scale of 0, only one frame is produced before the final snap to
				// zero.
				if (durationScale == 0f) {
					break
				}
			}
			// Snap the remaining offset to zero in one last frame.
			if (abs(value) != 0f) {
				CoroutineRunner.of(coroutineContext).dispatch(CallbackAdapter(0, this, updateBlock))
				onEnd()
			}
		} finally {
			// Runs even on cancellation, so the next call starts with no previous frame time and
			// no velocity.
			this.lastFrameNanos = Long.MIN_VALUE
			this.velocity = zeroVector
			isRunning = false
		}
	}

	companion object {
		val zeroVector = VelocityVector(0f)
	}
}
