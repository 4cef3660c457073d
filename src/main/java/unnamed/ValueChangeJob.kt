/*
 * Moves an animation to label. When target differs from label, it cancels running animations and
 * resets the driver to label with the given velocity. When they match, it returns early if the
 * state already equals label. It then launches a nested job or marks the frame time, and waits
 * before finishing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ValueChangeJob(
    private val label: Any?,
    private val target: Any?,
    private val animator: TransitionSeeker,
    private val animatable: TransitionDriver,
    private val initialVelocity: Float,
) {
    suspend fun CoroutineScope.runJob() {
        if (target != label) {
            animator.cancelAnimations()
        } else {
            animator.currentAnimation = null
            if (animator.currentState.value == label) return
        }
        if (target != label) {
            animatable.setTargetValue(label)
            animatable.setPlayTime(0L)
            animator.targetState.value = label
            animatable.setVelocity(initialVelocity)
        }
        animator.applyVelocity(initialVelocity)
        val globalConfig = animator.config
        if (globalConfig.isEnabled()) {
            CoroutineLauncher.launch(this, null, null, NestedJob(animator, null, 29), 3)
        } else {
            animator.lastFrameTime = Long.MIN_VALUE
        }
        animator.awaitCompletion()
        animator.finishAnimation()
    }
}
