/*
 * Sizes a container from its children: each child is measured against the incoming constraints,
 * and the container takes the largest child width and the largest child height, never less than
 * the minimum constraints. measure returns a layout from the scope together with a placement
 * action that receives the measured placeables. Children whose data sets matchParent are measured
 * last, so they are fixed to the size the other children produced. equals and hashCode use both
 * fields, so two policies with the same alignment and flag compare equal.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy2
implements RowMeasurePolicy {
    /**
     * Read by equals and hashCode; measure does not read it directly but passes this policy to the
     * placement actions.
     */
    public final BoxAlignment alignment;
    /**
     * When true, the incoming constraints reach the children unchanged; when false, measure builds
     * a separate spec for them with the mask.
     */
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy2(BoxAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final LayoutResult measure(LayoutMeasureScope scope, List list, long l) {
        // With no children the box takes exactly the minimum width and height of the constraints,
        // e.g. a minimum of 0x0 gives a 0x0 layout.
        boolean empty = list.isEmpty();
        EmptyLines lines = EmptyLines.INSTANCE;
        if (empty) {
            return scope.layout(ConstraintBits.minWidth(l), ConstraintBits.minHeight(l), lines, new DispatchFunction(10));
        }
        // without propagation the minimum constraints are cleared
        long spec = this.propagateMinConstraints ? l : l & -8589934589L;
        // Single-child path: it avoids allocating the placeables array and the two counters used
        // below.
        if (list.size() == 1) {
            ValueConverter valueConverter = (ValueConverter) list.get(0);
            Object data = valueConverter.getData();
            BoxChildData childData = data instanceof BoxChildData ? (BoxChildData) data : null;
            TextLayoutBase placeable;
            int width;
            int height;
            // A child without BoxChildData, or with matchParent false, is measured with spec and
            // the box grows to fit it; e.g. a minimum of 100x50 and a child of 80x70 give 100x70.
            if (childData != null ? !childData.matchParent : true) {
                placeable = valueConverter.measure(spec);
                width = Math.max(ConstraintBits.minWidth(l), placeable.width);
                height = Math.max(ConstraintBits.minHeight(l), placeable.height);
            } else {
                // A lone matchParent child gets the minimum size, so it is measured with tight
                // constraints in which min equals max on both axes.
                width = ConstraintBits.minWidth(l);
                height = ConstraintBits.minHeight(l);
                int fixedWidth = ConstraintBits.minWidth(l);
                int fixedHeight = ConstraintBits.minHeight(l);
                if (!(fixedHeight >= 0 & fixedWidth >= 0)) {
                    Checks.fail("width and height must be >= 0");
                }
                placeable = valueConverter.measure(ConstraintsFactory.make(fixedWidth, fixedWidth, fixedHeight, fixedHeight));
            }
            return scope.layout(width, height, lines, new LayoutMeasureAction(placeable, valueConverter, scope, width, height, this));
        }
        // Multi-child path: placeables follows list order, and the slots for matchParent children
        // stay null until the second pass fills them.
        TextLayoutBase[] placeables = new TextLayoutBase[list.size()];
        // The two counters hold the running box width and height. They start at the minimum
        // constraints and rise with each non-matchParent child, and the placement action receives
        // the counters themselves.
        RetryCounter retryCounter = new RetryCounter();
        retryCounter.value = ConstraintBits.minWidth(l);
        RetryCounter retryCounter2 = new RetryCounter();
        retryCounter2.value = ConstraintBits.minHeight(l);
        int size = list.size();
        boolean hasMatchParent = false;
        for (int index = 0; index < size; index++) {
            ValueConverter valueConverter = (ValueConverter) list.get(index);
            Object data = valueConverter.getData();
            BoxChildData childData = data instanceof BoxChildData ? (BoxChildData) data : null;
            if (childData != null ? !childData.matchParent : true) {
                TextLayoutBase placeable = valueConverter.measure(spec);
                placeables[index] = placeable;
                retryCounter.value = Math.max(retryCounter.value, placeable.width);
                retryCounter2.value = Math.max(retryCounter2.value, placeable.height);
            } else {
                hasMatchParent = true;
            }
        }
        // Second pass: matchParent children are measured only after the box size is known, so they
        // fill the space set by the other children and never enlarge it.
        if (hasMatchParent) {
            int maxWidth = retryCounter.value;
            // The minimum equals the measured size unless that size is Integer.MAX_VALUE, in which
            // case it falls back to 0; e.g. a box 120 wide gives width bounds of 120..120. Height
            // follows the same rule.
            int minWidth = maxWidth != Integer.MAX_VALUE ? maxWidth : 0;
            int maxHeight = retryCounter2.value;
            long matchConstraints = ConstraintsFactory.fromBounds(minWidth, maxWidth, maxHeight != Integer.MAX_VALUE ? maxHeight : 0, maxHeight);
            int size2 = list.size();
            for (int index = 0; index < size2; index++) {
                ValueConverter valueConverter = (ValueConverter) list.get(index);
                Object data = valueConverter.getData();
                BoxChildData childData = data instanceof BoxChildData ? (BoxChildData) data : null;
                if (childData != null ? childData.matchParent : false) {
                    placeables[index] = valueConverter.measure(matchConstraints);
                }
            }
        }
        // The reported size is the counter values: at least the minimum constraints and at least
        // the largest child measured in the first pass.
        return scope.layout(retryCounter.value, retryCounter2.value, lines, new PlacementLambda(placeables, list, scope, retryCounter, retryCounter2, this, 1));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof BoxMeasurePolicy2)) return false;
        BoxMeasurePolicy2 other = (BoxMeasurePolicy2) object;
        if (!Objects2.areEqual(this.alignment, other.alignment)) return false;
        if (this.propagateMinConstraints != other.propagateMinConstraints) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * alignment hash + flag hash over the same fields equals compares;
        // alignment must be non-null here even though equals accepts null.
        return Boolean.hashCode(this.propagateMinConstraints) + this.alignment.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
    }
}
