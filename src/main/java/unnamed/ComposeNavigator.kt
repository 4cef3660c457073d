/*
 * Keeps a navigation state's back stack and its set of transitioning entries in step. navigate
 * pushes each entry after marking it and the current top as transitioning. popBackStack hands the
 * pop to the state, and finishPop marks an entry as transitioning and caps its lifecycle at
 * STARTED. isNavigating is cleared once a navigate batch ends and set after each pop.
 */
package unnamed

@NavigatorName("composable")
class ComposeNavigator : ScopeOwner() {
    val isNavigating = androidx.compose.runtime.e.e(false)

    override fun createDestination() =
        BackStackEntryImpl(this, FileUtils.defaultContent)

    override fun navigate(
        list: List<ListItem>,
        options: NavigationOptions,
    ) {
        list.forEach { entry ->
            val state = state()

            val backStack = state.backStack.source
            val transitions = state.transitionsInProgress
            // An entry that is already transitioning and already on the back stack is left alone.
            if (transitions.value.any { it === entry } && backStack.value.any { it === entry }) {
                return@forEach
            }
            // The current top joins the transition set before the new entry, so both the outgoing
            // and incoming entries are tracked; on an empty back stack only the new entry is
            // added.
            val last = CollectionOps.lastOrNull(backStack.value) as ListItem?
            if (last != null) {
                transitions.updateState(null, SetOps.plusElement(transitions.value, last))
            }
            transitions.updateState(null, SetOps.plusElement(transitions.value, entry))
            state.push(entry)
        }

        // Cleared after the whole batch, even when every entry was skipped.
        isNavigating.value = false
    }

    override fun popBackStack(
        entry: ListItem,
        saveState: Boolean,
    ) {
        state().popWithTransition(entry, saveState)
        isNavigating.value = true
    }

    fun finishPop(entry: ListItem) {
        val state = state()
        val transitions = state.transitionsInProgress
        // The entry joins the transition set before the back-stack check, so it stays there even
        // when the check fails.
        transitions.updateState(null, SetOps.plusElement(transitions.value, entry))
        val controller = state.host.controller
        if (controller.backStackEntries.contains(entry)) {
            // The lifecycle cap only takes effect once refreshLifecycle runs, so the two calls
            // stay in this order.
            entry.maxLifecycleState = LifecycleState.STARTED
            entry.refreshLifecycle()
            return
        }
        CoroutineErrors.illegalState("Cannot transition entry that is not in the back stack")
    }
}
