/*
 * Implements a suspend block with two modes, picked by constructor. The constructor that takes a
 * value sets variant 0 and runs the owner's transform for that value; the one without sets variant
 * 1 and collects the owner's upstream flow. In variant 1 the value field holds the coroutine scope
 * that create stores, and invokeSuspend hands it to a ForwardingCollector together with the owner
 * and the downstream collector. Both modes use label 0 for the first entry and label 1 after the
 * suspending call.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Variant 0 runs the owner's transform for one value; variant 1 collects the
 * upstream flow into a [ForwardingCollector].
 */
class FlowCollectingContinuation : SuspendBlock, Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    @JvmField
    val variant: Int

    @JvmField
    val owner: TransformingFlow

    @JvmField
    val collector: FlowCollector<Any?>

    /**
     * Variant 0 keeps the value to transform here; variant 1 keeps the scope until collection
     * starts, then clears it.
     */
    @JvmField
    var value: Any? = null

    constructor(
        owner: TransformingFlow,
        collector: FlowCollector<Any?>,
        value: Any?,
        continuation: Continuation<*>?,
    ) : super(2, continuation) {
        variant = 0
        this.owner = owner
        this.collector = collector
        this.value = value
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val variant = this.variant
        val collector = this.collector
        val owner = this.owner
        when (variant) {
            0 -> return FlowCollectingContinuation(owner, collector, this.value, completion)
            else -> {
                val copy = FlowCollectingContinuation(owner, collector, completion)
                // In variant 1, the value passed to create, which is the scope from invoke, is
                // kept for invokeSuspend.
                copy.value = value
                return copy
            }
        }
    }

    /**
     * Starts from a fresh copy, so each invocation has its own label and value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val result = Unit
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        when (variant) {
            0 -> return (create(scope, continuation) as FlowCollectingContinuation).invokeSuspend(result)
            else -> return (create(scope, continuation) as FlowCollectingContinuation).invokeSuspend(result)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = Unit
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    @Suppress("UNCHECKED_CAST")
                    val transform = owner.transform as Function3<Any?, Any?, Any?, Any?>
                    val value = this.value
                    // The label moves to 1 before the transform runs, so a resume after suspension
                    // only rethrows a failure.
                    this.label = 1
                    // The transform gets the downstream collector, the value and this
                    // continuation. When it does not suspend, the block returns Unit rather than
                    // the transform's result.
                    if (transform.invoke(collector, value, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val scope = this.value
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    val latest = RefOps.newRef(result)
                    val upstream = owner.upstream
                    val sink = ForwardingCollector(latest, scope as CoroutineScope, owner, collector, 0)
                    // The scope now lives in the sink, so the field is cleared before the
                    // suspending collect.
                    this.value = null
                    this.label = 1
                    val collect: suspend (FlowCollector<Any?>) -> Unit = upstream::collect
                    // Collects upstream into the sink. The block stays suspended as long as
                    // collection does and finishes with Unit once it completes.
                    if (collect.startCoroutineUninterceptedOrReturn(sink, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }

    constructor(
        owner: TransformingFlow,
        collector: FlowCollector<Any?>,
        continuation: Continuation<*>?,
    ) : super(2, continuation) {
        variant = 1
        this.owner = owner
        this.collector = collector
    }
}
