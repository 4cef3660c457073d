/*
 * Suspend block, run in a CoroutineScope, that asks the repository's API for data on one username
 * together with the current settings value. create builds a fresh instance with the same
 * repository and username, and invoke runs it right away. The fetch result is returned directly as
 * the block's value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope

import me.fentara.vpn.model.ServiceRepository

class UsernameSuspendLambda(
    private val repository: ServiceRepository,
    private val username: String,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            result.throwOnFailure()
            // The settings value is read when the block runs, not when it is created.
            return ServiceRepository.getApi(repository)
                .fetch(username, ServiceRepository.getSettings(repository).currentValue())
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    /**
     * The scope argument is unused. completion becomes the new instance's continuation.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return UsernameSuspendLambda(repository, username, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as UsernameSuspendLambda).invokeSuspend(Result.success(Unit))
    }
}
