/*
 * Follows a pointer gesture in a suspend loop that reads each event in the Main phase and then the
 * Final phase. The loop stops once all pointers lift, a change is consumed or leaves the node plus
 * touch padding, or an event of type 2 arrives. The three refs are shared with the caller as
 * results: changed is set for type 2, selectedItem is the pointer being followed, and
 * candidateItem is its latest change or null.
 */
package unnamed

import kotlin.jvm.internal.Ref

public class SelectionCollector(
    public val changed: Ref.BooleanRef,
    public val selectedItem: Ref.ObjectRef<ItemChange>,
    public val candidateItem: Ref.ObjectRef<ItemChange?>
) {

    public suspend fun collect(scope: ActionScope) {
        var done = false
        while (!done) {
            val event: ItemSnapshot = scope.awaitEvent(SnapshotPhase.Main)
            if (event.changes.all { PointerChecks.changedToUp(it) }) {
                done = true
            }
            for (change in event.changes) {
                if (change.isConsumed() || PointerChecks.isOutOfBounds(change, scope.node.size, scope.touchPadding())) {
                    done = true
                    break
                }
            }
            if (event.type == 2) {
                changed.element = true
                done = true
            }
            // The Final phase is awaited even when done is already set, so each pass reads both
            // phases before it stops.
            val finalEvent: ItemSnapshot = scope.awaitEvent(SnapshotPhase.Final)
            for (change in finalEvent.changes) {
                if (change.isConsumed()) {
                    done = true
                    break
                }
            }
            if (TimeoutHelper.hasReleased(event, selectedItem.element.id)) {
                // The tracked pointer is gone: continue with another pressed pointer, or stop if none is left.
                val pressed = event.changes.firstOrNull { it.pressed }
                if (pressed == null) {
                    done = true
                } else {
                    selectedItem.element = pressed
                    candidateItem.element = pressed
                }
            } else {
                // candidateItem becomes null when this event has no change with the tracked id.
                candidateItem.element = event.changes.firstOrNull { IdUtils.idsEqual(it.id, selectedItem.element.id) }
            }
        }
    }
}
