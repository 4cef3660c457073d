/*
 * Runs one of two coroutine bodies chosen by mode: mode 0 awaits frame after frame while its scope
 * stays active, and mode 1 fetches information for a user id through a callback API. invoke builds
 * a fresh copy through create, puts the argument in scope and starts it, so the instance that
 * receives invoke only serves as a factory. step records the resume point: 0 on the first run, 1
 * after a suspension.
 */
package unnamed

class PeriodicTask : SuspendBlock, BinaryCall {
    var step: Int = 0
    var scope: Any? = null
    val mode: Int

    /**
     * The no-argument form builds a mode 1 task.
     */
    constructor() : super(2, null) {
        this.mode = 1
    }

    constructor(arity: Int, continuation: ContinuationHandle?, mode: Int) : super(arity, continuation) {
        this.mode = mode
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (this.mode) {
            0 -> {
                val taskScope: TaskScope? = o as TaskScope?
                val task: PeriodicTask = create(o1 as ContinuationHandle?, taskScope) as PeriodicTask
                val start: Any? = UnitValue.instance
                return task.invokeSuspend(start)
            }
            else -> {
                var userId: String? = o as String?
                var task: PeriodicTask = create(o1 as ContinuationHandle?, userId) as PeriodicTask
                var start: Any? = UnitValue.instance
                return task.invokeSuspend(start)
            }
        }
    }

    /**
     * Each copy keeps this mode, so a mode 0 template only ever produces mode 0 tasks.
     */
    override fun create(continuation: ContinuationHandle?, argument: Any?): ContinuationHandle {
        when (this.mode) {
            0 -> {
                var copy = PeriodicTask(2, continuation, 0)
                copy.scope = argument
                return copy
            }
            else -> {
                var copy = PeriodicTask(2, continuation, 1)
                copy.scope = argument
                return copy
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (this.mode) {
            0 -> {
                var taskScope: TaskScope
                when (this.step) {
                    0 -> {
                        ResultChecks.throwIfFailed(result)
                        taskScope = this.scope as TaskScope
                    }
                    1 -> {
                        taskScope = this.scope as TaskScope
                        ResultChecks.throwIfFailed(result)
                    }
                    else -> {
                        CoroutineStateError.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Waits for one frame after another while the scope is active.
                while (Flows.isActive(taskScope.getCoroutineContext())) {
                    var wait = QuietWait(16)
                    this.scope = taskScope
                    this.step = 1
                    if (FrameClocks.of(getContext()).awaitFrame(wait, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.instance
            }
            else -> {
                if (this.step != 0) {
                    if (this.step == 1) {
                        ResultChecks.throwIfFailed(result)
                    } else {
                        CoroutineStateError.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwIfFailed(result)
                    // Bridges the callback-based retrieve to a suspension: both callbacks are
                    // bound to pending, and getResult returns either the value at once or
                    // COROUTINE_SUSPENDED until a callback fires.
                    var userId: String? = this.scope as String?
                    var preloaded = Preloads.instance
                    var core: PurchaseCore = PurchasesAccess.shared().orchestrator
                    this.step = 1
                    var pending: CancellableCoroutine = CancellableCoroutine(1, ContinuationUtils.intercepted(this))
                    pending.initCancellability()
                    var policy: FetchPolicy = FetchPolicy.CACHED_OR_FETCHED
                    var onSuccess: ContinuationCallback = ContinuationCallback(pending, 6)
                    var onError: ContinuationCallback = ContinuationCallback(pending, 7)
                    var callbacks: CallbackPair = CallbackPair(12, onSuccess, onError)
                    // The fetch uses CACHED_OR_FETCHED and passes the current background state and
                    // whether sharing is allowed.
                    core.infoHelper.retrieve(userId, policy, core.stateProvider.snapshot().inBackground, core.sharingAllowed(), callbacks)
                    return pending.getResult()
                }
            }
        }
        // After resuming at step 1, the delivered result becomes the task's value.
        return result
    }
}
