/*
 * Scope given to subcomposing layouts. Density, unit conversions, layout direction and layout
 * calls are all forwarded to the measure scope taken from a SubcompositionState. subcompose
 * composes or reuses the content for a slot id and returns its measurables. It updates the state's
 * bookkeeping as it goes: the approach slot list and index, the maps from slot id to node, and the
 * handle map. A slot already placed before currentIndex returns its existing node's list
 * immediately. Otherwise the slot is recorded, its node is composed, taken over from
 * precomposition or reused, and its measurables are returned.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubcomposeScopeDelegate implements SubcomposeScope, LayoutMeasureScope {
    public final SubcompositionState state;
    public final NodeMeasureScope measureScope;

    public SubcomposeScopeDelegate(SubcompositionState subcompositionState) {
        this.state = subcompositionState;
        // Captured once at construction. If the state's measureScope field is later replaced, this
        // delegate keeps using the old scope.
        this.measureScope = subcompositionState.measureScope;
    }

    @Override
    public final float dpToPx(float f) {
        return this.measureScope.dpToPx(f);
    }

    @Override
    public final MeasureResult layoutWithRulers(int width, int height, Map map, Function1 rulers, Function1 placement) {
        return this.measureScope.layoutWithRulers(width, height, map, rulers, placement);
    }

    @Override
    public final long dpToSp(float f) {
        return this.measureScope.dpToSp(f);
    }

    @Override
    public final float getDensity() {
        return this.measureScope.density;
    }

    @Override
    public final LayoutDir getLayoutDirection() {
        return this.measureScope.layoutDirection;
    }

    @Override
    public final float getFontScale() {
        return this.measureScope.fontScale;
    }

    @Override
    public final long sizeToDpSize(long j) {
        return this.measureScope.sizeToDpSize(j);
    }

    @Override
    public final float intPxToDp(int i) {
        return this.measureScope.intPxToDp(i);
    }

    @Override
    public final float pxToDp(float f) {
        return this.measureScope.pxToDp(f);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.measureScope.isLookingAhead();
    }

    @Override
    public final int roundToPx(float f) {
        return this.measureScope.roundToPx(f);
    }

    @Override
    public final float spToDp(long j) {
        return this.measureScope.spToDp(j);
    }

    @Override
    public final long pxToSp(float f) {
        return this.measureScope.pxToSp(f);
    }

    @Override
    public final long dpSizeToSize(long j) {
        return this.measureScope.dpSizeToSize(j);
    }

    @Override
    public final float spToPx(long j) {
        return this.measureScope.spToPx(j);
    }

    @Override
    public final MeasureResult layout(int width, int height, Map map, Function1 placement) {
        // Plain layout is the rulers variant with null passed for rulers.
        return this.measureScope.layoutWithRulers(width, height, map, null, placement);
    }

    @Override
    public final List subcompose(Object slotId, Function2 content) {
        SubcompositionState subcompositionState = this.state;
        LayoutNode root = subcompositionState.root;
        ObjectHashMap nodeBySlotId = subcompositionState.nodeBySlotId;
        LayoutNode existing = (LayoutNode) nodeBySlotId.get(slotId);
        // A node whose index among root's children is below currentIndex was already handled in
        // this pass. Its m() list is returned as is, skipping all approach bookkeeping below.
        if (existing != null && ((ObjectVector) ((VectorList) root.n()).vector).indexOf(existing) < subcompositionState.currentIndex) {
            return existing.m();
        }
        ObjectHashMap approachHandles = subcompositionState.approachHandles;
        ObjectHashMap approachNodeBySlotId = subcompositionState.approachNodeBySlotId;
        ObjectVector approachSlotIds = subcompositionState.approachComposedSlotIds;
        // currentApproachIndex may at most equal the list size, because the next write either
        // appends or overwrites. A larger index is reported as an error.
        if (approachSlotIds.size < subcompositionState.currentApproachIndex) {
            AssertionHelper.reportError("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        LayoutNode precomposedNode = (LayoutNode) nodeBySlotId.get(slotId);
        // With size 3 and index 3, the id is appended and the index becomes 4. With index 1,
        // content[1] is overwritten by this slot id.
        if (approachSlotIds.size == subcompositionState.currentApproachIndex) {
            approachSlotIds.add(slotId);
        } else {
            approachSlotIds.content[subcompositionState.currentApproachIndex] = slotId;
        }
        subcompositionState.currentApproachIndex++;
        // Whether an approach node already exists picks one of three paths: compose fresh, take
        // over a precomposed main node, or reuse the existing approach node.
        boolean alreadyComposed = approachNodeBySlotId.containsKey(slotId);
        if (!alreadyComposed && precomposedNode == null) {
            // With neither kind of node present, the content is precomposed and a handle for the
            // slot is stored.
            subcompositionState.precompose(slotId, content, false);
            approachHandles.set(slotId, subcompositionState.createPrecomposedHandle(slotId));
        } else {
            if (!alreadyComposed && precomposedNode != null) {
                // The precomposed node is moved to the end of root's children, removed from the
                // main map and registered as this slot's approach node. precomposedCount grows by
                // one to account for it.
                subcompositionState.moveNodes(((ObjectVector) ((VectorList) root.n()).vector).indexOf(precomposedNode), ((ObjectVector) ((VectorList) root.n()).vector).size);
                subcompositionState.precomposedCount++;
                nodeBySlotId.remove(slotId);
                approachNodeBySlotId.set(slotId, precomposedNode);
                approachHandles.set(slotId, subcompositionState.createPrecomposedHandle(slotId));
                if (root.K()) {
                    subcompositionState.requestRemeasure();
                }
            }
            LayoutNode approachNode = (LayoutNode) approachNodeBySlotId.get(slotId);
            FlowCollectorState nodeState = approachNode != null ? (FlowCollectorState) subcompositionState.nodeStates.get(approachNode) : null;
            // A node flagged forceRecompose is composed again with the given content before its
            // measurables are read.
            if (nodeState != null && nodeState.forceRecompose) {
                subcompositionState.subcomposeNode(approachNode, slotId, false, content);
            }
            CompositionHandle composition = nodeState != null ? nodeState.composition : null;
            // This runs on both the take-over and reuse paths, after any forced recomposition.
            if (composition != null) {
                subcompositionState.releaseComposition(nodeState, true);
            }
        }
        // Read after the branches above so that any node they registered is found. A slot with no
        // approach node yields an empty list.
        LayoutNode composedNode = (LayoutNode) approachNodeBySlotId.get(slotId);
        if (composedNode != null) {
            List measurables = composedNode.I.p.s0();
            int size = measurables.size();
            // Each measurable is marked usedByParent before the list is returned.
            for (int i = 0; i < size; i++) {
                ((ChildMeasurable) ((VectorList) measurables).get(i)).measureState.usedByParent = true;
            }
            return measurables;
        }
        return EmptyLists.EMPTY_LIST;
    }
}
