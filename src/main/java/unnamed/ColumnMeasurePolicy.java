/*
 * Measures and places children in a vertical stack, where the main axis is height and the cross
 * axis is width. Child constraints come from constraintsFor, and measure hands the bounds, the
 * arrangement's spacing in pixels and a result array to a shared routine. The routine then calls
 * back into placeChildren for vertical offsets and into layoutChildren for the final size. The
 * four intrinsic methods use the same spacing and weight rules, where a child's weight comes from
 * its parent data, without measuring anything.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ColumnMeasurePolicy implements RowMeasurePolicy, IntrinsicMeasurePolicy {
    public final NestedScrollConsumer verticalArrangement;
    public final HorizontalBias horizontalAlignment;

    public ColumnMeasurePolicy(NestedScrollConsumer verticalArrangement, HorizontalBias horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override // unnamed.RowMeasurePolicy
    public final long constraintsFor(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean prioritizeMainAxis) {
        if (!prioritizeMainAxis) {
            return ConstraintsBuilder.create(0, crossAxisMax, mainAxisMin, mainAxisMax);
        }
        return Spacing.prioritizedConstraints(0, crossAxisMax, mainAxisMin, mainAxisMax);
    }

    @Override // unnamed.RowMeasurePolicy
    public final int getMeasuredHeight(TextLayoutBase vm) {
        return vm.height;
    }

    @Override // unnamed.RowMeasurePolicy
    public final int getMeasuredWidth(TextLayoutBase vm) {
        return vm.width;
    }

    @Override // unnamed.RowMeasurePolicy
    public final void placeChildren(int totalSize, LayoutMeasureScope layoutMeasureScope, int[] rowHeights, int[] rowYs) {
        this.verticalArrangement.dispatchScroll(totalSize, layoutMeasureScope, rowHeights, rowYs);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColumnMeasurePolicy)) {
            return false;
        }
        ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) obj;
        return this.verticalArrangement.equals(columnMeasurePolicy.verticalArrangement) && this.horizontalAlignment.equals(columnMeasurePolicy.horizontalAlignment);
    }

    public final int hashCode() {
        // Combines 31 times the arrangement's hash with the hash of the alignment's bias float.
        return Float.hashCode(this.horizontalAlignment.bias) + (this.verticalArrangement.hashCode() * 31);
    }

    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ')';
    }

    @Override // unnamed.RowMeasurePolicy
    public final MeasureResult layoutChildren(TextLayoutBase[] textLayoutBases, LayoutMeasureScope layoutMeasureScope, int[] positions, int mainAxisSize, int crossAxisSize) {
        // The width passed to layout is crossAxisSize and the height is mainAxisSize, and EmptyMap
        // means no alignment lines are reported.
        EmptyMapPlacer emptyMapPlacer = new EmptyMapPlacer(textLayoutBases, this, crossAxisSize, layoutMeasureScope, positions);
        return layoutMeasureScope.layout(crossAxisSize, mainAxisSize, EmptyMap.INSTANCE, emptyMapPlacer);
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int height) {
        // Spacing is the arrangement's gap in dp, rounded to pixels, and there is one gap between
        // each pair of neighbouring children.
        int spacing = scope.roundDpToPx(this.verticalArrangement.getScrollFactor());
        if (list.isEmpty()) {
            return 0;
        }
        // The total gap is capped at height, so the remaining space never starts negative.
        int usedHeight = Math.min((list.size() - 1) * spacing, height);
        Collection collection = (Collection) list;
        int size = collection.size();
        int maxWidth = 0;
        float totalWeight = 0.0F;
        // children without weight take their height first, weighted children share what is left
        for (int i = 0; i < size; i++) {
            MeasurableChild child = (MeasurableChild) list.get(i);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            if (weight == 0.0F) {
                // Each unweighted child can take at most the height still left. An unbounded
                // height stays unbounded so subtraction can't shrink Integer.MAX_VALUE.
                int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedHeight;
                int childHeight = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                usedHeight += childHeight;
                maxWidth = Math.max(maxWidth, child.maxIntrinsicWidth(childHeight));
            } else if (weight > 0.0F) {
                // Weights below zero are neither summed here nor measured below, so such children
                // have no effect on the result.
                totalWeight += weight;
            }
        }
        int heightPerWeight;
        if (totalWeight == 0.0F) {
            heightPerWeight = 0;
        } else if (height == Integer.MAX_VALUE) {
            heightPerWeight = Integer.MAX_VALUE;
        } else {
            // Example: height 300, spacing 10 and three children, A unweighted with intrinsic
            // height 100, B of weight 1 and C of weight 2. Used space is 20 for gaps plus 100 for
            // A, so this is round(180 / 3) = 60, and B is then measured at 60 and C at 120.
            heightPerWeight = Math.round(Math.max(height - usedHeight, 0) / totalWeight);
        }
        int weightedCount = collection.size();
        for (int i = 0; i < weightedCount; i++) {
            MeasurableChild child = (MeasurableChild) list.get(i);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            if (weight > 0.0F) {
                maxWidth = Math.max(maxWidth, child.maxIntrinsicWidth(heightPerWeight != Integer.MAX_VALUE ? Math.round(heightPerWeight * weight) : Integer.MAX_VALUE));
            }
        }
        return maxWidth;
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int width) {
        int spacing = scope.roundDpToPx(this.verticalArrangement.getScrollFactor());
        if (list.isEmpty()) {
            return 0;
        }
        int size = ((Collection) list).size();
        int maxWeightedUnit = 0;
        int fixedHeight = 0;
        float totalWeight = 0.0F;
        for (int i = 0; i < size; i++) {
            MeasurableChild child = (MeasurableChild) list.get(i);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            int childHeight = child.maxIntrinsicHeight(width);
            if (weight == 0.0F) {
                fixedHeight += childHeight;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                // Tracks the largest height per unit of weight, so that scaling by the total
                // weight gives every weighted child at least its own height. For example, B of
                // weight 1 and height 40 and C of weight 2 and height 50 give units of 40 and 25,
                // so the weighted part becomes round(40 * 3) = 120.
                maxWeightedUnit = Math.max(maxWeightedUnit, Math.round(childHeight / weight));
            }
        }
        int contentHeight = Math.round(maxWeightedUnit * totalWeight) + fixedHeight;
        // Gaps are added uncapped here, so n children add (n - 1) * spacing on top of the content
        // height.
        return (list.size() - 1) * spacing + contentHeight;
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int height) {
        int spacing = scope.roundDpToPx(this.verticalArrangement.getScrollFactor());
        if (list.isEmpty()) {
            return 0;
        }
        int usedHeight = Math.min((list.size() - 1) * spacing, height);
        Collection collection = (Collection) list;
        int size = collection.size();
        int maxWidth = 0;
        float totalWeight = 0.0F;
        // children without weight take their height first, weighted children share what is left
        for (int i = 0; i < size; i++) {
            MeasurableChild child = (MeasurableChild) list.get(i);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            if (weight == 0.0F) {
                int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedHeight;
                // Heights still come from maxIntrinsicHeight even in the min-width pass; only the
                // width query changes to minIntrinsicWidth.
                int childHeight = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                usedHeight += childHeight;
                maxWidth = Math.max(maxWidth, child.minIntrinsicWidth(childHeight));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        int heightPerWeight;
        if (totalWeight == 0.0F) {
            heightPerWeight = 0;
        } else if (height == Integer.MAX_VALUE) {
            heightPerWeight = Integer.MAX_VALUE;
        } else {
            heightPerWeight = Math.round(Math.max(height - usedHeight, 0) / totalWeight);
        }
        int weightedCount = collection.size();
        for (int i = 0; i < weightedCount; i++) {
            MeasurableChild child = (MeasurableChild) list.get(i);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            if (weight > 0.0F) {
                // As in the max-width pass, an unbounded height per weight gives each weighted
                // child an unbounded height.
                maxWidth = Math.max(maxWidth, child.minIntrinsicWidth(heightPerWeight != Integer.MAX_VALUE ? Math.round(heightPerWeight * weight) : Integer.MAX_VALUE));
            }
        }
        return maxWidth;
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int width) {
        int spacing = scope.roundDpToPx(this.verticalArrangement.getScrollFactor());
        if (list.isEmpty()) {
            return 0;
        }
        int size = ((Collection) list).size();
        int maxWeightedUnit = 0;
        int fixedHeight = 0;
        float totalWeight = 0.0F;
        for (int i = 0; i < size; i++) {
            MeasurableChild child = (MeasurableChild) list.get(i);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            // Same weight handling as maxIntrinsicHeight, but using each child's minimum height at
            // the given width.
            int childHeight = child.minIntrinsicHeight(width);
            if (weight == 0.0F) {
                fixedHeight += childHeight;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                maxWeightedUnit = Math.max(maxWeightedUnit, Math.round(childHeight / weight));
            }
        }
        int contentHeight = Math.round(maxWeightedUnit * totalWeight) + fixedHeight;
        return (list.size() - 1) * spacing + contentHeight;
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final MeasureResult measure(LayoutMeasureScope layoutMeasureScope, List list, long constraints) {
        // Bounds go in main-then-cross order (min height, min width, max height, max width),
        // followed by the spacing in pixels and a fresh array with one slot per child.
        return CoroutineRunner.measureChildren(this, Constraints.minHeight(constraints), Constraints.minWidth(constraints), Constraints.maxHeight(constraints), Constraints.maxWidth(constraints), layoutMeasureScope.roundDpToPx(this.verticalArrangement.getScrollFactor()), layoutMeasureScope, list, new TextLayoutBase[list.size()], list.size());
    }
}
