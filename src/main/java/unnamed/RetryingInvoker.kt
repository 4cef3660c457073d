/*
 * Tries each call in order until one succeeds and returns that call paired with its result, or
 * null once every call has failed with a swallowed error. While a call is tried, resultRef holds
 * it, and it is cleared when the list runs out. errorRef keeps the last swallowed error so the
 * caller can report it.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

class RetryingInvoker(
    private val calls: List<ImageScope>,
    private val resultRef: Ref.ObjectRef<Any?>,
    private val block: suspend (ImageScope) -> Any?,
    private val errorRef: Ref.ObjectRef<Any?>,
    private val retryable: Boolean,
) {
    suspend fun invokeSuspend(): Pair<ImageScope, Any?>? {
        val iterator = this@RetryingInvoker.calls.iterator()
        while (iterator.hasNext()) {
            val call = iterator.next()
            this@RetryingInvoker.resultRef.element = call
            try {
                val result = this@RetryingInvoker.block(call)
                return Pair(call, result)
            } catch (e: NotSentException) {
                // Nothing was sent yet, so the next call may always be tried.
                this@RetryingInvoker.errorRef.element = e
            } catch (e: ApiErrorException) {
                // API errors and cancellation propagate at once instead of moving on to the next
                // call.
                throw e
            } catch (cancellationException: CancellationException) {
                throw cancellationException
            } catch (t: Exception) {
                // Other exceptions count as failing after the request was sent, so the next call
                // is tried only when retryable is set.
                if (!this@RetryingInvoker.retryable) {
                    throw NetworkException("API call via ${call} failed after sending, not resent: ${t.message}", t)
                }
                this@RetryingInvoker.errorRef.element = t
            }
        }
        this@RetryingInvoker.resultRef.element = null
        return null
    }
}
