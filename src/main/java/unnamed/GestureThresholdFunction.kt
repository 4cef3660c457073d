/*
 * A function whose behaviour is fixed by the switching code each public constructor sets. Code 0
 * is built with a BooleanRef and takes a GestureInfo. It latches the flag once a gesture in the
 * "waiting" state has an orientation that fits the threshold band, and returns the flag's
 * negation. Code 1 is built with a TransitionState and takes a frame time, from which it advances
 * the transition's play time. target holds whatever the constructor received and is cast back in
 * the matching branch.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong

class GestureThresholdFunction private constructor(
    val switching: Int,
    val thresholdDp: Float,
    val target: Any
) : Function1<Any?, Any?> {

    constructor(thresholdDp: Float, booleanRef: Ref.BooleanRef) : this(0, thresholdDp, booleanRef)

    constructor(transitionState: TransitionState, thresholdDp: Float) : this(1, thresholdDp, transitionState)

    override fun invoke(input: Any?): Any? {
        return when (this.switching) {
            0 -> {
                val booleanRef = this.target as Ref.BooleanRef
                val gestureInfo = input as GestureInfo
                val waiting = gestureInfo.currentState() == "waiting"

                // Horizontal gestures qualify for thresholds up to 30, any other orientation only
                // above 30 up to 90, and a missing orientation never qualifies; for example, 45
                // with Horizontal fails.
                val isValid = if (gestureInfo.orientation != null) {
                    val orientation = gestureInfo.orientation
                    if (orientation == Orientation.Horizontal) {
                        thresholdDp <= 30f
                    } else {
                        thresholdDp > 30f && thresholdDp <= 90f
                    }
                } else {
                    false
                }

                // Once true, the ref stays true, so every later call returns false.
                val newState = booleanRef.element || (waiting && isValid)
                booleanRef.element = newState
                !newState
            }

            else -> {
                invokeInternal(input as Long)
                Unit
            }
        }
    }

    fun invokeInternal(j: Long) {
        val transitionState = this.target as TransitionState

        val isSeeking = transitionState.isSeeking()
        val startTimeMillis = transitionState.startTimeNanos

        if (!isSeeking) {
            // Long.MIN_VALUE marks an unset start: the first frame outside seeking records its
            // time and sets the running state to true.
            if (startTimeMillis.longValue == Long.MIN_VALUE) {
                startTimeMillis.longValue = j

                val valueHolder = transitionState.state.isRunningState as ValueHolder3<Boolean?>

                valueHolder.setValue(true)
            }

            // For example, a start of 1000 and j of 1500 give an elapsed time of 500, and a scale
            // of 2 makes the play time 250.
            val elapsed = j - startTimeMillis.longValue

            val playbackSpeed = thresholdDp

            // A zero scale means the elapsed time is used unscaled
            val playTime = if (playbackSpeed != 0f) {
                (elapsed.toDouble() / playbackSpeed).roundToLong()
            } else {
                elapsed
            }

            transitionState.setPlayTime(playTime)

            transitionState.onFrame(playTime, playbackSpeed == 0f)
        }
    }
}
