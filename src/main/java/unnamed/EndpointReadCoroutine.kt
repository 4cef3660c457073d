/*
 * Implements a two-state suspend block that reads one endpoint from the backend in one of two
 * ways, chosen by variant. invoke builds a fresh copy through create, so every start begins at
 * label 0, and invokeSuspend then starts the backend call. Label 1 marks that the call has been
 * made, so a resume only rethrows a failure and finishes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Variant 0 returns the in-memory entry for [endpoint] once the backend is
 * loaded; variant 1 loads the entry through the backend.
 */
class EndpointReadCoroutine(
    @JvmField val backend: Backend2,
    @JvmField val endpoint: Endpoint,
    continuation: Continuation<*>?,
    @JvmField val variant: Int,
) : SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    /**
     * Copies keep backend, endpoint and variant, and differ only in completion and label.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val variant = this.variant
        val endpoint = this.endpoint
        val backend = this.backend
        when (variant) {
            0 -> return EndpointReadCoroutine(backend, endpoint, completion, 0)
            else -> return EndpointReadCoroutine(backend, endpoint, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val result = Unit
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        when (variant) {
            0 -> return (create(scope, continuation) as EndpointReadCoroutine).invokeSuspend(result)
            else -> return (create(scope, continuation) as EndpointReadCoroutine).invokeSuspend(result)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val endpoint = this.endpoint
        val backend = this.backend
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val label = this.label
                // On resume, label 1 means ensureLoaded has finished; any other non-zero label is
                // an invalid state and goes to StateErrors.fail.
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // label is set before the call, so a suspended ensureLoaded resumes into the
                    // branch above instead of starting again.
                    this.label = 1
                    val marker = Backend2.initMarker
                    val ensureLoaded: suspend () -> Any? = backend::ensureLoaded
                    if (ensureLoaded.startCoroutineUninterceptedOrReturn(this) == suspended) {
                        return suspended
                    }
                }
                // Checked after ensureLoaded returns or resumes. If the backend is still not
                // loaded, the result is null rather than a memory read.
                if (backend.loaded) {
                    return backend.memory.read(endpoint)
                }
                return null
            }
            else -> {
                var outcome: Any? = result
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    this.label = 1
                    val marker = Backend2.initMarker
                    val load: suspend (Endpoint) -> Any? = backend::load
                    // Whatever load returns directly is the result. When it suspends, the marker
                    // is passed up, and the loaded value later arrives as result on resume with
                    // label 1.
                    outcome = load.startCoroutineUninterceptedOrReturn(endpoint, this)
                    if (outcome == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
