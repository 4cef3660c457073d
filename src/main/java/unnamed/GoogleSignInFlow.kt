/*
 * Runs Google sign-in. It first requests an ID token. A dismissal returns the view model to Idle
 * and a failure becomes a GOOGLE error state. A token is passed to requestAccess, and its result
 * becomes the new state; a Done result also logs signin_completed.
 */
package unnamed

import android.app.Activity
import android.os.Bundle

class GoogleSignInFlow
{
    suspend operator fun invoke(viewModel: AuthViewModel, activity: Activity) {
        val result = viewModel.api.requestGoogleIdToken(activity)
        // Only a Token result yields null, so only it reaches the run block, where the cast relies
        // on that.
        val newState = when (result) {
            is GoogleResult.Token -> null // the token is exchanged for access below
            GoogleResult.Dismissed -> SignInState.Idle
            is GoogleResult.Failure -> SignInState.Error("GOOGLE")
        } ?: run {
            val tokenId = (result as GoogleResult.Token).token

            viewModel.requestAccess(tokenId).also { finalState ->
                if (finalState is SignInState.Done) {
                    val bundle = Bundle().apply {
                        putString("provider", "google")
                    }

                    // An analytics error is ignored, so the sign-in state is still set.
                    try {
                        viewModel.analytics.logEvent("signin_completed", bundle)
                    } catch (e: Exception) {
                    }
                }
            }
        }

        viewModel.stateFlow.value = newState
    }
}
