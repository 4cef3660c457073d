/*
 * Runs one of three jobs on a SyncWorker. Kind 0 closes it through Closeables.closeAfter with the
 * listener, and kind 1 runs a listener-bound lambda against it. Any other kind assembles listener
 * callbacks and actions into one combined handler and runs that.
 */
package unnamed

class SyncWorkerLambda(
    private val kind: Int,
    private val worker: SyncWorker,
    private val listener: PlaybackListener
) {
    /**
     * Runs the task picked by [kind] against [worker].
     */
    suspend operator fun invoke() {
        when (kind) {
            0 -> Closeables.closeAfter(worker, listener)
            1 -> ComposeHelpers.runSuspended(worker, ListenerLambda(listener, 1))
            else -> {
                // All five pieces wrap the same listener, so the combined handler reports
                // everything to it.
                val callback = ListenerCallback(listener, 0)
                val firstAction = ListenerAction(listener, 0)
                val secondAction = ListenerAction(listener, 1)
                val handler = ListenerHandler(listener, 20)
                val timeoutMs = TimeoutHelper.threshold
                val wrappedCallback = CallbackWrapper(callback, 2)
                val syncRefreshMinutes = ActionWrapper(firstAction, 7)
                // Supplies a fixed 0 as a default value to the combined handler.
                val getClickThroughCalls = DefaultValueProvider(0)
                ComposeHelpers.runSuspended(
                    worker,
                    CombinedHandlerLambda(
                        getClickThroughCalls,
                        wrappedCallback,
                        handler,
                        secondAction,
                        syncRefreshMinutes
                    )
                )
            }
        }
    }
}
