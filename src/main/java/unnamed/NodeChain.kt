/*
 * Compose modifier node linked to a parent and a child node, which tracks the child that an event
 * lies over. updateChild keeps the current child while the event's timestamp point is inside it.
 * Otherwise it searches the same-type subtree when FeatureFlags is on. It then notifies the
 * entering and leaving nodes and stores the new child.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

/**
 * Modifier node that forwards its calls along its [parent] and [child] links.
 */
class NodeChain : Modifier.Node(),
    TimedValueSource, MeasureTimeAware {
    var parent: NodeChain? = null
        private set

    var child: NodeChain? = null

    @JvmField
    var lastMeasureTime = 0L

    override fun O0() {
        parent = null
        child = null
    }

    fun hasAttachedLeaf(): Boolean {
        // The child is asked first, then the parent; a node with neither link returns false.
        return child?.hasAttachedLeaf() ?: parent?.hasAttachedLeaf() ?: false
    }

    internal fun visitTail() {
        val parent = parent
        if (parent == null) {
            child?.visitTail()
        } else {
            parent.visitTail()
        }
    }

    /**
     * Passes the call on to the parent and the child, then drops the child link.
     */
    internal fun detachChildren() {
        parent?.detachChildren()
        child?.detachChildren()
        // The link is cleared only after the recursive calls, so they still reach the old child.
        child = null
    }

    fun updateChild(event: AdEvent2) {
        val currentChild = child
        val newChild: NodeChain? = if (currentChild != null &&
            ComposeHelpers.isPointInside(currentChild, EventTimes.timestampOf(event))) {
            // Still inside the current child
            currentChild
        } else if (FeatureFlags.enabled) {
            // The finder writes its match into this ref; no match leaves null.
            val found = Ref.ObjectRef<NodeChain?>()
            ConfigUiUtils.visitSubtreeOfSameType(this, DragTargetFinder(found, this, event))
            found.element
        } else {
            null
        }

        // Branches: a child is gained, lost or swapped, the same child is kept, or there is no
        // child before or after, in which case the event goes to the parent.
        if (newChild != null && currentChild == null) {
            newChild.visitTail()
            newChild.updateChild(event)
            parent?.detachChildren()
        } else if (newChild == null && currentChild != null) {
            parent?.visitTail()
            parent?.updateChild(event)
            currentChild.detachChildren()
        } else if (newChild != currentChild) {
            newChild?.visitTail()
            newChild?.updateChild(event)
            currentChild?.detachChildren()
        } else if (newChild != null) {
            newChild.updateChild(event)
        } else {
            parent?.updateChild(event)
        }
        child = newChild
    }

    fun visitHead() {
        val parent = parent
        if (parent == null) {
            child?.visitHead()
        } else {
            parent.visitHead()
        }
    }

    /**
     * Every instance returns the same shared key.
     */
    override val value: Any
        get() = InstallReferrerChecker.nodeKey

    override fun setLastMeasureTime(time: Long) {
        lastMeasureTime = time
    }
}
