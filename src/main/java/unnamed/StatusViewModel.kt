/*
 * Builds a state store scoped to this view model that exposes a read-only view of a mutable state,
 * which starts at a default LoadState. A delayed reset job is launched on that scope before
 * start() is called.
 */
package unnamed

class StatusViewModel(
    manager: AuthSessionManager,
) : BaseViewModel() {
    val store =
        StateStore().apply {
            val ownerScope = WindowRegistry.scopeOf(this@StatusViewModel)
            this.scope = ownerScope
            this.sessionManager = manager

            val mutable = StateFlows.create(LoadState())
            this.mutableState = mutable
            this.state = Flows.readOnly(mutable)

            // The reset job is launched only once.
            if (this.job == null) {
                this.job = Builders.launch(ownerScope, null, DelayedStateReset(2, null, this), 3)
                start()
            }
        }

    val state = store.state as StateView
}
