package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

// One of three expiry steps, chosen by layerId: 0 expires the ad and reloads it,
// 1 waits until the ad leaves the loaded state, 2 waits up to the configured
// timeout and expires the ad if it is still loaded.
class PollingCoroutine(val layerId: Int, val adObject: CampaignRequest) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (layerId) {
        0 -> {
            adObject.adState.value = AdState.EXPIRED
            val instance = adObject.loader
            // Without a loader the ad cannot reload, so its scope is cancelled.
            if (instance == null) {
                adObject.scope.cancel(null)
            } else {
                // Reload only while the loader's scope is still active.
                if (instance.scope.isActive) instance.load()
            }
            Unit
        }
        1 -> adObject.adState.first { it != AdState.LOADED }
        else -> {
            val statusStateFlow = adObject.loaderState
            // Suspends until a non-null loader state exists; the timeout starts only after that.
            val loaderState = statusStateFlow.value ?: statusStateFlow.filterNotNull().first()
            val status = loaderState.timeoutMillis
            // Null means the ad stayed loaded for the whole timeout.
            val statusError = withTimeoutOrNull(status, PollingCoroutine(1, adObject))
            // The state is checked again because it may change as the timeout ends.
            if (statusError == null && adObject.adState.value == AdState.LOADED) {
                // NonCancellable lets expiry and reload finish even if the caller is cancelled.
                withContext(NonCancellable, PollingCoroutine(0, adObject))
            }
            Unit
        }
    }
}
