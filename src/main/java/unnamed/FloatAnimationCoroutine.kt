package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

// Runs an animation seeded with [threshold] and returns the tracked value afterwards.
suspend fun CoroutineScope.runFloatAnimation(
    threshold: Float,
    source: StateSource,
    target: AnimationTarget,
): Float {
    // Values whose magnitude is not above 1 (and NaN) are returned unchanged.
    if (!(Math.abs(threshold) > 1.0f)) return threshold
    // floatHolder holds the result and goes to the callback, which may change it while the
    // animation runs.
    val floatHolder = FloatHolder()
    floatHolder.value = threshold
    val previous = FloatHolder()
    val animationState = newAnimState(threshold)
    try {
        val spec = source.spec
        val callback = LambdaDispatcher2(previous, target, floatHolder, source, 3)
        val currentValue = animationState.valueState.value
        runAnimation(
            animationState,
            SessionRequest(spec, floatConverter, currentValue, animationState.vector),
            Long.MIN_VALUE,
            callback,
        )
    } catch (e: CancellationException) {
        // On cancellation the value is read back from the state's vector.
        floatHolder.value = (animationState.converter.convertBack(animationState.vector) as Number).toFloat()
    }
    // Without cancellation this stays threshold unless the callback wrote a new value.
    return floatHolder.value
}
