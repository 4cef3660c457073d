/*
 * An immutable state holder whose five fields are all nullable and default to null.
 */
package me.fentara.vpn.ui.viewmodels

data class SubscriptionUiState(
    val isLoggedIn: Boolean? = null,
    val latestToastErrorMessage: String? = null,
    val latestDialogErrorMessage: String? = null,
    val monthlySubPrice: String? = null,
    val currentTask: String? = null
)
