/*
 * Suspending lookup that turns a data object into cache parameters, resuming through the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface CacheParamsProvider {
    Object getCacheParams(Object data, Continuation continuation);

}
