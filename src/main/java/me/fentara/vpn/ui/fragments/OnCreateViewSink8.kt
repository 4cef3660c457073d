package me.fentara.vpn.ui.fragments

import kotlinx.coroutines.flow.FlowCollector

import me.fentara.client.R
import me.fentara.vpn.FetchServiceResult

/**
 * Tells the user why the server list is missing: an expired membership offers the subscription
 * screen, a failed load shows a dialog. A loaded list and a rejected sign-in (handled by the
 * activity) show nothing here.
 */
internal class OnCreateViewSink8(private val fragment: ServerListFragment) : FlowCollector<FetchServiceResult> {
    override suspend fun emit(value: FetchServiceResult) {
        val activity = fragment.activity ?: return
        when (value) {
            is FetchServiceResult.RenewMembership ->
                fragment.viewModel.uiHelper.showSubscriptionScreen(activity, fragment.getString(R.string.home_membership_expired))
            is FetchServiceResult.NetworkError ->
                fragment.viewModel.uiHelper.displayDialog(activity, fragment.getString(R.string.home_cant_load_servers) + "\n" + value.message)
            is FetchServiceResult.InvalidResponseCode, is FetchServiceResult.MalformedResponse ->
                fragment.viewModel.uiHelper.displayDialog(activity, fragment.getString(R.string.home_cant_load_servers))
            else -> {}
        }
    }
}
