/*
 * Runs one of three layout steps for a MeasurePass, chosen by kind. Kind 0 measures the outer
 * coordinator with the last constraints. Kind 1 runs the children's layout pass, in this order:
 * reset each child's per-pass state, lay out the children, handle those whose order changed, and
 * save alignment usage. Any other kind places the outer coordinator at the last stored position
 * and z-index.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

class LayoutPassTask(
    val owner: MeasurePass,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        val owner = owner
        when (kind) {
            0 -> owner.delegate.outerCoordinator().measureWith(owner.lastConstraints)

            1 -> {
                val layoutDelegate = owner.delegate
                // The pending count is cleared before the children are visited.
                layoutDelegate.pendingCount = 0
                val root = layoutDelegate.node
                // Remember the previous place order and reset the per-pass state of every child.
                val mutableVector = root.B()
                val nodes = mutableVector.items
                val size = mutableVector.size
                for (index in 0 until size) {
                    val pass = (nodes[index] as LayoutNode).I.measurePass
                    pass.previousPlaceOrder = pass.placeOrder
                    // Int.MAX_VALUE is the "not yet ordered" value, and previousPlaceOrder keeps
                    // the old order for the comparison after placement.
                    pass.placeOrder = Int.MAX_VALUE
                    pass.placedThisPass = false
                    // Only InLayoutBlock usage is reset to NotUsed; any other usage is kept.
                    if (pass.usage == ParentUsage.InLayoutBlock) {
                        pass.usage = ParentUsage.NotUsed
                    }
                }
                val mutableVector2 = root.B()
                val nodes2 = mutableVector2.items
                val size2 = mutableVector2.size
                for (index in 0 until size2) {
                    (nodes2[index] as LayoutNode).I.measurePass.alignmentLines.used = false
                }
                var lookaheadChanged: NodeSet? = null
                val children = root.`getChildren$ui`()
                val childCount = children.size
                for (index in 0 until childCount) {
                    val child = children[index]
                    // Children whose flag was true are remembered, then every child takes the
                    // owner's inner coordinator value while placeChildren runs.
                    if (child.`getOuterCoordinator$ui`().placedUnderFrame) {
                        val set = lookaheadChanged ?: NodeSet()
                        lookaheadChanged = set
                        set.add(child)
                    }
                    child.`getOuterCoordinator$ui`().placedUnderFrame = owner.innerCoordinator().placedUnderFrame
                }
                owner.innerCoordinator().measureResult().placeChildren()
                val children2 = root.`getChildren$ui`()
                val childCount2 = children2.size
                for (index in 0 until childCount2) {
                    val child = children2[index]
                    // After placement, each child's flag is set back to true only if it was true
                    // before, and to false otherwise.
                    child.`getOuterCoordinator$ui`().placedUnderFrame =
                        lookaheadChanged?.contains(child) == true
                }

                val mutableVector3 = root.B()
                val nodes3 = mutableVector3.items
                val size3 = mutableVector3.size
                for (index in 0 until size3) {
                    val child = nodes3[index] as LayoutNode
                    val childState = child.I
                    // A child is handled only when its w() value differs from the order recorded
                    // before placement. Each such child triggers root.R() and root.E().
                    if (childState.measurePass.previousPlaceOrder != child.w()) {
                        root.R()
                        root.E()
                        // When w() is Int.MAX_VALUE, the child is marked unplaced. Its lookahead
                        // pass is also marked unplaced when lookahead applies, and the !! requires
                        // that pass to be non-null then.
                        if (child.w() == Int.MAX_VALUE) {
                            if (childState.lookaheadActive || NodeChecks.isInLookahead(child)) {
                                childState.lookaheadPass!!.updatePlacedState(false)
                            }
                            childState.measurePass.markUnplaced()
                        }
                    }
                }

                val mutableVector4 = root.B()
                val nodes4 = mutableVector4.items
                val size4 = mutableVector4.size
                for (index in 0 until size4) {
                    val lines = (nodes4[index] as LayoutNode).I.measurePass.alignmentLines
                    // Copying used into previouslyUsed after placement keeps this pass's usage for
                    // the next pass to compare against.
                    lines.previouslyUsed = lines.used
                }
            }

            else -> {
                val layoutDelegate = owner.delegate
                val lookaheadDelegate = layoutDelegate.outerCoordinator().lookaheadDelegate
                // The lookahead delegate's placement scope is used when one exists, otherwise the
                // owner's scope for the node.
                val placementScope = if (lookaheadDelegate != null) {
                    lookaheadDelegate.placementScope
                } else {
                    NodeOwners.requireOwner(layoutDelegate.node).getPlacementScope()
                }
                val function = owner.layerBlock
                if (function == null) {
                    val coordinator = layoutDelegate.outerCoordinator()
                    val position = owner.lastPosition
                    val zIndex = owner.lastZIndex
                    placementScope.prepare(coordinator)
                    // Both branches add offsetShift to the stored position and keep the same
                    // z-index; they differ only in passing the layer block or null.
                    coordinator.placeAt(IntOffsets.add(position, coordinator.offsetShift), zIndex, null)
                } else {
                    val coordinator = layoutDelegate.outerCoordinator()
                    val position = owner.lastPosition
                    val zIndex = owner.lastZIndex
                    placementScope.prepare(coordinator)
                    coordinator.placeAt(IntOffsets.add(position, coordinator.offsetShift), zIndex, function)
                }
            }
        }
    }
}
