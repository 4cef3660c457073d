package me.fentara.vpn.ui.viewmodels

/**
 * Defaults mean no task, dialog, toast or finish request is pending.
 */
data class RegisterUiState(
    val currentTask: String? = null,
    val lastDialogMessage: String? = null,
    val lastToastMessage: String? = null,
    val finishActivity: Boolean = false,
)
