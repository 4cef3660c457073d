/*
 * Routes Android view drag events into a tree of drag target nodes rooted at dragSession. Each
 * DragEvent is wrapped once and then dispatched by its action. A start or end runs a visitor on
 * the root, and its subtree is visited only when that first call returns ContinueTraversal.
 * Location, enter and exit events go straight to the root, and a drop only queries it.
 */
package unnamed

import android.view.DragEvent
import android.view.View
import kotlin.jvm.internal.Ref

class DragEventListener(startHandler: DragStartHandler) : View.OnDragListener, DragAndDropManager {

    @JvmField
    val dragSession = DragTargetNode().apply { lastPosition = 0L }

    // Nodes notified once a drag has started; cleared when the drag ends.
    @JvmField
    val pendingDrags = NodeSet(0)

    @JvmField
    val ownListener = DragAndDropModifier(this)

    override fun onDrag(v: View, event: DragEvent): Boolean {
        val nativeEvent = DragAndDropEvent(event, 16)
        val session = dragSession
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // The start visitor sets this flag when some node accepts the drag. Its value
                // becomes onDrag's result, which tells the platform whether this view wants
                // further events for that drag.
                val isInterested = Ref.BooleanRef()
                val event = DragStartedVisitor(nativeEvent, session, isInterested)
                if (event(session) == TraversalAction.ContinueTraversal) {
                    session.visitSubtreeOfSameType(event)
                }

                val retVal = isInterested.element
                // Pending nodes get visitHead only after the whole tree has been asked, so they
                // are notified after interest is known.
                val iterator = NodeSetIterator(pendingDrags)
                while (iterator.hasNext()) {
                    (iterator.next() as DragTargetNode).visitHead()
                }
                return retVal
            }
            DragEvent.ACTION_DRAG_LOCATION -> {
                session.updateChild(nativeEvent)
                return false
            }
            DragEvent.ACTION_DROP -> {
                // For a drop the result tells the platform whether the drop was handled, and here
                // that holds only when the root has an attached leaf.
                return session.hasAttachedLeaf()
            }
            DragEvent.ACTION_DRAG_ENDED -> {
                val event = LambdaDispatch(nativeEvent, 6)
                if (event(session) == TraversalAction.ContinueTraversal) {
                    session.visitSubtreeOfSameType(event)
                }
                // Emptying the set after the end traversal means the next drag starts with no
                // pending nodes.
                pendingDrags.clear()
                return false
            }
            DragEvent.ACTION_DRAG_ENTERED -> {
                session.detachChildren()
                return false
            }
            DragEvent.ACTION_DRAG_EXITED -> {
                session.visitTail()
                return false
            }
            else -> {
                return false
            }
        }
    }
}
