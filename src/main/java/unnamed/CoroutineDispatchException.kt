package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Wraps an exception thrown by a coroutine dispatcher; the message names the dispatcher and the context.
 */
class CoroutineDispatchException(
    override val cause: Throwable,
    dispatcher: CoroutineDispatcher,
    context: CoroutineContext
) : Exception("Coroutine dispatcher $dispatcher threw an exception, context = $context", cause)
