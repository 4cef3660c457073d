/*
 * Three independent suspend helpers for a loading screen. One animates an alpha to fully shown or
 * hidden and then runs a callback. One moves a progress value through the current status's
 * start–end range. One emits a started or stopped event for the active track and then clears it.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState

private suspend fun runFadeAndFinish(
    fadeAnimatable: AlphaAnimatable,
    isVisible: Boolean,
    animationSpec: AnimationSpec<Float>,
    onFinish: Action0
) {
    val targetAlpha = if (isVisible) 1.0f else 0.0f
    fadeAnimatable.animateTo(targetAlpha, animationSpec)
    // The callback runs only once animateTo has returned.
    onFinish.invoke()
}

private suspend fun animateProgress(
    progressAnimatable: AlphaAnimatable,
    state: LoadState,
    isComplete: Boolean
) {
    // A value past this stage's end, left over from a later stage, is reset to the stage start
    // before animating.
    if (progressAnimatable.value > state.status.progressEnd) {
        progressAnimatable.snapTo(state.status.progressStart)
    }

    if (state.status == LoadStatus.READY) {
        progressAnimatable.animateTo(1.0f, AnimationSpecs.tween(300, 2, Easing.standard))
    } else if (state.status != LoadStatus.LOADING || !isComplete) {
        // This branch covers every status except READY, and LOADING when isComplete is true.
        if (progressAnimatable.value < state.status.progressStart) {
            val targetSoFar = state.status.progressStart
            progressAnimatable.animateTo(
                targetSoFar,
                AnimationSpecs.tween(350, 2, Easing.standard)
            )
        }
        // Creep slowly toward 85% of the current stage's range while waiting.
        val v = state.status.progressStart
        // With start 0.2 and end 0.6, the target is 0.2 + 0.4 × 0.85 = 0.54.
        val target = v + (state.status.progressEnd - v) * 0.85f
        if (progressAnimatable.value < target) {
            progressAnimatable.animateTo(
                target,
                AnimationSpecs.tween(8000, 2, Easing.gradual)
            )
        }
    } else {
        // When the status is LOADING and the load is complete, progress goes to the stage end in
        // 320 ms.
        progressAnimatable.animateTo(
            state.status.progressEnd,
            AnimationSpecs.tween(320, 2, Easing.standard)
        )
    }
}

private suspend fun emitPlaybackUpdate(
    _currentActive: MutableState<PlaybackValue?>,
    isLoadStarted: Boolean,
    _playbackEvents: PlaybackUpdateSink?
) {
    // With no active track, the function returns without emitting anything or clearing the state.
    val activeTrack = _currentActive.value ?: return

    val update = if (isLoadStarted) {
        PlaybackStarted(activeTrack)
    } else {
        PlaybackStopped(activeTrack)
    }
    _playbackEvents?.emit(update)
    // The track is cleared even when the sink is null, so repeated calls emit nothing until a new
    // track is set.
    _currentActive.value = null
}
