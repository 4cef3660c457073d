/*
 * Pushes and pops composable destinations on the shared navigator state and tracks which entries
 * are mid-transition. navigate passes the current top entry and then the new entry through mc4.b0
 * to update transitionsInProgress before pushWithTransition. popBackStack pops with transition and
 * raises isPopInProgress, which the next navigate lowers. markTransitionComplete later removes an
 * entry from transitionsInProgress and caps its lifecycle at STARTED.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * Navigator for composable destinations with transition management.
 */
@NavigatorName("composable")
class ComposeNavigator : Navigator<ComposableDestination>() {

    /**
     * Set true by popBackStack and reset to false at the end of every navigate call, even when all
     * entries were skipped.
     */
    val isPopInProgress = mutableStateOf(false)

    override fun createDestination(): ComposableDestination =
        ComposableDestination(this, DefaultContent.screenContent)

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?
    ) {
        for (entry in entries) {
            val navState = state
            val backStack = navState.backStack
            val transitionsInProgress = navState.transitionsInProgress

            // Entries already transitioning and on the back stack are skipped
            if (transitionsInProgress.value.any { it === entry } &&
                backStack.value.any { it === entry }
            ) {
                continue
            }

            // The previous top entry and the new entry both go through mc4.b0 before the push, so
            // transition state is updated before the back stack changes.
            val lastEntry = t90.u0(backStack.value)
            if (lastEntry != null) {
                transitionsInProgress.value = mc4.b0(transitionsInProgress.value, lastEntry)
            }
            transitionsInProgress.value = mc4.b0(transitionsInProgress.value, entry)
            navState.pushWithTransition(entry)
        }
        isPopInProgress.value = false
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
        isPopInProgress.value = true
    }

    fun markTransitionComplete(entry: NavBackStackEntry) {
        val navState = state
        val transitionsInProgress = navState.transitionsInProgress
        // The entry is removed before the back-stack check, so it is gone from
        // transitionsInProgress even when the error below is thrown.
        transitionsInProgress.value = transitionsInProgress.value - entry

        val controller = navState.owner.controller
        if (controller.backStackEntries.contains(entry)) {
            // The lifecycle is capped at STARTED and updateState applies that cap.
            entry.maxLifecycle = LifecycleState.STARTED
            entry.updateState()
            return
        }
        // Reached only when the controller's back stack does not contain the entry, and it throws
        // IllegalStateException.
        error("Cannot transition entry that is not in the back stack")
    }
}
