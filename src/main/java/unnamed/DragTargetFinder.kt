/*
 * Traversal visitor that finds a drop target: it checks whether each visited node is registered
 * with the owner's drag-and-drop coordinator and whether it contains the event position, then
 * stores the first match in the shared reference.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DragTargetFinder(
        private val start: Ref.ObjectRef<Any?>,
        private val receiver: NodeChain,
        private val action: AdEvent2
    ): (TimedValueSource) -> TraversalAction {
    override operator fun invoke(it: TimedValueSource): TraversalAction {
        val data = it as NodeChain
        val manager = NodeOwners.requireOwner(receiver).getDragAndDropManager() as DragAndDropCoordinator
        return when {
            // A match cancels the traversal, so start holds the first qualifying node; if nothing
            // matches, start is left untouched.
            manager.registeredNodes.contains(data) && NodeBounds.contains(data, DragEvents.positionOf(action)) -> {
                start.element = it
                TraversalAction.CancelTraversal
            }
            else -> TraversalAction.ContinueTraversal
        }
    }
}
