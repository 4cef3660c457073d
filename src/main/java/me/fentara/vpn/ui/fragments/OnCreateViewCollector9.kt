/*
 * Sets the plan stat text to the days remaining, to a loading text while membership info is not
 * loaded or refreshing, and to an error text for any other result.
 */
package me.fentara.vpn.ui.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import me.fentara.client.R
import me.fentara.vpn.MembershipInfoResult

class OnCreateViewCollector9(private val fragment: ServerListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Because repeats are dropped, the text is rewritten only when the membership result
        // changes; "30 Days Remaining" shows as "30 days left".
        fragment.viewModel.uiState
            .map { it.membershipInfoResult }
            .distinctUntilChanged()
            .collect { membershipInfoState ->
                fragment.binding.statPlan.statValue.text =
                    when (membershipInfoState) {
                        is MembershipInfoResult.MembershipInfo -> membershipInfoState.daysLeft.replace("Days Remaining", "days left", ignoreCase = true)
                        is MembershipInfoResult.Refreshing, MembershipInfoResult.NotLoaded -> fragment.getString(R.string.nf_loading)
                        else -> fragment.getString(R.string.error)
                    }
            }
    }
}
