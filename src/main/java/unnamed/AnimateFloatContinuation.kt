/*
 * A hand-written two-argument suspend lambda that runs one of two bodies, chosen by kind. Kind 0
 * scrolls a ScrollingNodeHolder's node vertically by amount through the node's scroll-by-offset
 * action, and returns the y the action reports back. Kind 1 drags a DraggableHost's state toward a
 * target computed from amount, or back to its current value. invoke always calls create to get a
 * fresh instance and then runs its invokeSuspend with label 0. The same instance is passed as the
 * continuation, so a suspended call later resumes it at label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class AnimateFloatContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * For kind 0 this is filled in by create from invoke's first argument. For kind 1 it is fixed
     * by the constructor and copied into every instance that create makes.
     */
    var amount: Float = 0f

    /**
     * Resume point of the state machine: 0 runs the body, 1 finishes after a suspended call, and
     * any other value fails.
     */
    var label: Int = 0
    /**
     * Set only by which constructor ran. It picks the branch in create, invoke and invokeSuspend,
     * so variant must hold the matching type.
     */
    val kind: Int
    val variant: Any

    constructor(variant: ScrollingNodeHolder, continuation: Continuation<*>?) : super(
        arity = 2,
        completion = continuation as Continuation<Any?>?
    ) {
        this.kind = 0
        this.variant = variant
    }

    constructor(variant: DraggableHost, f: Float, continuation: Continuation<*>?) : super(
        arity = 2,
        completion = continuation as Continuation<Any?>?
    ) {
        this.kind = 1
        this.variant = variant
        this.amount = f
    }

    /**
     * Kind 0 reads the scroll amount from obj, which must be a Number. Kind 1 ignores obj and
     * keeps the constructor's amount.
     */
    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return if (this.kind == 0) {
            val lambda = AnimateFloatContinuation(this.variant as ScrollingNodeHolder, continuation as Continuation<Any?>?)
            lambda.amount = (obj as Number).toFloat()
            lambda as Continuation<Unit>
        } else {
            AnimateFloatContinuation(this.variant as DraggableHost, this.amount, continuation as Continuation<Any?>?) as Continuation<Unit>
        }
    }

    /**
     * For kind 1 the first argument is only a CoroutineScope and is passed to create, which
     * ignores it.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return if (this.kind == 0) {
            val floatValue = (obj as Number).toFloat()
            (this.create(floatValue, obj2 as Continuation<*>) as AnimateFloatContinuation).invokeSuspend(Result.success(Unit))
        } else {
            val scope = obj as CoroutineScope
            (this.create(scope, obj2 as Continuation<*>) as AnimateFloatContinuation).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        if (this.kind == 0) {
            val holder = this.variant as ScrollingNodeHolder
            when (this.label) {
                0 -> {
                    obj.throwOnFailure()
                    val floatValue = this.amount

                    // If the node's config has no scroll-by-offset action, this fails before
                    // anything is scrolled.
                    val owner = holder.node.config.entries.get(ScrollActionKeys.scrollByOffset) as Function2<Any?, Any?, Any?>?
                        ?: throw ExceptionFactory.illegalState("Required value was null.")

                    val owner2 = holder.node.config.getRequired(ScrollPropertyKeys.verticalScrollRange) as ScrollRange

                    // x in the high 32 bits, y in the low 32 bits
                    val offset = PackedOffset(
                        (0f.toRawBits().toLong() shl 32) or (floatValue.toRawBits().toLong() and 0xffffffffL)
                    )

                    // The label is set before the call, so that a resumed continuation skips
                    // straight to the result branch.
                    this.label = 1
                    val result = owner.invoke(offset, this)
                    if (result === coroutineSingletons) {
                        return coroutineSingletons
                    }
                    // Takes the low 32 bits as the y float. For example, an amount of 12.5 is
                    // packed as x 0 and y 12.5; if the action consumes it all, 12.5 comes back.
                    return Float.fromBits(((result as PackedOffset).packedValue and 0xffffffffL).toInt())
                }
                1 -> {
                    obj.throwOnFailure()
                    // After a suspension, the action's PackedOffset arrives through the resume
                    // result instead of as a return value.
                    val result = obj.getOrNull()
                    return Float.fromBits(((result as PackedOffset).packedValue and 0xffffffffL).toInt())
                }
                else -> {
                    Errors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        }

        // kind == 1
        val host = this.variant as DraggableHost
        return when (this.label) {
            0 -> {
                obj.throwOnFailure()
                val floatValue = this.amount
                this.label = 1
                val delegateState = host.state
                val initialValue = delegateState.currentValueState.getValue()
                // The target comes from the state's current offset, the amount and the value it
                // holds now.
                val targetValue = delegateState.computeTarget(delegateState.requireOffset(), floatValue, initialValue)

                // If confirmValueChange rejects the target, the drag goes to the initial value
                // instead. Both paths settle with the same amount.
                val result = if (delegateState.confirmValueChange.invoke(targetValue) as Boolean) {
                    delegateState.drag(targetValue, DragPriority.Default, SettleDragBlock(delegateState, floatValue, null), this)
                } else {
                    delegateState.drag(initialValue, DragPriority.Default, SettleDragBlock(delegateState, floatValue, null), this)
                }

                if (result !== coroutineSingletons) {
                    Unit
                } else {
                    coroutineSingletons
                }
            }
            // Only rethrows a failure from the resumed drag; otherwise the result is Unit.
            1 -> {
                obj.throwOnFailure()
                Unit
            }
            else -> {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }
}
