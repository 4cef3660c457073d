/*
 * Wraps a Deferred as a scope-receiver suspend block that awaits its result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal fun <T> awaitWork(work: Deferred<T>): suspend CoroutineScope.() -> T =
  { work.await() }
