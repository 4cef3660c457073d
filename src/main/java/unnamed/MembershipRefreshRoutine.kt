/*
 * Feeds a server-list view model from its repositories. Two collectors mirror repository flows
 * into view-model state for as long as those flows run. refreshListing rebuilds the loading state
 * after a server load. fetchMembership publishes a membership result and logs an analytics event
 * when the status is expired.
 */
package unnamed

import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import me.fentara.vpn.model.ServiceRepository

class MembershipRefreshRoutine(
    private val viewModel: ServerListViewModel
) {
    suspend fun collectConfigs() {
        viewModel.repository
            .getConfigs()
            .collect { configs ->
                viewModel.configsState.value = configs
            }
    }

    suspend fun collectListings() {
        viewModel.repository
            .getListing()
            .collect { region2 ->
                viewModel.regionsState.value = region2
            }
    }

    suspend fun refreshListing() {
        val repository: ServiceRepository = viewModel.repository
        // Suspend until result arrives before reading cache
        val result = repository.loadServers()
        val cachedRegions = repository.getListing().value

        viewModel.loadingState.update { state ->
            val errorType = when (result) {
                is LoadSucceeded -> null
                NetworkUnavailable -> LoadErrorType.NETWORK
                is LoadFailed -> LoadErrorType.OTHER
            }
            // Regions come from merging the cached listing with the current state's properties,
            // replacing the previous list.
            LoadingState(
                RegionListMerger.merge(cachedRegions, state.properties).regions,
                errorType,
                1
            )
        }
    }

    suspend fun fetchMembership() {
        // Show the loading state unless membership details are already shown
        if (viewModel.statusMessageState.value !is MembershipInfo) {
            viewModel.statusMessageState.value = MembershipLoading
        }
        val statusRepository = viewModel.statusRepository
        // The fetch runs on the IO dispatcher; the caller resumes on its own context to write
        // state.
        val result = withContext(Dispatchers.IO) {
            statusRepository.fetchMembership()
        }
        // Report an expired membership
        if (!viewModel.accountState.shouldSkipTracking() && result is MembershipInfo) {
            val normalizedStatus = result.status
            // Matches any letter case, such as EXPIRED or Expired; other statuses log nothing.
            if (normalizedStatus.equals("expired", ignoreCase = true)) {
                val analytics = viewModel.analytics
                val bundle = Bundle()
                try {
                    analytics.logEvent("membership_expired", bundle)
                } catch (e: Exception) {
                    // Analytics failures are ignored
                }
            }
        }
        // Written for every result, including failures, replacing the loading marker.
        viewModel.statusMessageState.value = result
    }

}
