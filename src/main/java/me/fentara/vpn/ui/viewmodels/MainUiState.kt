package me.fentara.vpn.ui.viewmodels

import me.fentara.vpn.FetchServiceResult
import me.fentara.vpn.MembershipInfoResult
import me.fentara.vpn.model.VPNSWGInstance as Server

/**
 * Defaults form the starting state: no servers or messages, empty filter and query, both results
 * NotLoaded, filter ALL. Being a data class, updates go through copy().
 */
data class MainUiState(
    val recentServices: List<Server> = emptyList(),
    val filteredServices: List<Server> = emptyList(),
    val filterString: String = "",
    val userMessages: List<String> = emptyList(),
    val currentTask: String? = null,
    val lastDialogMessage: String? = null,
    val fetchServiceResult: FetchServiceResult = FetchServiceResult.NotLoaded,
    val membershipInfoResult: MembershipInfoResult = MembershipInfoResult.NotLoaded,
    val goToSubscriptionActivity: Boolean = false,
    val serverQuery: String = "",
    val serverFilter: ServerFilter = ServerFilter.ALL,
)
