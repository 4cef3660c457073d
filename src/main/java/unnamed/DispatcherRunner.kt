/*
 * Runs a DispatchedCall, built from this runner and the two messages, on the stored dispatcher
 * through runWithContext and returns its result.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

class DispatcherRunner(
    val dispatcher: CoroutineDispatcher,
    val repository: RequestSource,
    val cache: PolicyConfigProvider,
    val scope: ScopeHolder3
) {
    suspend fun runInDispatcher(method: com.google.protobuf.h, callback: com.google.protobuf.h): Any {
        return runWithContext(DispatchedCall(this, method, callback, null), dispatcher)
    }
}
