/*
 * Drives a float value toward zero one frame at a time on the context's frame clock, then runs one
 * last frame if any remainder is left. Timing and velocity state are reset after each run.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class FloatAnimatable(resolver: Resolver) {
    val mutex = resolver.resolve(ValueTypes.floatType)

    var isRunning: Boolean = false

    var value: Float = 0f

    /**
     * Long.MIN_VALUE marks that no frame has been timed yet, and every animation restores it when
     * it ends.
     */
    var lastFrameTime: Long = Long.MIN_VALUE
    var velocity = zeroValue

    suspend fun animateToZero(
        frameAction: LambdaDispatch,
        afterFrame: ActionRunnable,
    ) {
        // Only one animation may run at a time, so a call made while another is running goes to
        // Checks.fail.
        if (isRunning) {
            Checks.fail("animateToZero called while previous animation is running")
        }

        val animatable = coroutineContext[ContextKeys.scaleKey]
        // Without a scale element in the context, the scale defaults to 1.
        var animationScale = animatable?.scaleFactor() ?: 1.0f

        isRunning = true
        try {
            // Steps frame by frame until the value settles; a zero scale allows a single step.
            while (abs(value) >= 0.01f) {
                val animateStep =
                    FrameStep(this, animationScale, frameAction)
                FrameClocks.forContext(coroutineContext)
                    .runFrame(animateStep)
                afterFrame.run()
                if (animationScale == 0.0f) break
            }

            // A value that left the loop still nonzero, for example 0.005 under the 0.01 threshold
            // or after the single zero-scale step, gets one more frame through FrameLambda.
            if (abs(value) != 0.0f) {
                val snapToZero = FrameLambda(16, this, frameAction)
                FrameClocks.forContext(coroutineContext)
                    .runFrame(snapToZero)
                afterFrame.run()
            }
        } finally {
            // Because this is in finally, it also runs on cancellation or an error, so a later
            // call is not turned away as already running.
            lastFrameTime = Long.MIN_VALUE
            velocity = zeroValue
            isRunning = false
        }
    }

    companion object {
        val zeroValue = FloatValue(0f)
    }
}
