/*
 * Measure policy that, for kind 0, sizes a layout from its children and, for any other kind,
 * throws when measured.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class IntrinsicMeasurePolicy extends UnsupportedIntrinsicPolicy {
    /**
     * Shared instance whose kind is 0, so its measure works normally; its message goes to the
     * superclass.
     */
    public static final IntrinsicMeasurePolicy UNDEFINED = new IntrinsicMeasurePolicy("Undefined intrinsics block and it is required", 0);
    public final int kind;

    public IntrinsicMeasurePolicy(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public final MeasureResult measure(LayoutMeasureScope measure, List measurables, long constraints) {
        switch (kind) {
            case 0: {
                int size = measurables.size();
                EmptyMap emptyMap = EmptyMap.INSTANCE;
                MeasureResult result;
                if (size != 0) {
                    int index = 0;
                    if (size != 1) {
                        // Sizes the layout to the largest child.
                        ArrayList placeables = new ArrayList<>(measurables.size());
                        int count = ((Collection) measurables).size();
                        int maxWidth = 0;
                        int maxHeight = 0;
                        for (; index < count; index++) {
                            TextLayoutBase placeable = ((ValueConverter) measurables.get(index)).measureWith(constraints);
                            // Each child is measured with the parent's constraints, and the layout
                            // keeps the largest width and the largest height even when they come
                            // from different children; for example, 100x40 and 60x80 give 100x80.
                            maxWidth = Math.max(placeable.width, maxWidth);
                            maxHeight = Math.max(placeable.height, maxHeight);
                            placeables.add(placeable);
                        }
                        // The maxima pass through constrainWidth and constrainHeight before
                        // layout, and all placeables go to one placement action.
                        result = measure.layout(ConstraintMath.constrainWidth(maxWidth, constraints), ConstraintMath.constrainHeight(maxHeight, constraints), emptyMap, new PlaceablesAction(placeables, 4));
                    } else {
                        // A single child skips the list and is laid out at its own constrained
                        // size.
                        TextLayoutBase placeable = ((ValueConverter) measurables.get(0)).measureWith(constraints);
                        result = measure.layout(ConstraintMath.constrainWidth(placeable.width, constraints), ConstraintMath.constrainHeight(placeable.height, constraints), emptyMap, new PlaceableAction(placeable, 6));
                    }
                } else {
                    // With no children, the layout takes the minimum width and height of the
                    // constraints.
                    result = measure.layout(ConstraintValues.minWidth(constraints), ConstraintValues.minHeight(constraints), emptyMap, new IndexedAction(15));
                }
                return result;
            }
            default:
                // Only kind 0 has a measure path.
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
