/*
 * Runs the supplied body with the deadline, then hands the controller's state, error and progress
 * flows to a FlowAdapter fed by the deadline. It collects the result with WaitStateCheck and
 * returns what that collection yields.
 */
package unnamed

internal class StateWatchLoop(
    private val body: suspend (ConnectDeadline) -> Unit,
    private val watch: ConnectDeadline,
    private val controller: ConnectionController,
) {
    suspend fun run(): Any? {
        body(watch)
        val status = controller.status
        val stateFlow1 = status.stateFlow()
        val stateFlow2 = status.errorFlow()
        val stateFlow3 = status.progressFlow()
        return FlowUtils.collectWith(
            FlowAdapter(
                6,
                arrayOf(stateFlow1, stateFlow2, stateFlow3),
                WatchSource(watch),
            ),
            WaitStateCheck(),
        )
    }
}
