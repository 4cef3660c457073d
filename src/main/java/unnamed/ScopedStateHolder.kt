/*
 * On construction, builds a StateController tied to this registry's coroutine scope, the given
 * session manager and a new ScreenState flow, and exposes the controller's read-only state as
 * flowState. The collecting job is launched and the controller started only when the controller
 * has no job yet.
 */
package unnamed

class ScopedStateHolder(contentBlocker: AccountSessionManager) : CloseableRegistry() {
    @JvmField
    val scope: StateController

    @JvmField
    val flowState: ReadOnlyCounter

    init {
        val coroutineScope = AdContainer.scopeOf(this)
        val controller = StateController()
        controller.scope = coroutineScope
        controller.source = contentBlocker
        val mutableState = StateFlows.create(ScreenState(null, 31))
        controller.mutableState = mutableState
        controller.state = FlowAdapters.readOnly(mutableState)
        scope = controller
        flowState = scope.state as ReadOnlyCounter
        if (scope.job == null) {
            scope.job = CoroutineLauncher.launch(
                coroutineScope,
                null,
                null,
                StateCollectTask(2, scope, null),
                3
            )
            scope.start()
        }
    }

}
