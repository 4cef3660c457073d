/*
 * Each helper awaits a repository call and stores the result in a view-model flow. Afterwards it
 * calls updateState(null, false) on a separate view-model state holder.
 */
package unnamed

internal suspend fun fetchAndSetErrorFlag(
    viewModel: ActivationCodeViewModel,
    code: String,
) {
    val mutableFlow = viewModel.redeemResult
    val result = viewModel.repository.redeemInviteCode(code)
    mutableFlow.value = result
    viewModel.submittingState.updateState(null, false)
}

internal suspend fun fetchAndSetSubmitFlag(
    viewModel: ActivationCodeViewModel,
    email: String,
) {
    val mutableFlow = viewModel.claimEmailResult
    val result = viewModel.repository.sendClaimEmail(email)
    mutableFlow.value = result
    viewModel.errorState.updateState(null, false)
}
