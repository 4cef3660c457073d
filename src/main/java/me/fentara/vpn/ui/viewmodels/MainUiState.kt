package me.fentara.vpn.ui.viewmodels

import unnamed.FetchServiceResult
import unnamed.MembershipInfoResult
import unnamed.Server

/**
 * Defaults form the starting state: no servers or messages, empty filter and query, both results
 * Idle, filter ALL. Being a data class, updates go through copy().
 */
data class MainUiState(
    val recentServices: List<Server> = emptyList(),
    val filteredServices: List<Server> = emptyList(),
    val filterString: String = "",
    val userMessages: List<String> = emptyList(),
    val currentTask: String? = null,
    val lastDialogMessage: String? = null,
    val fetchServiceResult: FetchServiceResult = FetchServiceResult.Idle,
    val membershipInfoResult: MembershipInfoResult = MembershipInfoResult.Idle,
    val goToSubscriptionActivity: Boolean = false,
    val serverQuery: String = "",
    val serverFilter: ServerFilter = ServerFilter.ALL,
)
