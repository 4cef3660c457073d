/*
 * One class runs two suspending bodies, and $switching_field chooses between them. Body 0 collects
 * element n of a flow array into a MergeChannel through an IndexedCollector and decrements a
 * shared AtomicInteger once collection ends; whichever run brings the counter to zero closes the
 * channel. Body 1 launches an IndexedWorkTask in the given scope, awaits work.deferred, and
 * cancels the launched job on every path before returning the WorkResult. Each body suspends at
 * most once, with label 0 before that point and 1 after it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

class FlowMergeCoroutine : SuspendLambdaBase, (Any?, Any?) -> Any? {
    @JvmField
    var label: Int = 0

    // Selects which of the merged lambda bodies this instance runs
    @JvmField
    val `$switching_field`: Int

    @JvmField
    val `this$0`: Any?

    @JvmField
    val `$n`: Int

    @JvmField
    var `L$1`: Any? = null

    @JvmField
    var `L$0`: Any? = null

    /**
     * Body 0 keeps the flows in L$1, the counter in L$0 and the channel in this$0, so create can
     * pass them on unchanged.
     */
    constructor(
        flows: Array<Flow<*>>,
        n: Int,
        remaining: AtomicInteger,
        channel: MergeChannel,
        continuation: Continuation<*>?
    ) : super(2, continuation) {
        `$switching_field` = 0
        `L$1` = flows
        `$n` = n
        `L$0` = remaining
        `this$0` = channel
    }

    /**
     * Body 1 keeps only the work and index at construction; the scope comes in later as create's
     * value.
     */
    constructor(n: Int, work: PendingWork, continuation: Continuation<*>?) : super(2, continuation) {
        `$switching_field` = 1
        `this$0` = work
        `$n` = n
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val switchingField = this.`$switching_field`
        val captured = this.`this$0`
        // Body 0 ignores the receiver value, while body 1 stores it in L$0 so invokeSuspend can
        // read it as the CoroutineScope.
        when (switchingField) {
            0 -> {
                val flows = this.`L$1` as Array<Flow<*>>
                val remaining = this.`L$0` as AtomicInteger
                val channel = captured as MergeChannel
                return FlowMergeCoroutine(flows, `$n`, remaining, channel, completion)
            }
            else -> {
                val work = captured as PendingWork
                val coroutine = FlowMergeCoroutine(`$n`, work, completion)
                coroutine.`L$0` = value
                return coroutine
            }
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val switchingField = this.`$switching_field`
        val continuation = completion as Continuation<*>
        when (switchingField) {
            // Both bodies start the same way: a fresh copy is made and resumed with Unit.
            0 -> return (create(scope, continuation) as FlowMergeCoroutine).invokeSuspend(Unit)
            else -> return (create(scope, continuation) as FlowMergeCoroutine).invokeSuspend(Unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val switchingField = this.`$switching_field`
        val n = this.`$n`
        val suspended = COROUTINE_SUSPENDED
        val captured = this.`this$0`
        when (switchingField) {
            0 -> {
                // The counter is shared by all collectors for the same channel; if it reads 2
                // while two collectors are still running, the second to finish sees 0 and closes
                // the channel.
                val remaining = this.`L$0` as AtomicInteger
                val channel = captured as MergeChannel
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failed resume still decrements before rethrowing, so a collector that
                    // fails does not keep the channel open.
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        if (remaining.decrementAndGet() == 0) {
                            channel.close(null)
                        }
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val flow = (this.`L$1` as Array<Flow<Any?>>)[n]
                        val collector = IndexedCollector(channel, n)
                        // The label is set before collect, so a suspended collect resumes in state
                        // 1 instead of collecting again.
                        this.label = 1
                        // Calls the suspending collect with this coroutine as its continuation
                        val collect = (flow::collect) as (Any?, Continuation<Unit>) -> Any?
                        if (collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        if (remaining.decrementAndGet() == 0) {
                            channel.close(null)
                        }
                        throw e
                    }
                }
                // After a normal completion the counter is decremented once, matching the
                // decrement done on the failure paths.
                if (remaining.decrementAndGet() == 0) {
                    channel.close(null)
                }
                return Unit
            }
            else -> {
                val work = captured as PendingWork
                val scope = this.`L$0` as CoroutineScope?
                val state = this.label
                val job: Job
                var value = result
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After a suspension the launched job is restored from L$1, so it can still be
                    // cancelled.
                    job = this.`L$1` as LaunchedJob
                    try {
                        ResultChecks.throwOnFailure(value)
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    // The worker is launched before the await, so it runs while this body waits
                    // for the deferred value.
                    job = CoroutineBuilders.launch(scope, null, null, IndexedWorkTask(work, n, null, 2), 3)
                    try {
                        val deferred = work.deferred as DeferredValue
                        // The scope is dropped and the job is saved before the await, so a resume
                        // has the job it must cancel.
                        this.`L$0` = null
                        this.`L$1` = job
                        this.label = 1
                        val awaited = deferred.await(this)
                        if (awaited === suspended) {
                            return suspended
                        }
                        value = awaited
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                }
                // Even when the cast fails the job is cancelled before the exception propagates.
                val workResult = try {
                    value as WorkResult?
                } catch (e: Throwable) {
                    job.cancel(null)
                    throw e
                }
                // On success the job is cancelled before the result is returned, so no launched
                // worker outlives this body.
                job.cancel(null)
                return workResult
            }
        }
    }
}
