/*
 * Runs a coroutine that waits DelayConfig.defaultDelay, emits target through source, and then
 * stores target on holder, as primaryEvent when kind is 0 or secondaryEvent otherwise. invoke
 * builds a fresh instance through create and starts invokeSuspend. The state field lets a resumed
 * call continue from the suspension point where it stopped.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

public class StoreSuspendLambda(
    public val source: EventEmitter,
    public val target: StoreEvent,
    public val holder: StoreController,
    completion: Continuation<Any?>?,
    public val kind: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>?, Any?> {

    public var state: Int = 0

    /**
     * Copies every field into a new instance; any kind other than 0 becomes 1, which keeps the
     * choice of target slot.
     */
    public override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return when (this.kind) {
            0 -> StoreSuspendLambda(source, target, holder, completion, 0)
            else -> StoreSuspendLambda(source, target, holder, completion, 1)
        }
    }

    public override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>?): Any? {
        val lambdaInstance = this.create(scope, completion) as StoreSuspendLambda
        return lambdaInstance.invokeSuspend(Unit)
    }

    // State 0 waits the start delay, state 1 emits the event, state 2 stores it on the holder
    public override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED
        val holder = this.holder
        val source = this.source
        val target = this.target
        when (this.state) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                this.state = 1
                // State is set to 1 before the delay, so a resume after suspending here goes
                // straight to the emit.
                if (DelayUtils.delay(DelayConfig.defaultDelay, this) === coroutineSuspended) return coroutineSuspended
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                if (this.kind == 0) holder.primaryEvent = target else holder.secondaryEvent = target
                return Unit
            }
            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Set before emitting, so a resume after a suspended emit enters state 2 and only stores
        // the target.
        this.state = 2
        if (source.emit(target, this) === coroutineSuspended) return coroutineSuspended
        if (this.kind == 0) holder.primaryEvent = target else holder.secondaryEvent = target
        return Unit
    }
}
