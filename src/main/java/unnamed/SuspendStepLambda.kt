/*
 * Wraps one suspending refresh call on the repository as a two-argument coroutine body: invoke
 * creates a fresh copy and starts it, label 0 runs refresh, and label 1 only rethrows a failure
 * before returning Unit.
 */
package unnamed

class SuspendStepLambda(internal val repository: SettingsRepository, continuation: ContinuationHandle?) : SuspendBlock(2, continuation), BinaryCall {
    internal var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        var scope: TaskScope? = p1 as TaskScope?
        var lambda: SuspendStepLambda = (create(p2 as ContinuationHandle?, scope) as SuspendStepLambda)
        var start: Any? = UnitValue.instance
        return lambda.invokeSuspend(start)
    }

    /**
     * The argument is dropped; only the repository is carried into the copy.
     */
    override fun create(continuation: ContinuationHandle?, argument: Any?): ContinuationHandle {
        var copy = SuspendStepLambda(this.repository, continuation)
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        var suspended: Any? = SuspendMarker.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                ResultChecks.throwIfFailed(result)
                // Set before calling refresh so a suspended refresh resumes into the label 1
                // branch.
                label = 1
                var outcome: Any? = this.repository.refresh(this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwIfFailed(result)
            else -> {
                CoroutineStateError.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.instance
    }
}
