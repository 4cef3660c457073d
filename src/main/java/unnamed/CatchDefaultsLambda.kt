/*
 * Acts as a flow error handler. It takes the downstream collector and the thrown error, and
 * replaces a SerializationFailure with one emitted default store message chosen by kind. Any other
 * error is rethrown. invoke builds a fresh instance that holds the collector and the error, then
 * runs its state machine once. label records whether the emit step has started, so a later resume
 * only checks the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

import kotlinx.coroutines.flow.FlowCollector

import com.google.protobuf.ByteString
import com.unity3d.ads.datastore.ByteStringStoreOuterClass
import com.unity3d.ads.datastore.UniversalRequestStoreOuterClass
import com.unity3d.ads.datastore.WebviewConfigurationStore

// Emits the default store value of the given kind when reading failed with a SerializationFailure
class CatchDefaultsLambda(
    arity: Int,
    completion: Continuation<Any?>?,
    private val kind: Int
) : SuspendLambda(arity, completion), Function3<FlowCollector<Any?>, Throwable?, Continuation<Any?>, Any?> {

    /**
     * Is 0 before the first run and 1 once emit has been started. Any other value means resume
     * came without invoke.
     */
    private var label: Int = 0

    override fun invoke(p1: FlowCollector<Any?>, p2: Throwable?, p3: Continuation<Any?>): Any? {
        // Each call gets a new instance, so the collector and error of one invocation never mix
        // with another. Only kind is carried over.
        val lambda = CatchDefaultsLambda(3, p3, kind)
        lambda.collector = p1
        lambda.error = p2
        return lambda.invokeSuspend(Result.success(Unit))
    }

    private var collector: FlowCollector<Any?>? = null

    private var error: Throwable? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val dc = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val x = collector
                val y = error
                // A null error also passes this check and reaches y!!, which then throws
                // NullPointerException.
                if (y !is SerializationFailure) throw y!!
                // kind 0 gives a ByteStringStore whose value is an empty ByteString. kind 1 gives
                // the default UniversalRequestStore. Any other number, e.g. 2 or -1, gives the
                // default WebViewConfigurationStore.
                val emitted: Any = when (kind) {
                    0 -> ByteStringStoreOuterClass.ByteStringStore.newBuilder()
                        .setValue(ByteString.EMPTY)
                        .build()
                    1 -> UniversalRequestStoreOuterClass.UniversalRequestStore.getDefaultInstance()
                    else -> WebviewConfigurationStore.WebViewConfigurationStore.getDefaultInstance()
                }
                // The collector reference is dropped before emitting. label becomes 1 before the
                // call, so a resume after suspension enters branch 1.
                collector = null
                label = 1
                // If emit suspends, COROUTINE_SUSPENDED is passed up and this object is resumed
                // later as emit's continuation.
                if ((x!!::emit as (Any?, Continuation<Any?>) -> Any?)(emitted, this) === dc) return dc
            }
            // On resume after emit, a failure from emit is rethrown; otherwise control falls
            // through to return Unit.
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
