/*
 * Base row measure policy whose four intrinsic size queries all throw IllegalStateException with
 * the message given at construction. The queries are final, so subclasses cannot replace them.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedIntrinsicPolicy implements RowMeasurePolicy {
    /**
     * Text of every exception thrown here. A null message makes toString throw
     * NullPointerException instead.
     */
    public final String message;

    public UnsupportedIntrinsicPolicy(String message) {
        this.message = message;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
