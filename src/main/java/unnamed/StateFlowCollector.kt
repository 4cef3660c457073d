/*
 * Waits for one event and proceeds only for types 1 or 3. It then runs an action bounded by the
 * settings' timeout. If that action is cancelled, it launches the block undispatched in scope with
 * the shared state and consumes the next key event. The state is reset to false on every exit
 * path.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

internal suspend fun ActionScope.runStateFlowCollector(
    scope: CoroutineScope,
    block: ActionBlock,
) {
    val inGesture = MutableStateFactory.create(false)

    val pressRequirementFlowCollector = settings().timeoutMillis()

    val downEvent = awaitEvent()
    if (downEvent.type != 1 && downEvent.type != 3) return
    try {
        try {
            runAction(pressRequirementFlowCollector, ActionItem(FlowStatus.Initial, null, 1))
        } catch (e: ActionCancelledException) {
            CoroutineLauncher.launch(
                scope = scope,
                start = CoroutineStart.UNDISPATCHED,
                createOp = CoroutineTask2(inGesture, block, null, 12),
            )

            val keyEvent = awaitKeyEvent(FlowStatus.Initial)
            keyEvent?.consume()
        }
    } finally {
        inGesture.value = false
    }
}
